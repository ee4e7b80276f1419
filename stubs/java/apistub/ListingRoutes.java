// Stand-in for the app's own server (not available): routes of search and browse listings.
// The filters of the three listing paths (second-hand, new projects, rentals) are kept here and used
// by Routes, which registers those paths for the home tabs too.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

final class ListingRoutes {

    /** Dictionary codes of the second-hand "房屋特色" filter -> the feature named in a listing. */
    private static final Map<String, String> FEATURES = new HashMap<>();
    /** Dictionary codes of the rent type filter -> rentType of a rental. */
    private static final Map<String, String> RENT_TYPES = new HashMap<>();
    private static final String LATEST_FEATURE = "15802564";

    static {
        FEATURES.put("15802560", "随时看房");
        FEATURES.put("15802561", "近地铁");
        FEATURES.put("15802562", "满五唯一");
        FEATURES.put("15802563", "满二");
        FEATURES.put("15802565", "南北通透");
        FEATURES.put("15802566", "学区房");
        RENT_TYPES.put("15755062", "整租");
        RENT_TYPES.put("15755063", "合租");
    }

    /** getNetsec: keyword, community, school, ownership, district, street, price, area, age, rooms, feature. */
    static final Routes.Filter[] SECOND = {
            Routes.eq("cityId"), Routes.eq("schoolId"), Routes.eq("community_id", "communityId"),
            like("like_search", "communityName", "title"), platform("user_type"),
            Routes.eq("distinct_id", "districtId"), Routes.eq("precinct_id", "precinctId"),
            range("total_price_min", "total_price_max", o -> num(o, "totalPrice")),
            range("built_area_min", "built_area_max", o -> num(o, "builtArea")),
            range("year_min", "year_max", o -> LocalDate.now().getYear() - num(o, "buildYear")),
            rooms("room_num"), ListingRoutes::feature};

    /** houseshow: name, school, district, street, total price (万) and area ranges overlapping, status. */
    static final Routes.Filter[] NEW = {
            Routes.eq("cityId"), Routes.eq("schoolId"), like("community", "projectName"),
            Routes.eq("distinctId", "districtId"), Routes.eq("precinctId"), Routes.eq("salesStatus"),
            overlap("minSalePrice", "maxSalePrice", o -> num(o, "averagePrice") * num(o, "minarea") / 10000,
                    o -> num(o, "averagePrice") * num(o, "maxarea") / 10000),
            overlap("minBuildArea", "maxBuildArea", o -> num(o, "minarea"), o -> num(o, "maxarea"))};

    /** rentshow: community, name, school, ownership, district, street, rent type, rent, rooms. */
    static final Routes.Filter[] RENT = {
            Routes.eq("cityId"), Routes.eq("schoolId"), Routes.eq("commId", "communityId"),
            like("community", "communityName", "title"), platform("userType"),
            Routes.eq("distinctId", "districtId"), Routes.eq("precinctId"),
            (r, o) -> r.param("rentType").isEmpty() || Routes.str(o, "rentType").equals(RENT_TYPES.get(r.param("rentType"))),
            range("minvalue", "maxvalue", o -> num(o, "totalPrice")), rooms("room_num")};

    private ListingRoutes() {
    }

    static void register(Routes routes) {
        // ---- district and street drop-downs
        routes.on("/guest/app/area/getDistrictList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : routes.select("districts", r, Routes.eq("cityId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("name", Routes.str(d, "districtName"));
                row.addProperty("zoneNumber", Routes.str(d, "districtId"));
                row.add("areaId", d.get("districtId"));
                out.add(row);
            }
            return out;
        });
        routes.on("/guest/app/area/getPrecinctList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : routes.select("precincts", r, Routes.eq("zoneNumber", "districtId"))) {
                JsonObject row = new JsonObject();
                row.add("precinctId", p.get("precinctId"));
                row.addProperty("name", Routes.str(p, "precinctName"));
                out.add(row);
            }
            return out;
        });
        // ---- keyword search of communities
        routes.on("/guest/app/gxdApi/searchCommunity", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : routes.select("communities", r, Routes.eq("cityCode", "cityId"),
                    like("name", "communityName", "address"))) {
                JsonObject row = new JsonObject();
                row.addProperty("communityId", Routes.str(c, "communityId"));
                row.addProperty("name", Routes.str(c, "communityName"));
                row.addProperty("address", Routes.str(c, "address"));
                row.addProperty("districtCode", Routes.str(c, "districtId"));
                row.addProperty("districtName", Routes.str(c, "districtName"));
                row.addProperty("buildYear", Routes.str(c, "buildYear")); // as text: an Object field shows 2008.0
                row.add("id", c.get("precinctId"));
                out.add(row);
            }
            return out;
        });
        // ---- 新上房源: listings published up to the given day, newest first
        routes.on("/guest/app/netsec/getNetsecNew", r -> Routes.page(r, 10,
                Routes.sorted(routes.select("secondHouses", r, publishedBy()), "publishTime", true)));
        routes.on("/guest/app/rentinfo/rentshowNew", r -> Routes.page(r, 10,
                Routes.sorted(routes.select("rentHouses", r, publishedBy()), "publishTime", true)));
    }

    /** Keeps items whose publishTime is on or before the day in currentDateStr (all when absent). */
    private static Routes.Filter publishedBy() {
        return (r, o) -> r.param("currentDateStr").isEmpty()
                || Routes.str(o, "publishTime").compareTo(r.param("currentDateStr") + " 23:59:59") <= 0;
    }

    /** The parameter's text occurs in one of the fields. */
    private static Routes.Filter like(String param, String... fields) {
        return (r, o) -> {
            if (r.param(param).isEmpty()) {
                return true;
            }
            for (String f : fields) {
                if (Routes.str(o, f).contains(r.param(param))) {
                    return true;
                }
            }
            return false;
        };
    }

    /** "1" keeps the platform's own listings. */
    private static Routes.Filter platform(String param) {
        return (r, o) -> !"1".equals(r.param(param)) || "平台自营".equals(Routes.str(o, "userType"));
    }

    /** Room count; 6 stands for "五居以上". */
    private static Routes.Filter rooms(String param) {
        return (r, o) -> {
            double want = num(r.param(param), -1);
            double has = num(o, "roomNum");
            return want < 0 || (want >= 6 ? has >= 6 : has == want);
        };
    }

    private static boolean feature(ApiStub.Req r, JsonObject o) {
        String code = r.param("characteristics");
        if (code.isEmpty()) {
            return true;
        }
        if (LATEST_FEATURE.equals(code)) {
            String published = Routes.str(o, "publishTime");
            return !published.isEmpty() && LocalDateTime.parse(published, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .isAfter(LocalDateTime.now().minusDays(7));
        }
        return FEATURES.containsKey(code) && List.of(Routes.str(o, "characteristic").split(",")).contains(FEATURES.get(code));
    }

    /** The value lies within [min, max]; an empty bound is open. */
    private static Routes.Filter range(String min, String max, ToDoubleFunction<JsonObject> value) {
        return overlap(min, max, value, value);
    }

    /** The item's span [lo, hi] meets [min, max]; an empty bound is open. */
    private static Routes.Filter overlap(String min, String max, ToDoubleFunction<JsonObject> lo,
                                         ToDoubleFunction<JsonObject> hi) {
        return (r, o) -> hi.applyAsDouble(o) >= num(r.param(min), Double.NEGATIVE_INFINITY)
                && lo.applyAsDouble(o) <= num(r.param(max), Double.POSITIVE_INFINITY);
    }

    private static double num(JsonObject o, String field) {
        return num(Routes.str(o, field), 0);
    }

    private static double num(String s, double def) {
        try {
            return s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
