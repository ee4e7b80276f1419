// Stand-in for the app's own server (not available): the routes of the API stand-in and its data.
// Seed data (Harbin, cityId 2301) comes from apistub/seed/<collection>.json on the class path, one
// JSON array per collection;
// what the app posts is kept in memory per logged-in user. Routes are matched on the path with the
// context prefixes (/gxdyj, /yjgx_meeting, /api, /app, /ZjProject) already stripped, any method.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Routes {
    /** Answers one request: a JsonElement (sent as the "result" of a success envelope), a JsonObject
     *  envelope built with {@link #ok}/{@link #fail}, or an {@link ApiStub.Resp}. */
    interface Handler {
        Object handle(ApiStub.Req r);
    }

    /** Keeps an item when the request's parameters allow it. */
    interface Filter {
        boolean keep(ApiStub.Req r, JsonObject item);
    }

    private final Map<String, Handler> table = new LinkedHashMap<>();
    /** Seed collections by name, each a list of items; loaded once. */
    private final Map<String, List<JsonObject>> data = new ConcurrentHashMap<>();
    /** Session token -> user id. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** User id -> collection name -> what that user posted (collections, history, contracts...). */
    private final Map<String, Map<String, List<JsonObject>>> userData = new ConcurrentHashMap<>();

    Routes() {
        load();
        // ---- 首页 ticker, 头条 list (paged, load-more) and detail
        on("/guest/app/housenew/listthree", r -> page(r, 3, sorted(select("news", r, eq("platformType")),
                "newDate", true), "content"));
        on("/guest/app/housenew/getDetails", r -> byId("news", "newId", r.param("newId"), "资讯不存在"));
        on("/guest/app/refreshToken/toRefreshToken", this::refreshToken);
        // ---- 首页 tabs 售楼处 / 二手房 / 租房 and the filtered lists
        on("/guest/app/tdhouseinfo/houseshow", r -> page(r, 10, select("newHouses", r, ListingRoutes.NEW)));
        on("/guest/app/netsec/getNetsec", r -> page(r, 10, select("secondHouses", r, ListingRoutes.SECOND)));
        on("/guest/app/rentinfo/rentshow", r -> page(r, 10, select("rentHouses", r, ListingRoutes.RENT)));
        // ---- the other areas of the app, one class each
        ListingRoutes.register(this);
        DetailRoutes.register(this);
        ProjectRoutes.register(this);
        FinderRoutes.register(this);
        OwnerRoutes.register(this);
        BzRoutes.register(this);
        ParkingRoutes.register(this);
        AccountRoutes.register(this);
        MediaRoutes.register(this);
        LegacyRoutes.register(this);
    }

    void on(String route, Handler h) {
        table.put(route, h);
    }

    /** The handler registered so far for a route, or null (for a path that several areas serve). */
    Handler handler(String route) {
        return table.get(route);
    }

    /** The answer for a request, or null when no route matches. */
    ApiStub.Resp handle(ApiStub.Req r) {
        Handler h = table.get(r.route);
        if (h == null) {
            return null;
        }
        Object out = h.handle(r);
        if (out instanceof ApiStub.Resp) {
            return (ApiStub.Resp) out;
        }
        JsonElement json = (JsonElement) out;
        boolean envelope = json.isJsonObject() && json.getAsJsonObject().has("success")
                && json.getAsJsonObject().has("timestamp");
        return new ApiStub.Resp(200, envelope ? json : ok(json));
    }

    // ---------------------------------------------------------------- handlers

    /** Issues a new token for the user behind the token sent (body "yptoken" or X-Access-Token). */
    private Object refreshToken(ApiStub.Req r) {
        String old = !r.param("yptoken").isEmpty() ? r.param("yptoken") : r.header("X-Access-Token");
        String uid = old == null ? null : sessions.get(old);
        JsonObject user = uid == null ? null : find("users", "userId", uid);
        if (user == null) {
            return fail(401, "登录已失效，请重新登录");
        }
        String name = r.param("username");
        if (!name.isEmpty() && !name.equals(str(user, "userName"))) {
            return fail(401, "用户信息不一致，请重新登录");
        }
        JsonObject result = new JsonObject();
        result.addProperty("yptoken", newToken(uid));
        result.addProperty("username", str(user, "userName"));
        result.addProperty("userId", uid);
        return result;
    }

    // ---------------------------------------------------------------- query helpers

    /** Items of a collection that every filter keeps (the live objects; copy before changing). */
    List<JsonObject> select(String collection, ApiStub.Req r, Filter... filters) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : new ArrayList<>(items(collection))) {
            boolean keep = true;
            for (Filter f : filters) {
                keep &= f.keep(r, item);
            }
            if (keep) {
                out.add(item);
            }
        }
        return out;
    }

    /** Parameter = field of the same name; an empty or absent parameter keeps everything. */
    static Filter eq(String param) {
        return eq(param, param);
    }

    static Filter eq(String param, String field) {
        return (r, item) -> r.param(param).isEmpty() || r.param(param).equals(str(item, field));
    }

    static List<JsonObject> sorted(List<JsonObject> items, String field, boolean descending) {
        Comparator<JsonObject> c = Comparator.comparing(o -> str(o, field));
        items.sort(descending ? c.reversed() : c);
        return items;
    }

    /**
     * One page of items as {total, pageNo, pageSize, result: [...]}. Reads pageNo / pageNum /
     * current and pageSize / size (defaults 1 and defSize); drops the named fields from the copies.
     */
    static JsonObject page(ApiStub.Req r, int defSize, List<JsonObject> items, String... drop) {
        int no = Math.max(1, num(first(r, "pageNo", "pageNum", "current"), 1));
        int size = Math.max(1, num(first(r, "pageSize", "size"), defSize));
        JsonArray rows = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(items.size(), no * size); i++) {
            JsonObject copy = items.get(i).deepCopy();
            for (String f : drop) {
                copy.remove(f);
            }
            rows.add(copy);
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", items.size());
        page.addProperty("pageNo", no);
        page.addProperty("pageSize", size);
        page.add("result", rows);
        return page;
    }

    /** The item whose field equals id, as a copy; a failure envelope when there is none. */
    JsonElement byId(String collection, String field, String id, String missing) {
        JsonObject item = find(collection, field, id);
        return item == null ? fail(404, missing) : item.deepCopy();
    }

    JsonObject find(String collection, String field, String value) {
        for (JsonObject item : new ArrayList<>(items(collection))) {
            if (value != null && value.equals(str(item, field))) {
                return item;
            }
        }
        return null;
    }

    List<JsonObject> items(String collection) {
        List<JsonObject> list = data.get(collection);
        return list == null ? Collections.emptyList() : list;
    }

    // ---------------------------------------------------------------- users and their data

    /** The user id behind the request's token (X-Access-Token header, token/yptoken parameter), or null. */
    String userOf(ApiStub.Req r) {
        for (String t : new String[]{r.header("X-Access-Token"), r.param("token"), r.param("yptoken")}) {
            if (t != null && sessions.containsKey(t)) {
                return sessions.get(t);
            }
        }
        return null;
    }

    /** Starts a session for a user and returns its token. */
    public String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    /** Ends the session of a token (logout). */
    void endSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** What one user posted into one collection (created empty on first use). */
    List<JsonObject> mine(String userId, String collection) {
        return userData.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(collection, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    // ---------------------------------------------------------------- envelopes and values

    static JsonObject ok(JsonElement result) {
        return envelope(true, 200, "操作成功", result);
    }

    static JsonObject fail(int code, String message) {
        return envelope(false, code, message, null);
    }

    private static JsonObject envelope(boolean success, int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.addProperty("code", code);
        o.add("result", result);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    /** A field as text ("" when absent or null); numbers without a fraction print as integers. */
    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive() && ((JsonPrimitive) e).isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : e.getAsString();
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String first(ApiStub.Req r, String... names) {
        for (String n : names) {
            if (!r.param(n).isEmpty()) {
                return r.param(n);
            }
        }
        return "";
    }

    private static int num(String s, int def) {
        try {
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Loads every apistub/seed/<collection>.json (a JSON array) found beside this class. */
    private void load() {
        try {
            java.net.URL dir = Routes.class.getResource("/apistub/seed/");
            if (dir == null) {
                throw new IllegalStateException("apistub: apistub/seed/ is not on the class path");
            }
            java.io.File[] files = new java.io.File(dir.toURI()).listFiles((d, n) -> n.endsWith(".json"));
            for (java.io.File file : files) {
                try (Reader reader = new InputStreamReader(new java.io.FileInputStream(file), StandardCharsets.UTF_8)) {
                    List<JsonObject> list = Collections.synchronizedList(new ArrayList<>());
                    for (JsonElement item : JsonParser.parseReader(reader).getAsJsonArray()) {
                        list.add(item.getAsJsonObject());
                    }
                    data.put(file.getName().substring(0, file.getName().length() - 5), list);
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("apistub: cannot read the seed data", e);
        }
    }
}
