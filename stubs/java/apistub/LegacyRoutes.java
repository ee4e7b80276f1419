// Stand-in for the app's own server (not available): routes of screens of other versions.
// The meeting service (yjgx_meeting): news, discount houses (answered as the /guest/app paths the
// current version calls), project dynamics, and its own copy of each account (made from the users
// seed on first use), whose phone and password its settings pages change after an SMS code from
// meetingCheckBehavior (printed to the log). The superseded home page's banner (appImages), 平台特价
// (preferentialPolicies joined with newHouses), the logged-in community search, and 我的卡券: the
// coupons a user collected (ProjectRoutes keeps them in the user's "coupons") by type, by state
// (unused and valid, used, expired by effectiveEndTime) and one by one, with the code image of one.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class LegacyRoutes {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private LegacyRoutes() {
    }

    static void register(Routes routes) {
        // ---- meeting service: news list, discount houses, project dynamics
        routes.on("/guest/housemeeting/selectNews", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject n : Routes.sorted(routes.select("news", r), "newDate", true)) {
                JsonObject o = new JsonObject();
                o.addProperty("title", Routes.str(n, "title"));
                o.addProperty("content", Routes.str(n, "content").replaceAll("<[^>]*>", "").trim());
                o.addProperty("pictureUrl", Routes.str(n, "picture"));
                o.addProperty("source", Routes.str(n, "dataSource"));
                o.addProperty("createDate", Routes.str(n, "newDate"));
                out.add(o);
            }
            return out;
        });
        for (String p : new String[]{"getTdHouseMeetingZjProjectHouseShowList", "getTdHouseMeetingZjProjectHouseShowDetail",
                "wantReserveByUserTelepoone"}) {
            routes.on("/guest/housemeeting/" + p, r -> {
                Routes.Handler current = routes.handler("/guest/app/housemeeting/" + p);
                return current == null ? Routes.fail(404, "接口不存在") : current.handle(r);
            });
        }
        routes.on("/sys/developerhousing/developerDynamicList", r -> rows(Routes.sorted(
                routes.select("projectNews", r, Routes.eq("projectId")), "newDate", true)));
        // ---- meeting service: its accounts' phone and password
        Map<String, String> codes = new ConcurrentHashMap<>();
        Map<String, JsonObject> accounts = new ConcurrentHashMap<>();
        routes.on("/guest/meetingCheckBehavior", r -> {
            String phone = r.param("mobile");
            if (!MOBILE.matcher(phone).matches()) {
                return Routes.fail(400, "手机号格式不正确");
            }
            String code = String.format(Locale.ROOT, "%06d", ThreadLocalRandom.current().nextInt(1000000));
            codes.put(phone, code);
            System.err.println("apistub: SMS code for " + phone + ": " + code);
            return message(Routes.ok(null), "验证码已发送");
        });
        routes.on("/guest/housemeeting/updatePhoneById", r -> {
            JsonObject account = account(routes, accounts, r.param("userId"));
            String phone = r.param("phone");
            if (account == null) {
                return Routes.fail(401, "请先登录");
            }
            if (!MOBILE.matcher(phone).matches()) {
                return Routes.fail(400, "手机号格式不正确");
            }
            if (codes.get(phone) == null || !codes.get(phone).equals(r.param("captcha"))) {
                return Routes.fail(400, codes.get(phone) == null ? "请先获取验证码" : "验证码错误");
            }
            for (JsonObject other : new ArrayList<>(accounts.values())) {
                if (other != account && phone.equals(Routes.str(other, "phone"))) {
                    return Routes.fail(400, "该手机号已绑定其他账号");
                }
            }
            codes.remove(phone);
            account.addProperty("phone", phone);
            account.addProperty("userName", phone);
            JsonObject result = new JsonObject();
            result.addProperty("phone", phone);
            return message(Routes.ok(result), "修改成功");
        });
        routes.on("/guest/housemeeting/updatePasswordById", r -> {
            JsonObject account = account(routes, accounts, r.param("userId"));
            if (account == null) {
                return Routes.fail(401, "请先登录");
            }
            if (!Routes.str(account, "password").equals(r.param("oldPassword"))) {
                return Routes.fail(400, "原密码错误");
            }
            if (r.param("password").length() < 6) {
                return Routes.fail(400, "新密码至少6位");
            }
            account.addProperty("password", r.param("password"));
            return message(Routes.ok(null), "修改成功");
        });
        // ---- superseded home page: banner pictures; 平台特价
        routes.on("/guest/app/appImage/list", r -> records(Routes.page(r, 10,
                Routes.sorted(routes.select("appImages", r, Routes.eq("pictureType")), "sort", false))));
        routes.on("/guest/tdhouseinfo/getHouseInfoListByPreferentialPolicies", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : routes.select("preferentialPolicies", r)) {
                JsonObject p = routes.find("newHouses", "projectId", Routes.str(o, "projectId"));
                if (p != null) {
                    JsonObject row = o.deepCopy();
                    for (String f : new String[]{"projectName", "projectAddress", "features"}) {
                        row.add(f, p.get(f));
                    }
                    row.add("minBuildArea", p.get("minarea"));
                    row.add("maxBuildArea", p.get("maxarea"));
                    row.addProperty("filePath", Routes.str(p, "filePath").split(",")[0]);
                    out.add(row);
                }
            }
            return records(Routes.page(r, 10, out));
        });
        // ---- the community search of a logged-in user: the guest search behind a session check
        routes.on("/personal/app/gxdApi/searchCommunity", r -> {
            Routes.Handler guest = routes.handler("/guest/app/gxdApi/searchCommunity");
            return routes.userOf(r) == null ? Routes.fail(500, "登录已失效，请重新登录") : guest.handle(r);
        });
        // ---- 我的卡券
        String coupon = "/guest/app/housemeeting/coupon/";
        routes.on(coupon + "queryCouponTabNumById", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject c : coupons(routes, r.param("userId"), "valid")) {
                counts.merge(Routes.str(c, "couponTypeName"), 1, Integer::sum);
            }
            JsonArray out = new JsonArray();
            counts.forEach((name, num) -> {
                JsonObject tab = new JsonObject();
                tab.addProperty("couponTypeName", name);
                tab.addProperty("num", num);
                out.add(tab);
            });
            return out;
        });
        routes.on(coupon + "queryCouponById", r -> {
            List<JsonObject> valid = coupons(routes, r.param("userId"), "valid");
            valid.removeIf(c -> !r.param("couponTypeName").isEmpty()
                    && !r.param("couponTypeName").equals(Routes.str(c, "couponTypeName")));
            return rows(valid);
        });
        routes.on(coupon + "queryUseCouponById", r -> rows(coupons(routes, r.param("userId"), "used")));
        routes.on(coupon + "queryExpireCouponById", r -> rows(coupons(routes, r.param("userId"), "expired")));
        routes.on(coupon + "queryCouponInfo ById", r -> {
            for (JsonObject c : coupons(routes, null, null)) {
                if (Routes.str(c, "id").equals(r.param("id"))) {
                    return c;
                }
            }
            return Routes.fail(404, "卡券不存在");
        });
        routes.on("/guest/app/create_zx_code", r -> r.param("number").isEmpty()
                ? Routes.fail(400, "兑换码为空") : new ApiStub.Resp(200, "image/png", barcode(r.param("number"))));
    }

    /**
     * Coupons collected by one user (all users when userId is null), each with its coupon's type,
     * its project as the company, and a code; state "valid", "used", "expired" or null for all.
     */
    private static List<JsonObject> coupons(Routes routes, String userId, String state) {
        List<String> users = new ArrayList<>();
        if (userId != null) {
            users.add(userId);
        } else {
            for (JsonObject u : routes.items("users")) {
                users.add(Routes.str(u, "userId"));
            }
        }
        String today = LocalDate.now().toString();
        List<JsonObject> out = new ArrayList<>();
        for (String uid : users) {
            for (JsonObject got : new ArrayList<>(routes.mine(uid, "coupons"))) {
                JsonObject c = routes.find("coupons", "id", Routes.str(got, "couponId"));
                JsonObject p = c == null ? null : routes.find("newHouses", "projectId", Routes.str(c, "projectId"));
                if (p == null) {
                    continue;
                }
                boolean used = "2".equals(Routes.str(got, "collectStatus"));
                boolean expired = !used && Routes.str(c, "effectiveEndTime").compareTo(today) < 0;
                if (state != null && !state.equals(used ? "used" : expired ? "expired" : "valid")) {
                    continue;
                }
                JsonObject o = got.deepCopy();
                o.addProperty("couponNumber", String.format(Locale.ROOT, "%012d",
                        Math.floorMod((long) Routes.str(got, "id").hashCode(), 1000000000000L)));
                o.add("couponType", c.get("couponTypeName"));
                o.add("couponTypeName", c.get("couponTypeName"));
                o.add("companyId", p.get("projectId"));
                o.add("companyName", p.get("projectName"));
                o.add("address", p.get("projectAddress"));
                o.add("phone", p.get("contactTel"));
                out.add(o);
            }
        }
        return out;
    }

    /** The meeting service's account of a seed user, copied from the seed on first use; null if none. */
    private static JsonObject account(Routes routes, Map<String, JsonObject> accounts, String userId) {
        JsonObject user = routes.find("users", "userId", userId);
        return user == null ? null : accounts.computeIfAbsent(userId, k -> user.deepCopy());
    }

    /** A PNG of the code as bars: per digit, four bars whose widths are the digit's bits plus one. */
    private static byte[] barcode(String number) {
        int height = 60;
        List<Boolean> columns = new ArrayList<>();
        for (char ch : number.toCharArray()) {
            int d = Character.isDigit(ch) ? ch - '0' : ch % 10;
            for (int bit = 3; bit >= 0; bit--) {
                for (int w = 0; w < ((d >> bit) & 1) + 1; w++) {
                    columns.add(bit % 2 == 1);
                }
            }
        }
        int width = columns.size() + 20;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                boolean bar = x >= 10 && x < width - 10 && columns.get(x - 10);
                raw.write(bar ? 0 : 255);
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int v : new int[]{width, height}) {
                head.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
            }
            head.write(new byte[]{8, 0, 0, 0, 0});
            chunk(png, "IHDR", head.toByteArray());
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(data)) {
                raw.writeTo(z);
            }
            chunk(png, "IDAT", data.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws java.io.IOException {
        int n = data.length;
        png.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        png.write(t);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        png.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
    }

    private static JsonObject message(JsonObject envelope, String message) {
        envelope.addProperty("message", message);
        return envelope;
    }

    private static JsonObject records(JsonObject page) {
        page.add("records", page.remove("result"));
        return page;
    }

    private static JsonArray rows(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonElement o : items) {
            out.add(o.deepCopy());
        }
        return out;
    }
}
