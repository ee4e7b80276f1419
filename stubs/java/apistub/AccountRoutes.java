// Stand-in for the app's own server (not available): routes of login, settings, verification, my lists.
// Users are the seed collection "users". An SMS code is made by checkBehavior, kept per phone and
// printed to the stand-in's log (there is no SMS gateway); login checks it (or the seed password)
// and starts a session with newToken. Verification and qualification are filed per user in "auth"
// and "qualification" (checkAuthentication and getUserInfoByUserId, in ParkingRoutes, read them).
// The "我的" lists read what the other areas keep per user: "collect" and "history" entries name
// their listing by housingId and housingType (history: houseType; 0 second-hand, 1 rental,
// 3 new project) and are joined with the seed listings; "publish" entries are the owner's
// listings. Transactions ("deals") and agent-led viewings ("seeRecords") are seed collections.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

final class AccountRoutes {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    /** The lists answer this code when the session is gone: the "我的" lists check for 500. */
    private static final int NO_SESSION = 500;

    private AccountRoutes() {
    }

    static void register(Routes routes) {
        Map<String, String> codes = new ConcurrentHashMap<>();
        // ---- login
        routes.on("/guest/app/checkBehavior", r -> sendCode(r, codes));
        routes.on("/guest/app/user/login", r -> login(routes, r, codes));
        // ---- logout, identity card recognition, qualification
        routes.on("/personal/app/logout", r -> {
            if (routes.userOf(r) == null) {
                return Routes.fail(NO_SESSION, "登录已失效，请重新登录");
            }
            routes.endSession(r.header("X-Access-Token"));
            return message(Routes.ok(JsonNull.INSTANCE), "退出成功");
        });
        routes.on("/verification/app/orc", r -> ocr(routes, r));
        routes.on("/personal/user/qualificationFilling", r -> qualification(routes, r));
        // ---- my publications, transactions, viewings, follows, footprint
        routes.on("/personal/app/tf-publish/publishshow", r -> mineList(routes, r, uid -> publications(routes, uid, r)));
        routes.on("/personal/deal/esf/list", r -> mineList(routes, r, uid -> deals(routes, uid, "esf")));
        routes.on("/personal/deal/zf/list", r -> mineList(routes, r, uid -> deals(routes, uid, "zf")));
        routes.on("/personal/app/dailtourist/getSeeHouseRecord", r -> seeRecords(routes, r));
        routes.on("/personal/tf-collect/collectlist", r -> mineList(routes, r, uid -> collected(routes, uid, r.param("housingType"))));
        routes.on("/personal/app/tf-collect/selectCollectHouse", r -> mineList(routes, r, uid -> collected(routes, uid, "3")));
        routes.on("/personal/app/tfdailclick/gethistory", r -> history(routes, r));
    }

    // ---------------------------------------------------------------- login

    private static Object sendCode(ApiStub.Req r, Map<String, String> codes) {
        String phone = r.param("mobile");
        if (!MOBILE.matcher(phone).matches()) {
            return Routes.fail(400, "手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", ThreadLocalRandom.current().nextInt(1000000));
        codes.put(phone, code);
        System.err.println("apistub: SMS code for " + phone + ": " + code);
        return message(Routes.ok(JsonNull.INSTANCE), "验证码已发送");
    }

    /** loginType 2: phone + SMS code (a new phone is registered); 4: phone + password. */
    private static Object login(Routes routes, ApiStub.Req r, Map<String, String> codes) {
        String phone = r.param("phone");
        if (!MOBILE.matcher(phone).matches()) {
            return Routes.fail(400, "手机号格式不正确");
        }
        JsonObject user = routes.find("users", "phone", phone);
        if ("2".equals(r.param("loginType"))) {
            String code = codes.get(phone);
            if (code == null) {
                return Routes.fail(400, "请先获取验证码");
            }
            if (!code.equals(r.param("captcha"))) {
                return Routes.fail(400, "验证码错误");
            }
            codes.remove(phone);
            if (user == null) {
                user = register(routes, phone);
            }
        } else if ("4".equals(r.param("loginType"))) {
            if (user == null || Routes.str(user, "password").isEmpty()
                    || !Routes.str(user, "password").equals(r.param("password"))) {
                return Routes.fail(400, "手机号或密码错误");
            }
        } else {
            return Routes.fail(400, "不支持的登录方式");
        }
        String uid = Routes.str(user, "userId");
        JsonObject info = new JsonObject();
        info.addProperty("userId", uid);
        info.addProperty("token", routes.newToken(uid));
        info.addProperty("userName", Routes.str(user, "userName"));
        info.add("idCardNum", identity(routes, uid).get("idCardNum"));
        JsonObject result = new JsonObject();
        result.add("userInfo", info);
        return message(Routes.ok(result), "登录成功");
    }

    private static synchronized JsonObject register(Routes routes, String phone) {
        long max = 0;
        for (JsonObject u : routes.items("users")) {
            max = Math.max(max, Long.parseLong(Routes.str(u, "userId")));
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(max + 1));
        user.addProperty("userName", phone);
        user.addProperty("phone", phone);
        user.addProperty("cityId", "2301");
        routes.items("users").add(user);
        return user;
    }

    // ---------------------------------------------------------------- identity and qualification

    /** The user named by the userId parameter, else the session's user; null when unknown. */
    private static JsonObject user(Routes routes, ApiStub.Req r) {
        String uid = !r.param("userId").isEmpty() ? r.param("userId") : routes.userOf(r);
        return uid == null ? null : routes.find("users", "userId", uid);
    }

    /** realname, sex, idCardNum of a verified user (from the seed or a recognised card); else empty. */
    private static JsonObject identity(Routes routes, String uid) {
        List<JsonObject> auth = routes.mine(uid, "auth");
        if (!auth.isEmpty()) {
            return auth.get(auth.size() - 1).deepCopy();
        }
        JsonObject user = routes.find("users", "userId", uid);
        JsonObject id = new JsonObject();
        if (user != null && !Routes.str(user, "idCardNum").isEmpty()) {
            id.addProperty("realname", Routes.str(user, "realName"));
            id.addProperty("sex", Routes.str(user, "sex"));
            id.addProperty("idCardNum", Routes.str(user, "idCardNum"));
        }
        return id;
    }

    /**
     * Recognises the front of the user's identity card. The stand-in cannot read pictures: it
     * answers with the card on record for the uploaded userId ("idCard" in the seed) once a file
     * came with it, checks the number (GB 11643) and keeps the user as verified.
     */
    private static Object ocr(Routes routes, ApiStub.Req r) {
        JsonObject user = user(routes, r);
        if (user == null) {
            return Routes.fail(500, "用户不存在");
        }
        if (!new String(r.body, java.nio.charset.StandardCharsets.UTF_8).contains("name=\"file\"; filename=")) {
            return Routes.fail(500, "请上传身份证照片");
        }
        JsonElement card = user.get("idCard");
        if (card == null || !card.isJsonObject() || !validIdNumber(Routes.str(card.getAsJsonObject(), "idNo"))) {
            return Routes.fail(500, "未能识别身份证，请重新上传");
        }
        JsonObject c = card.getAsJsonObject();
        JsonObject auth = new JsonObject();
        auth.addProperty("realname", Routes.str(c, "name"));
        auth.addProperty("sex", Routes.str(c, "sex"));
        auth.addProperty("idCardNum", Routes.str(c, "idNo"));
        routes.mine(Routes.str(user, "userId"), "auth").add(auth);
        JsonObject result = new JsonObject();
        result.addProperty("name", Routes.str(c, "name"));
        result.addProperty("idNo", Routes.str(c, "idNo"));
        return message(Routes.ok(result), "识别成功");
    }

    private static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == id.charAt(17);
    }

    private static Object qualification(Routes routes, ApiStub.Req r) {
        JsonObject user = user(routes, r);
        if (user == null) {
            return Routes.fail(500, "用户不存在");
        }
        String uid = Routes.str(user, "userId");
        if (!identity(routes, uid).has("idCardNum")) {
            return Routes.fail(500, "请先进行实名认证");
        }
        JsonObject q = new JsonObject();
        for (String f : new String[]{"industryDirection", "companyName", "companyAddress", "emergencyContactName",
                "emergencyContactPhone", "emergencyContactType"}) {
            if (r.param(f).isEmpty()) {
                return Routes.fail(400, "资质信息不完整");
            }
            q.addProperty(f, r.param(f));
        }
        if (!MOBILE.matcher(r.param("emergencyContactPhone")).matches()) {
            return Routes.fail(400, "紧急联系人/证明人电话格式不正确");
        }
        routes.mine(uid, "qualification").add(q);
        return message(Routes.ok(JsonNull.INSTANCE), "提交成功");
    }

    // ---------------------------------------------------------------- my lists

    interface Rows {
        List<JsonObject> of(String userId);
    }

    /** A page of the session user's rows; NO_SESSION without a session. */
    private static Object mineList(Routes routes, ApiStub.Req r, Rows rows) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(NO_SESSION, "登录已失效，请重新登录");
        }
        return Routes.page(r, 20, rows.of(uid));
    }

    /** The owner's published listings of one housingType (0 sale, 1 rent), newest first. */
    private static List<JsonObject> publications(Routes routes, String uid, ApiStub.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : new ArrayList<>(routes.mine(uid, "publish"))) {
            String type = p.has("housingType") ? Routes.str(p, "housingType") : p.has("rentType") ? "1" : "0";
            if (!r.param("housingType").isEmpty() && !r.param("housingType").equals(type)) {
                continue;
            }
            JsonObject row = p.deepCopy();
            if (!row.has("address")) {
                row.addProperty("address", Routes.str(p, "communityName") + Routes.str(p, "buildingName")
                        + Routes.str(p, "unitName") + Routes.str(p, "houseNum"));
            }
            if (!row.has("status")) {
                row.addProperty("status", "待实勘");
            }
            for (String count : new String[]{"seeNum", "collectNum"}) {
                if (!row.has(count)) {
                    row.addProperty(count, 0);
                }
            }
            out.add(0, row);
        }
        return out;
    }

    private static List<JsonObject> deals(Routes routes, String uid, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : routes.items("deals")) {
            if (uid.equals(Routes.str(d, "userId")) && type.equals(Routes.str(d, "dealType"))) {
                JsonObject row = d.deepCopy();
                row.remove("userId");
                row.remove("dealType");
                out.add(row);
            }
        }
        return out;
    }

    /** Agent-led viewings of the session user's phone, flag netsec or rent, as {records: [...]}. */
    private static Object seeRecords(Routes routes, ApiStub.Req r) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(NO_SESSION, "登录已失效，请重新登录");
        }
        String phone = Routes.str(routes.find("users", "userId", uid), "phone");
        boolean rent = "rent".equals(r.param("flag"));
        JsonArray records = new JsonArray();
        for (JsonObject v : routes.items("seeRecords")) {
            if (!phone.equals(Routes.str(v, "phone")) || !Routes.str(v, "flag").equals(rent ? "rent" : "netsec")) {
                continue;
            }
            JsonObject house = listing(routes, rent ? "1" : "0", Routes.str(v, "housingId"));
            if (house == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String f : new String[]{"housingId", "title", "orientation", "communityName", "builtArea",
                    "totalPrice", "unitPrice", "roomNum", "hallNum", "filePath", "characteristic"}) {
                row.add(f, house.get(f));
            }
            row.addProperty("realname", Routes.str(v, "realname"));
            row.addProperty("dailDate", Routes.str(v, "dailDate"));
            records.add(row);
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", records.size());
        page.addProperty("current", 1);
        page.addProperty("size", records.size());
        return page;
    }

    /** Followed listings of one housingType, newest first, in the rows the lists parse. */
    private static List<JsonObject> collected(Routes routes, String uid, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : newestFirst(routes.mine(uid, "collect"))) {
            JsonObject house = type.equals(type(c)) ? listing(routes, type, Routes.str(c, "housingId")) : null;
            if (house != null && out.stream().noneMatch(o -> Routes.str(o, "housingId").equals(Routes.str(c, "housingId")))) {
                house.addProperty("housingType", type);
                out.add(house);
            }
        }
        return out;
    }

    /** The browsing history, newest first, one page of records grouped by day: [{daildate, record}]. */
    private static Object history(Routes routes, ApiStub.Req r) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(NO_SESSION, "登录已失效，请重新登录");
        }
        List<JsonObject> records = new ArrayList<>();
        List<String> days = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject c : newestFirst(routes.mine(uid, "history"))) {
            String day = day(c);
            String key = day + "/" + type(c) + "/" + Routes.str(c, "housingId");
            JsonObject house = listing(routes, type(c), Routes.str(c, "housingId"));
            if (house == null || seen.contains(key)) {
                continue;
            }
            seen.add(key);
            house.addProperty("houseType", Integer.parseInt(type(c)));
            house.add("pic", house.remove("filePath"));
            records.add(house);
            days.add(day);
        }
        JsonObject page = Routes.page(r, 10, records);
        int from = (page.get("pageNo").getAsInt() - 1) * page.get("pageSize").getAsInt();
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        JsonArray rows = page.getAsJsonArray("result");
        for (int i = 0; i < rows.size(); i++) {
            byDay.computeIfAbsent(days.get(from + i), d -> new JsonArray()).add(rows.get(i));
        }
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("daildate", e.getKey());
            group.add("record", e.getValue());
            result.add(group);
        }
        return result;
    }

    private static String type(JsonObject entry) {
        return entry.has("housingType") ? Routes.str(entry, "housingType") : Routes.str(entry, "houseType");
    }

    /** The time an entry was stored ("" when it has none). */
    private static String time(JsonObject entry) {
        for (String f : new String[]{"clickTime", "createTime", "collectTime", "daildate"}) {
            if (!Routes.str(entry, f).isEmpty()) {
                return Routes.str(entry, f);
            }
        }
        return "";
    }

    /** The day of an entry; one without a time was stored today. */
    private static String day(JsonObject entry) {
        return time(entry).length() >= 10 ? time(entry).substring(0, 10)
                : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    /** A copy of a user's store, the latest stored first (of the same time, the one added last). */
    private static List<JsonObject> newestFirst(List<JsonObject> store) {
        List<JsonObject> out = new ArrayList<>(store);
        Collections.reverse(out);
        out.sort(Comparator.comparing(AccountRoutes::time).reversed());
        return out;
    }

    /** A seed listing as the "我的" rows name its fields: type 0 second-hand, 1 rental, 3 new project. */
    private static JsonObject listing(Routes routes, String type, String id) {
        JsonObject h;
        JsonObject row = new JsonObject();
        if ("3".equals(type)) {
            h = routes.find("newHouses", "projectId", id);
            if (h == null) {
                return null;
            }
            for (String f : new String[]{"projectId", "projectName", "projectAddress", "averagePrice", "unit",
                    "minarea", "maxarea", "room", "filePath", "salesStatus", "features"}) {
                row.add(f, h.get(f));
            }
            row.add("characteristic", h.get("features"));
            return row;
        }
        h = routes.find("1".equals(type) ? "rentHouses" : "0".equals(type) ? "secondHouses" : "", "housingId", id);
        if (h == null) {
            return null;
        }
        for (String f : new String[]{"housingId", "communityId", "communityName", "title", "apartment", "roomNum",
                "hallNum", "builtArea", "totalPrice", "unitPrice", "characteristic"}) {
            row.add(f, h.get(f));
        }
        row.add("orientation", h.has("orientation") ? h.get("orientation") : h.get("aspect"));
        row.add("filePath", h.has("filePath") ? h.get("filePath") : h.get("pictures"));
        return row;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject message(JsonObject envelope, String message) {
        envelope.addProperty("message", message);
        return envelope;
    }
}
