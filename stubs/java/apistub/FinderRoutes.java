// Stand-in for the app's own server (not available): routes of finders and calculators.
// Communities by name, schools with their listing counts, the map's district /
// area / community bubbles inside the visible box, discount houses (filters, detail, reservation)
// and brand developers, all answered from the seed collections.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class FinderRoutes {
    private FinderRoutes() {
    }

    static void register(Routes routes) {
        // ---- 找小区: communities whose name holds the keyword, paged
        routes.on("/guest/app/netsec/getCommunityByName", r -> {
            String name = r.param("communityName");
            if (name.isEmpty()) {
                return Routes.fail(400, "关键字为空");
            }
            List<JsonObject> found = routes.select("communities", r, Routes.eq("cityCode", "cityId"),
                    (q, c) -> Routes.str(c, "communityName").contains(name));
            JsonObject page = Routes.page(r, 10, found);
            JsonArray rows = new JsonArray();
            for (JsonElement c : page.remove("result").getAsJsonArray()) {
                rows.add(communityInfo(routes, c.getAsJsonObject()));
            }
            page.add("communityInfo", rows);
            page.addProperty("communityName", name);
            page.addProperty("cityCode", r.param("cityCode"));
            return page;
        });
        // ---- 找学区: schools with their listing counts (its district drop-down: ListingRoutes)
        routes.on("/guest/school/getSchoolList", r -> {
            String key = r.param("keyWord");
            List<JsonObject> found = routes.select("schools", r, Routes.eq("areaId", "districtId"),
                    Routes.eq("eduTypeCd"), (q, s) -> Routes.str(s, "schoolName").contains(key));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : found) {
                JsonObject o = s.deepCopy();
                String id = Routes.str(s, "schoolId");
                o.addProperty("tdHouseInfoCount", count(routes, "newHouses", "schoolId", id));
                o.addProperty("tdNetsecListingCount", count(routes, "secondHouses", "schoolId", id));
                o.addProperty("tdRentCount", count(routes, "rentHouses", "schoolId", id));
                rows.add(o);
            }
            return records(Routes.page(r, 10, rows));
        });
        // ---- 地图找房: district bubbles, then areas (level 1) or communities (level 2) in the box
        routes.on("/guest/app/gxdApi/getDistrictList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : routes.select("districts", r, Routes.eq("cityId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("name", Routes.str(d, "districtName"));
                o.addProperty("count", count(routes, "secondHouses", "districtId", Routes.str(d, "districtId")));
                o.addProperty("x", Routes.str(d, "lng"));
                o.addProperty("y", Routes.str(d, "lat"));
                out.add(o);
            }
            return out;
        });
        routes.on("/guest/app/gxdApi/getAreaList", r -> {
            double[] box = box(r.param("areaX"), r.param("areaY"));
            if (box == null) {
                return Routes.fail(400, "区域范围有误");
            }
            boolean communities = "2".equals(r.param("level"));
            String coll = communities ? "communities" : "precincts";
            String idField = communities ? "communityId" : "precinctId";
            JsonArray out = new JsonArray();
            for (JsonObject a : routes.select(coll, r, Routes.eq("cityCode", "cityId"))) {
                double lng = a.get("lng").getAsDouble();
                double lat = a.get("lat").getAsDouble();
                if (lng < box[0] || lng > box[2] || lat < box[1] || lat > box[3]) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.add("id", a.get(idField));
                o.addProperty("name", Routes.str(a, communities ? "communityName" : "precinctName"));
                o.addProperty("count", count(routes, "secondHouses", idField, Routes.str(a, idField)));
                o.addProperty("latitude", Routes.str(a, "lat"));
                o.addProperty("longitude", Routes.str(a, "lng"));
                out.add(o);
            }
            return out;
        });
        // ---- 特惠专区: list with its drop-downs, detail, reservation of the logged-in user
        routes.on("/guest/app/housemeeting/getTdHouseMeetingZjProjectHouseShowList", r -> {
            String name = r.param("projectName");
            List<JsonObject> found = routes.select("discountHouses", r, Routes.eq("areaId", "districtId"),
                    (q, h) -> Routes.str(h, "projectName").contains(name),
                    range("beginHousePrice", "endHousePrice", "specialHousePrice"),
                    range("beginBuildingArea", "endBuildingArea", "buildingArea"),
                    (q, h) -> q.param("room").isEmpty() || ("6".equals(q.param("room"))
                            ? num(Routes.str(h, "room")) >= 6 : q.param("room").equals(Routes.str(h, "room"))));
            String order = r.param("orderBy");
            if (order.startsWith("总价")) {
                found.sort(Comparator.comparingDouble(h -> num(Routes.str(h, "specialHousePrice"))));
                if (order.endsWith("从高到低")) {
                    java.util.Collections.reverse(found);
                }
            } else if (order.startsWith("开盘时间")) {
                Routes.sorted(found, "openingTime", order.endsWith("最近"));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : found) {
                rows.add(discount(h));
            }
            return records(Routes.page(r, 20, rows));
        });
        routes.on("/guest/app/housemeeting/getTdHouseMeetingZjProjectHouseShowDetail", r -> {
            JsonObject h = routes.find("discountHouses", "houseId", r.param("houseId"));
            if (h == null || !Routes.str(h, "projectId").equals(r.param("projectId"))) {
                return Routes.fail(404, "房源不存在");
            }
            return discount(h);
        });
        routes.on("/guest/app/housemeeting/wantReserveByUserTelepoone", r -> {
            JsonObject user = routes.find("users", "userId", r.param("userId"));
            JsonObject h = routes.find("discountHouses", "houseId", r.param("houseNo"));
            if (user == null) {
                return Routes.fail(401, "请先登录");
            }
            if (h == null || !Routes.str(h, "projectId").equals(r.param("projectId"))) {
                return Routes.fail(404, "房源不存在");
            }
            List<JsonObject> mine = routes.mine(Routes.str(user, "userId"), "reservations");
            synchronized (mine) {
                for (JsonObject o : mine) {
                    if (Routes.str(o, "houseId").equals(Routes.str(h, "houseId"))) {
                        return Routes.fail(409, "您已预约过该房源");
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("houseId", Routes.str(h, "houseId"));
                o.addProperty("projectId", Routes.str(h, "projectId"));
                o.addProperty("phone", Routes.str(user, "phone"));
                o.addProperty("createTime", System.currentTimeMillis());
                mine.add(o);
                return Routes.ok(o);
            }
        });
        // ---- 品牌房企: developers with their project and listing counts, paged
        routes.on("/guest/enterprise/enterpriseList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : routes.items("developers")) {
                JsonObject o = d.deepCopy();
                o.remove("projectIds");
                o.remove("communityIds");
                int projects = 0;
                for (JsonElement id : d.getAsJsonArray("projectIds")) {
                    projects += routes.find("newHouses", "projectId", id.getAsString()) != null ? 1 : 0;
                }
                int listings = 0;
                for (JsonElement id : d.getAsJsonArray("communityIds")) {
                    listings += count(routes, "secondHouses", "communityId", id.getAsString());
                }
                o.addProperty("newhouseCnt", projects);
                o.addProperty("secondhouseCnt", listings);
                rows.add(o);
            }
            return records(Routes.page(r, 10, rows));
        });
    }

    /** A community as the 找小区 list reads it, with its listing counts and mean asking price per ㎡. */
    private static JsonObject communityInfo(Routes routes, JsonObject c) {
        String id = Routes.str(c, "communityId");
        double sum = 0;
        int n = 0;
        for (JsonObject h : routes.items("secondHouses")) {
            if (id.equals(Routes.str(h, "communityId"))) {
                sum += num(Routes.str(h, "unitPrice"));
                n++;
            }
        }
        JsonObject o = new JsonObject();
        o.add("communityId", c.get("communityId"));
        o.addProperty("communityname", Routes.str(c, "communityName"));
        o.add("buildyear", c.get("buildYear"));
        o.addProperty("detailaddress", Routes.str(c, "address"));
        o.add("districtId", c.get("districtId"));
        o.add("precinctId", c.get("precinctId"));
        o.addProperty("currentapplicationprice", String.valueOf(n == 0 ? 0 : Math.round(sum / n)));
        o.addProperty("pictureUrl", "https://www.housing-portal.example/upload/community/" + id + ".jpg");
        o.addProperty("netsecListingCount", n);
        o.addProperty("rentInfoEntityCount", count(routes, "rentHouses", "communityId", id));
        return o;
    }

    /** A discount house with its present price, reduction and price per ㎡ worked out. */
    private static JsonObject discount(JsonObject h) {
        JsonObject o = h.deepCopy();
        double total = num(Routes.str(h, "totalPrice"));
        double special = num(Routes.str(h, "specialHousePrice"));
        double area = num(Routes.str(h, "buildingArea"));
        o.addProperty("presentPrice", special);
        o.addProperty("differrencePrice", special - total);
        o.addProperty("averagePrice", String.valueOf(area > 0 ? Math.round(special / area) : 0));
        return o;
    }

    /** Keeps an item whose field lies within [begin, end] when both parameters are given. */
    private static Routes.Filter range(String begin, String end, String field) {
        return (r, item) -> r.param(begin).isEmpty() || r.param(end).isEmpty()
                || (num(Routes.str(item, field)) >= num(r.param(begin)) && num(Routes.str(item, field)) <= num(r.param(end)));
    }

    private static int count(Routes routes, String collection, String field, String value) {
        int n = 0;
        for (JsonObject item : routes.items(collection)) {
            n += value.equals(Routes.str(item, field)) ? 1 : 0;
        }
        return n;
    }

    /** The page built by Routes.page with its rows under "records", as the list screens read it. */
    private static JsonObject records(JsonObject page) {
        page.add("records", page.remove("result"));
        return page;
    }

    /** "lng,lat" corners to {minLng, minLat, maxLng, maxLat}, or null when they do not parse. */
    private static double[] box(String a, String b) {
        String[] p = a.split(",");
        String[] q = b.split(",");
        if (p.length != 2 || q.length != 2) {
            return null;
        }
        try {
            double x1 = Double.parseDouble(p[0]);
            double y1 = Double.parseDouble(p[1]);
            double x2 = Double.parseDouble(q[0]);
            double y2 = Double.parseDouble(q[1]);
            return new double[]{Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
