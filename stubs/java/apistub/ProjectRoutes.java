// Stand-in for the app's own server (not available): routes of new-house projects, floor plans, sales control.
// Projects come from newHouses; their layouts, pictures, news, presale permits and coupons from
// projectLayouts, projectPictures, projectNews, presalePermits and coupons. What a user follows
// (housingType "3") goes to the user's "collect" list with the project's list fields, viewed
// projects to "history", collected coupons to "coupons".
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

final class ProjectRoutes {
    /** Project fields a followed or viewed project keeps (what 我的关注 and 足迹 list). */
    private static final String[] LIST_FIELDS = {"projectId", "projectName", "projectAddress", "averagePrice", "unit",
            "minarea", "maxarea", "room", "filePath", "salesStatus", "features"};

    private ProjectRoutes() {
    }

    static void register(Routes routes) {
        // ---- project detail
        routes.on("/guest/app/tdhouseinfo/houseShowDetail", r -> detail(routes, r));
        routes.on("/guest/app/tdhouseinfo/houseGoodshow", r -> {
            List<JsonObject> like = routes.select("newHouses", r, Routes.eq("distinctId", "districtId"));
            like.removeIf(p -> Routes.str(p, "projectId").equals(r.param("projectId")));
            return Routes.page(r, 5, like);
        });
        routes.on("/guest/app/tdhouseinfo/selectHousePic", r -> rows(routes.select("projectPictures", r, Routes.eq("projectId"))));
        routes.on("/guest/app/tdhouseinfo/selectHouseNews", r -> rows(Routes.sorted(
                routes.select("projectNews", r, Routes.eq("projectId")), "newDate", true)));
        routes.on("/guest/app/tdhouseinfo/selectMainHouse", r -> rows(routes.select("projectLayouts", r,
                Routes.eq("projectId"), (q, l) -> "1".equals(Routes.str(l, "mainHouse")))));
        routes.on("/guest/app/housemeeting/coupon/collectUserCoupon", r -> collectCoupon(routes, r));
        // ---- floor plans: one title per room/hall/bath kind, after 全部
        routes.on("/guest/tdhouseinfo/queryDeveloperRoomHallBathList", r -> {
            List<JsonObject> all = routes.select("projectLayouts", r, Routes.eq("project_id", "projectId"));
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject l : all) {
                counts.merge(Routes.str(l, "roomHallBath"), 1, Integer::sum);
            }
            JsonArray titles = new JsonArray();
            titles.add(title("全部", all.size()));
            counts.forEach((name, num) -> titles.add(title(name, num)));
            return titles;
        });
        routes.on("/guest/tdhouseinfo/houseLayoutList", r -> {
            JsonObject result = new JsonObject();
            result.add("records", rows(routes.select("projectLayouts", r, Routes.eq("project_id", "projectId"),
                    Routes.eq("room_hall_bath", "roomHallBath"))));
            return result;
        });
        // ---- presale permits, by the project's ZJ id
        routes.on("/guest/getHousePreSaleList", r -> {
            List<JsonObject> permits = routes.select("presalePermits", r, Routes.eq("propertyId"));
            return r.param("propertyId").isEmpty() || permits.isEmpty()
                    ? Routes.fail(404, "暂无预售许可信息") : rows(permits);
        });
        // ---- follow and view history: shared paths; other kinds of house go to the route registered before
        Predicate<ApiStub.Req> project = r -> "3".equals(r.param("housingType"));
        shared(routes, "/personal/app/tf-collect/saveRentCollect", project, r -> collect(routes, r));
        shared(routes, "/personal/app/tf-collect/updateRentCollect",
                r -> followed(routes, routes.userOf(r), r.param("collectId")) != null, r -> uncollect(routes, r));
        shared(routes, "/personal/app/tfdailclick/saveClick", project, r -> saveClick(routes, r));
    }

    /** Serves a path that other areas serve too: requests ours keeps here, the others to the handler before. */
    private static void shared(Routes routes, String route, Predicate<ApiStub.Req> ours, Routes.Handler h) {
        Routes.Handler before = routes.handler(route);
        routes.on(route, r -> before == null || ours.test(r) ? h.handle(r) : before.handle(r));
    }

    private static Object detail(Routes routes, ApiStub.Req r) {
        JsonObject p = routes.find("newHouses", "projectId", r.param("projectId"));
        if (p == null) {
            return Routes.fail(404, "楼盘不存在");
        }
        JsonObject d = p.deepCopy();
        JsonObject price = new JsonObject();
        for (String f : new String[]{"projectId", "averagePrice", "unit", "houseType", "houseType_dictText"}) {
            price.add(f, p.get(f));
        }
        JsonArray prices = new JsonArray();
        prices.add(price);
        d.add("housepriceInfoModels", prices);
        d.add("features_dictText", p.get("features"));
        d.add("districtId_dictText", p.get("districtName"));
        String userId = r.param("userId");
        JsonObject followed = userId.isEmpty() ? null : follow(routes, userId, Routes.str(p, "projectId"));
        d.addProperty("isCollected", followed == null ? "0" : "1");
        d.add("collectedId", followed == null ? null : followed.get("collectId"));
        JsonArray coupons = new JsonArray();
        for (JsonObject c : routes.select("coupons", r, Routes.eq("projectId"))) {
            if (userId.isEmpty() || find(routes.mine(userId, "coupons"), "couponId", Routes.str(c, "id")) == null) {
                coupons.add(c.deepCopy());
            }
        }
        d.add("tdHouseMeetingUserCoupon", coupons);
        return d;
    }

    /** Follows a project for the user behind the token; following again answers the same record. */
    private static Object collect(Routes routes, ApiStub.Req r) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(401, "请先登录");
        }
        JsonObject p = routes.find("newHouses", "projectId", r.param("housingId"));
        if (p == null) {
            return Routes.fail(404, "楼盘不存在");
        }
        JsonObject item = follow(routes, uid, r.param("housingId"));
        if (item == null) {
            item = listFields(p);
            item.addProperty("collectId", UUID.randomUUID().toString().replace("-", ""));
            item.addProperty("housingId", r.param("housingId"));
            item.addProperty("housingType", "3");
            item.addProperty("userId", uid);
            item.addProperty("userType", r.param("userType"));
            item.addProperty("collectTime", now("yyyy-MM-dd HH:mm:ss"));
            routes.mine(uid, "collect").add(0, item);
        }
        return item.deepCopy();
    }

    private static Object uncollect(Routes routes, ApiStub.Req r) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(401, "请先登录");
        }
        JsonObject item = followed(routes, uid, r.param("collectId"));
        if (item == null) {
            return Routes.fail(404, "关注记录不存在");
        }
        routes.mine(uid, "collect").remove(item);
        return item.deepCopy();
    }

    /** Records that the user behind the token viewed a project (latest first, once per project and day). */
    private static Object saveClick(Routes routes, ApiStub.Req r) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(401, "请先登录");
        }
        JsonObject p = routes.find("newHouses", "projectId", r.param("housingId"));
        if (p == null) {
            return Routes.fail(404, "楼盘不存在");
        }
        JsonObject item = listFields(p);
        item.addProperty("houseType", 3);
        item.addProperty("housingId", r.param("housingId"));
        item.add("pic", p.get("filePath"));
        item.addProperty("daildate", now("yyyy-MM-dd"));
        item.addProperty("clickTime", now("yyyy-MM-dd HH:mm:ss"));
        List<JsonObject> history = routes.mine(uid, "history");
        synchronized (history) {
            history.removeIf(h -> Routes.str(h, "houseType").equals("3") && Routes.str(h, "housingId").equals(r.param("housingId"))
                    && Routes.str(h, "daildate").equals(Routes.str(item, "daildate")));
            history.add(0, item);
        }
        return item.deepCopy();
    }

    /** Collects a coupon of a project for the user named in the JSON body; each coupon once per user. */
    private static Object collectCoupon(Routes routes, ApiStub.Req r) {
        String uid = r.param("userId");
        JsonObject coupon = routes.find("coupons", "id", r.param("couponId"));
        if (routes.find("users", "userId", uid) == null) {
            return Routes.fail(401, "请先登录");
        }
        if (coupon == null) {
            return Routes.fail(404, "优惠券不存在");
        }
        List<JsonObject> mine = routes.mine(uid, "coupons");
        synchronized (mine) {
            if (find(mine, "couponId", r.param("couponId")) != null) {
                return Routes.fail(400, "您已领取过该优惠券");
            }
            JsonObject got = new JsonObject();
            got.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            got.addProperty("couponId", r.param("couponId"));
            got.addProperty("userId", uid);
            got.addProperty("collectStatus", "1");
            got.addProperty("collectTime", now("yyyy-MM-dd HH:mm:ss"));
            for (String f : new String[]{"couponName", "projectId", "effectiveBeginTime", "effectiveEndTime",
                    "useNotice", "discountInfo", "useCondition"}) {
                got.add(f, coupon.get(f));
            }
            mine.add(got);
            JsonObject answer = Routes.ok(got.deepCopy());
            answer.addProperty("message", "领取成功");
            return answer;
        }
    }

    /** The user's follow of a project, or null. */
    private static JsonObject follow(Routes routes, String uid, String projectId) {
        for (JsonObject c : new ArrayList<>(routes.mine(uid, "collect"))) {
            if (Routes.str(c, "housingType").equals("3") && Routes.str(c, "housingId").equals(projectId)) {
                return c;
            }
        }
        return null;
    }

    /** The user's follow of a project with this collect id, or null. */
    private static JsonObject followed(Routes routes, String uid, String collectId) {
        JsonObject c = uid == null ? null : find(routes.mine(uid, "collect"), "collectId", collectId);
        return c != null && Routes.str(c, "housingType").equals("3") ? c : null;
    }

    private static JsonObject find(List<JsonObject> items, String field, String value) {
        for (JsonObject o : new ArrayList<>(items)) {
            if (Routes.str(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject listFields(JsonObject project) {
        JsonObject o = new JsonObject();
        for (String f : LIST_FIELDS) {
            o.add(f, project.get(f));
        }
        return o;
    }

    private static JsonObject title(String name, int num) {
        JsonObject o = new JsonObject();
        o.addProperty("houselayoutname", name);
        o.addProperty("num", num);
        return o;
    }

    private static JsonArray rows(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) {
            a.add(o.deepCopy());
        }
        return a;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
