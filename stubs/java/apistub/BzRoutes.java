// Stand-in for the app's own server (not available): routes of 保租房 estates and rooms.
// The :8088 housing service answers {code, msg, data} for lists and {code, msg, total, rows} for the
// map's room counts, not the envelope of the other routes. Seed: estates.json, rooms.json (rent in
// cents, acreage in m² as text).
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BzRoutes {
    private BzRoutes() {
    }

    static void register(Routes routes) {
        routes.on("/hous/estate/app/list", r -> estates(routes, r));
        routes.on("/hous/room/app/selectRoomList", r -> rooms(routes, r));
        routes.on("/hous/room/app/appSelectEstateroomCount", r -> roomCounts(routes, r));
    }

    /**
     * Estates of the estateType and area asked for whose name contains estateName, each with the
     * number and the lowest rent of its rooms within minMoney..maxMoney; with a rent bound, estates
     * without such rooms are left out. sortord 1 / 2: lowest rent ascending / descending.
     */
    private static ApiStub.Resp estates(Routes routes, ApiStub.Req r) {
        boolean rentBound = !r.param("minMoney").isEmpty() || !r.param("maxMoney").isEmpty();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject estate : routes.select("estates", r, Routes.eq("estateType"), Routes.eq("area"),
                (q, e) -> Routes.str(e, "estateName").contains(q.param("estateName")))) {
            List<JsonObject> rooms = routes.select("rooms", r, sameEstate(estate), range("minMoney", "maxMoney", "rent"));
            if (rentBound && rooms.isEmpty()) {
                continue;
            }
            JsonObject copy = estate.deepCopy();
            copy.addProperty("roomCount", rooms.size());
            copy.addProperty("minMoney", rooms.stream().mapToLong(o -> o.get("rent").getAsLong()).min().orElse(0));
            list.add(copy);
        }
        Comparator<JsonObject> byRent = Comparator.comparingLong(o -> o.get("minMoney").getAsLong());
        if ("1".equals(r.param("sortord"))) {
            list.sort(byRent);
        } else if ("2".equals(r.param("sortord"))) {
            list.sort(byRent.reversed());
        }
        return answer("data", list, -1);
    }

    /** One page (pageNum, pageSize) of an estate's rooms filtered by chamber, orientation, floor, rent and acreage. */
    private static ApiStub.Resp rooms(Routes routes, ApiStub.Req r) {
        List<JsonObject> rooms = routes.select("rooms", r, Routes.eq("estateId"), Routes.eq("chamber"), Routes.eq("orientation"),
                Routes.eq("placeFloor"), range("minMoney", "maxMoney", "rent"), range("minAcreage", "maxAcreage", "acreage"));
        JsonObject page = Routes.page(r, 10, rooms);
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < page.getAsJsonArray("result").size(); i++) {
            JsonObject room = page.getAsJsonArray("result").get(i).getAsJsonObject();
            JsonObject estate = routes.find("estates", "estateId", Routes.str(room, "estateId"));
            room.addProperty("estateName", estate == null ? "" : Routes.str(estate, "estateName"));
            out.add(room);
        }
        return answer("data", out, rooms.size());
    }

    /** Every estate with its position (x longitude, y latitude) and its number of rooms. */
    private static ApiStub.Resp roomCounts(Routes routes, ApiStub.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject estate : routes.items("estates")) {
            JsonObject row = new JsonObject();
            row.add("estateId", estate.get("estateId"));
            row.addProperty("estateName", Routes.str(estate, "estateName"));
            row.addProperty("x", Routes.str(estate, "longitude"));
            row.addProperty("y", Routes.str(estate, "latitude"));
            row.addProperty("count", routes.select("rooms", r, sameEstate(estate)).size());
            rows.add(row);
        }
        return answer("rows", rows, rows.size());
    }

    private static Routes.Filter sameEstate(JsonObject estate) {
        return (q, room) -> Routes.str(room, "estateId").equals(Routes.str(estate, "estateId"));
    }

    /** Keeps items whose numeric field lies within the bounds given (an empty bound is open). */
    private static Routes.Filter range(String minParam, String maxParam, String field) {
        return (q, item) -> {
            double value = Double.parseDouble(Routes.str(item, field));
            return (q.param(minParam).isEmpty() || value >= Double.parseDouble(q.param(minParam)))
                    && (q.param(maxParam).isEmpty() || value <= Double.parseDouble(q.param(maxParam)));
        };
    }

    private static ApiStub.Resp answer(String key, List<JsonObject> items, int total) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "查询成功");
        if (total >= 0) {
            body.addProperty("total", total);
        }
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        body.add(key, array);
        return new ApiStub.Resp(200, body);
    }
}
