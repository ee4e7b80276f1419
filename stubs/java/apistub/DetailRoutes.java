// Stand-in for the app's own server (not available): routes of listing details, community.
// Details answer from the seed listings joined with their community (address, point, build year) and
// with what the asking user collected. Collect/uncollect and the view history (saveClick) are kept per
// logged-in user in the collections "collect" and "history" (read by the "我的" lists); each record holds a copy of the listing fields those lists show.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

final class DetailRoutes {
    /** The city the seed data covers (cityId 2301). */
    private static final String CITY_NAME = "哈尔滨市";
    /** How many listings a "看了又看" list holds. */
    private static final int SUGGESTIONS = 4;
    private static final AtomicLong NEXT_ID = new AtomicLong(70001);

    private DetailRoutes() {
    }

    static void register(Routes routes) {
        // ---- second-hand detail and its suggestions
        routes.on("/guest/app/netsec/getNetsecInfo", r -> {
            JsonObject house = routes.find("secondHouses", "housingId", r.param("housing_id"));
            if (house == null) {
                return Routes.fail(404, "房源不存在");
            }
            JsonObject detail = withCommunity(routes, house.deepCopy());
            detail.addProperty("builtYear", Routes.str(house, "buildYear"));
            detail.addProperty("distinctId", Routes.str(house, "districtId"));
            collectState(routes, detail, r.param("user_id"), "0");
            JsonObject result = new JsonObject();
            result.addProperty("housing_id", Routes.str(house, "housingId"));
            JsonArray list = new JsonArray();
            list.add(detail);
            result.add("result", list);
            return result;
        });
        routes.on("/guest/app/netsec/houseGoodshow", r -> Routes.page(r, SUGGESTIONS,
                suggestions(routes, "secondHouses", r.param("distinct_id"), r.param("housingId"))));
        // ---- rental detail and its suggestions
        routes.on("/guest/app/rentinfo/rentshowdetail", r -> {
            JsonObject house = routes.find("rentHouses", "housingId", r.param("houseId"));
            if (house == null) {
                return Routes.fail(404, "房源不存在或已下架");
            }
            JsonObject detail = withCommunity(routes, house.deepCopy());
            detail.addProperty("distinctId", Routes.str(house, "districtId"));
            detail.addProperty("updateDate", Routes.str(house, "publishTime"));
            JsonArray matching = new JsonArray();
            for (JsonElement m : house.getAsJsonArray("matching")) {
                JsonObject one = m.getAsJsonObject().deepCopy();
                one.addProperty("url", "https://" + r.host + Routes.str(one, "url"));
                matching.add(one);
            }
            detail.add("matching", matching);
            collectState(routes, detail, r.param("user_id"), "1");
            return detail;
        });
        routes.on("/guest/app/rentinfo/houseGoodshow", r -> Routes.page(r, SUGGESTIONS,
                suggestions(routes, "rentHouses", r.param("distinctId"), r.param("housingId"))));
        // ---- community profile: facts, pictures, counts, price trend
        routes.on("/guest/app/netsec/getCommunityInfoFromAPI", r -> {
            JsonObject c = routes.find("communities", "communityId", r.param("communityId"));
            if (c == null) {
                return Routes.fail(404, "小区不存在");
            }
            JsonObject info = c.deepCopy();
            info.remove("priceTrend");
            info.remove("pictures");
            info.addProperty("cityCode", Routes.str(c, "cityId"));
            info.addProperty("cityName", CITY_NAME);
            info.addProperty("districtCode", Routes.str(c, "districtId"));
            info.addProperty("x", c.get("lng").getAsDouble());
            info.addProperty("y", c.get("lat").getAsDouble());
            info.addProperty("longitude", c.get("lng").getAsDouble());
            info.addProperty("latitude", c.get("lat").getAsDouble());
            JsonArray trend = c.getAsJsonArray("priceTrend");
            info.addProperty("price", trend.get(trend.size() - 1).getAsJsonObject().get("price").getAsInt());
            JsonObject result = new JsonObject();
            result.addProperty("cityCode", Routes.str(c, "cityId"));
            result.addProperty("communityId", Routes.str(c, "communityId"));
            result.add("result", info);
            return result;
        });
        routes.on("/guest/app/netsec/getCommunityPictures", r -> {
            JsonArray pictures = new JsonArray();
            JsonObject c = routes.find("communities", "communityId", r.param("addressId"));
            if (c != null) {
                for (String path : Routes.str(c, "pictures").split(",")) {
                    JsonObject one = new JsonObject();
                    one.addProperty("url", "https://" + r.host + path);
                    pictures.add(one);
                }
            }
            return pictures;
        });
        routes.on("/guest/app/netsec/getSaleCount", r -> new JsonPrimitive(
                routes.select("secondHouses", r, Routes.eq("communityId")).size()));
        routes.on("/guest/app/rentinfo/getRentCount", r -> new JsonPrimitive(
                routes.select("rentHouses", r, Routes.eq("communityId")).size()));
        routes.on("/guest/netsec/communityRate", r -> priceTrend(routes, r.param("communityId")));
        // ---- collect / uncollect and view history of the logged-in user
        routes.on("/personal/app/tf-collect/saveRentCollect", r -> {
            String user = routes.userOf(r);
            if (user == null) {
                return Routes.fail(401, "登录已失效，请重新登录");
            }
            JsonObject listing = listing(routes, r.param("housingType"), r.param("housingId"));
            if (listing == null) {
                return Routes.fail(404, "房源不存在");
            }
            List<JsonObject> mine = routes.mine(user, "collect");
            synchronized (mine) {
                JsonObject old = collected(mine, r.param("housingId"), r.param("housingType"));
                if (old != null) {
                    return Routes.ok(old.deepCopy());
                }
                JsonObject record = snapshot(r.param("housingType"), listing);
                record.addProperty("collectId", String.valueOf(NEXT_ID.getAndIncrement()));
                record.addProperty("userId", user);
                record.addProperty("userType", r.param("userType"));
                record.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
                mine.add(record);
                return Routes.ok(record.deepCopy());
            }
        });
        routes.on("/personal/app/tf-collect/updateRentCollect", r -> {
            String user = routes.userOf(r);
            if (user == null) {
                return Routes.fail(401, "登录已失效，请重新登录");
            }
            List<JsonObject> mine = routes.mine(user, "collect");
            synchronized (mine) {
                for (JsonObject record : mine) {
                    if (r.param("collectId").equals(Routes.str(record, "collectId"))) {
                        mine.remove(record);
                        return Routes.ok(null);
                    }
                }
            }
            return Routes.fail(404, "关注记录不存在");
        });
        routes.on("/personal/app/tfdailclick/saveClick", r -> {
            String user = routes.userOf(r);
            if (user == null) {
                return Routes.fail(401, "登录已失效，请重新登录");
            }
            JsonObject listing = listing(routes, r.param("housingType"), r.param("housingId"));
            if (listing == null) {
                return Routes.fail(404, "房源不存在");
            }
            JsonObject record = snapshot(r.param("housingType"), listing);
            record.addProperty("houseType", Integer.parseInt(r.param("housingType")));
            record.addProperty("userId", user);
            record.addProperty("daildate", now("yyyy-MM-dd"));
            record.addProperty("clickTime", now("yyyy-MM-dd HH:mm:ss"));
            List<JsonObject> history = routes.mine(user, "history");
            synchronized (history) {
                // One entry per listing and day: a later view moves it to the end.
                history.removeIf(h -> Routes.str(h, "daildate").equals(Routes.str(record, "daildate"))
                        && Routes.str(h, "housingId").equals(Routes.str(record, "housingId"))
                        && Routes.str(h, "houseType").equals(Routes.str(record, "houseType")));
                history.add(record);
            }
            return Routes.ok(null);
        });
    }

    /** Adds the community's address and point to a listing copy. */
    private static JsonObject withCommunity(Routes routes, JsonObject detail) {
        JsonObject c = routes.find("communities", "communityId", Routes.str(detail, "communityId"));
        if (c != null) {
            detail.addProperty("address", Routes.str(c, "address"));
            detail.addProperty("latitude", c.get("lat").getAsDouble());
            detail.addProperty("longitude", c.get("lng").getAsDouble());
        }
        return detail;
    }

    /** isCollected "1"/"0" and the collectId for the user named by the request (none: not collected). */
    private static void collectState(Routes routes, JsonObject detail, String userId, String housingType) {
        JsonObject record = userId.isEmpty() ? null
                : collected(routes.mine(userId, "collect"), Routes.str(detail, "housingId"), housingType);
        detail.addProperty("isCollected", record == null ? "0" : "1");
        detail.addProperty("collectId", record == null ? "" : Routes.str(record, "collectId"));
    }

    private static JsonObject collected(List<JsonObject> mine, String housingId, String housingType) {
        synchronized (mine) {
            for (JsonObject record : mine) {
                if (housingId.equals(Routes.str(record, "housingId"))
                        && housingType.equals(Routes.str(record, "housingType"))) {
                    return record;
                }
            }
        }
        return null;
    }

    /** Other listings of the same district, newest first. */
    private static List<JsonObject> suggestions(Routes routes, String collection, String districtId, String housingId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : routes.items(collection)) {
            if (Routes.str(item, "districtId").equals(districtId) && !Routes.str(item, "housingId").equals(housingId)) {
                out.add(item);
            }
        }
        return Routes.sorted(out, "publishTime", true);
    }

    /** Monthly prices of one community with the averages of its district and of the city. */
    private static JsonObject priceTrend(Routes routes, String communityId) {
        JsonObject c = routes.find("communities", "communityId", communityId);
        if (c == null || !c.has("priceTrend")) {
            return Routes.fail(404, "暂无该小区房价数据");
        }
        JsonArray rows = new JsonArray();
        JsonArray own = c.getAsJsonArray("priceTrend");
        for (int i = 0; i < own.size(); i++) {
            String month = Routes.str(own.get(i).getAsJsonObject(), "monthDate");
            long district = 0, city = 0;
            int districtCount = 0, cityCount = 0;
            for (JsonObject other : routes.items("communities")) {
                Integer price = priceIn(other, month);
                if (price == null) {
                    continue;
                }
                city += price;
                cityCount++;
                if (Routes.str(other, "districtId").equals(Routes.str(c, "districtId"))) {
                    district += price;
                    districtCount++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("monthDate", month);
            row.addProperty("price", priceIn(c, month));
            row.addProperty("districtPrice", Math.round((double) district / districtCount));
            row.addProperty("cityPrice", Math.round((double) city / cityCount));
            rows.add(row);
        }
        return Routes.ok(rows);
    }

    private static Integer priceIn(JsonObject community, String month) {
        if (!community.has("priceTrend")) {
            return null;
        }
        for (JsonElement e : community.getAsJsonArray("priceTrend")) {
            if (month.equals(Routes.str(e.getAsJsonObject(), "monthDate"))) {
                return e.getAsJsonObject().get("price").getAsInt();
            }
        }
        return null;
    }

    /** The listing a collect or view names: 0 second-hand, 1 rental, 3 new-house project. */
    private static JsonObject listing(Routes routes, String housingType, String housingId) {
        switch (housingType) {
            case "0":
                return routes.find("secondHouses", "housingId", housingId);
            case "1":
                return routes.find("rentHouses", "housingId", housingId);
            case "3":
                return routes.find("newHouses", "projectId", housingId);
            default:
                return null;
        }
    }

    /** The listing fields the collect and footprint lists show (CollectEntity, NewHouseCollectEntity, FootprintnewEntity). */
    private static JsonObject snapshot(String housingType, JsonObject listing) {
        JsonObject s = new JsonObject();
        s.addProperty("housingType", housingType);
        if ("3".equals(housingType)) {
            s.addProperty("housingId", Routes.str(listing, "projectId"));
            for (String f : new String[]{"projectId", "projectName", "projectAddress", "averagePrice", "unit",
                    "minarea", "maxarea", "room", "filePath", "salesStatus", "features"}) {
                copy(listing, f, s, f);
            }
            copy(listing, "filePath", s, "pic");
            copy(listing, "features", s, "characteristic");
            return s;
        }
        for (String f : new String[]{"housingId", "title", "communityId", "communityName", "apartment", "builtArea",
                "totalPrice", "unitPrice", "characteristic"}) {
            copy(listing, f, s, f);
        }
        String pictures = "0".equals(housingType) ? "pictures" : "filePath";
        copy(listing, pictures, s, "filePath");
        copy(listing, pictures, s, "pic");
        copy(listing, "0".equals(housingType) ? "aspect" : "orientation", s, "orientation");
        return s;
    }

    private static void copy(JsonObject from, String field, JsonObject to, String as) {
        if (from.has(field)) {
            to.add(as, from.get(field).deepCopy());
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
