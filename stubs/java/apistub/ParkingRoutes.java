// Stand-in for the app's own server (not available): routes of parking lots, carports, contracts, plates, bills.
// Seed: parkingLots, parkingAreas, parkingCarports, parkingCharges, parkingTemplates, parkingContracts,
// parkingCars, pubDict (plate colours). The park service (:8088) answers {code, msg, data}; the /guest
// and /personal ones answer the usual success envelope. Contracts live in the parkingContracts list,
// each with its user's id; plates are kept per user in "cars" (seeded from parkingCars); identity and
// qualification are what the user filed ("auth", "qualification") or the users seed. Nothing here
// ever marks a trade paid.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ParkingRoutes {
    private static final String PAGES = "http://park.example:8088/park/template/app/";

    private final Routes routes;
    /** The amount in words that the app sends with its template request, by the amount it names. */
    private final Map<String, String> amountWords = new ConcurrentHashMap<>();

    private ParkingRoutes(Routes routes) {
        this.routes = routes;
    }

    static void register(Routes routes) {
        new ParkingRoutes(routes).add();
    }

    private void add() {
        seedCars();
        // ---- lots, areas, carports, charge plans
        routes.on("/park/parkingLot/app/getList", this::lots);
        routes.on("/park/parkingLot/app/selectParkById", r -> {
            JsonObject lot = routes.find("parkingLots", "parkingId", r.param("parkId"));
            return lot == null ? park(500, "停车场不存在", null) : park(200, "操作成功", lotView(lot));
        });
        routes.on("/park/area/app/getAppList", r -> park(200, "操作成功",
                array(routes.select("parkingAreas", r, Routes.eq("parkingId")))));
        routes.on("/park/carport/app/getAppList", r -> park(200, "操作成功",
                array(Routes.page(r, 10, routes.select("parkingCarports", r, Routes.eq("areaId")), "userId")
                        .getAsJsonArray("result"))));
        routes.on("/park/charge/app/selectChargeByCarportId", this::charges);
        routes.on("/park/charge/app/selectContractExtension", this::extension);
        // ---- contracts: save, template, signing, sign state, my contracts, extra plates
        routes.on("/park/contract/app/saveContract", this::saveContract);
        routes.on("/park/template/app/getContractTemplate", r -> {
            amountWords.put(r.param("money"), r.param("moneyWor"));
            JsonObject data = new JsonObject();
            data.addProperty("html", fill(template(), r, null));
            return park(200, "操作成功", data);
        });
        routes.on("/park/template/app/getSignAContract", r -> contract("applyNo", r.param("applyNo")) == null
                ? park(500, "合同不存在", null)
                : park(200, "操作成功", new JsonPrimitive(PAGES + "signPage?applyNo=" + r.param("applyNo"))));
        routes.on("/park/template/app/signPage", r -> page(contract("applyNo", r.param("applyNo")), true));
        routes.on("/park/template/app/sign", this::sign);
        routes.on("/park/template/app/getSignState", r -> {
            JsonObject c = contract("applyNo", r.param("applyNo"));
            return park(200, c == null ? "-1" : Routes.str(c, "signState"), null);
        });
        routes.on("/park/template/app/getContract", r -> {
            JsonObject c = contract("contractId", r.param("contractId"));
            return c == null ? park(500, "合同不存在", null)
                    : park(200, "操作成功", new JsonPrimitive(PAGES + "contractPage?contractId=" + r.param("contractId")));
        });
        routes.on("/park/template/app/contractPage", r -> page(contract("contractId", r.param("contractId")), false));
        routes.on("/park/contract/app/getMyContractList", this::myContracts);
        routes.on("/park/contract/car/app/saveContractAuxiliaryCarNo", this::addContractCars);
        routes.on("/payment/fontEnd/fontEndTradeQuery", r -> {
            JsonObject c = contract("applyNo", r.param("billId"));
            if (c == null) {
                return park(500, "订单不存在", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("status", "1".equals(Routes.str(c, "payState")) ? "PAY_SUCCESS" : "NOT_PAY");
            return park(200, "操作成功", data);
        });
        // ---- the user's plates and details as the parking screens read them
        routes.on("/guest/app/userLicence/getUserInfoByUserId", this::userInfo);
        routes.on("/guest/app/userLicence/addUserLicence", this::addLicence);
        routes.on("/personal/user/checkAuthentication", this::authentication);
        routes.on("/guest/pubDict/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : routes.select("pubDict", r, Routes.eq("dictKey"))) {
                JsonObject copy = d.deepCopy();
                copy.remove("dictKey");
                out.add(copy);
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- lots and carports

    /** Lots nearest the given point first, each with its distance in metres. */
    private Object lots(ApiStub.Req r) {
        double lat = number(r.param("parkingLatitude"));
        double lng = number(r.param("parkingLongitude"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lot : routes.items("parkingLots")) {
            JsonObject v = lotView(lot);
            v.addProperty("distance", String.valueOf(Math.round(metres(lat, lng,
                    number(Routes.str(lot, "parkingLatitude")), number(Routes.str(lot, "parkingLongitude"))))));
            out.add(v);
        }
        out.sort((a, b) -> Long.compare(Long.parseLong(Routes.str(a, "distance")), Long.parseLong(Routes.str(b, "distance"))));
        return park(200, "操作成功", array(out));
    }

    /** A lot with its number of carports and of free ones (state 0). */
    private JsonObject lotView(JsonObject lot) {
        JsonObject v = lot.deepCopy();
        int all = 0;
        int free = 0;
        for (JsonObject area : routes.items("parkingAreas")) {
            if (!Routes.str(area, "parkingId").equals(Routes.str(lot, "parkingId"))) {
                continue;
            }
            for (JsonObject cp : routes.items("parkingCarports")) {
                if (Routes.str(cp, "areaId").equals(Routes.str(area, "areaId"))) {
                    all++;
                    free += "0".equals(Routes.str(cp, "carportState")) ? 1 : 0;
                }
            }
        }
        v.addProperty("maxSpace", all);
        v.addProperty("rentSpace", free);
        return v;
    }

    /** The lot a carport lies in, or null. */
    private JsonObject lotOf(JsonObject carport) {
        JsonObject area = carport == null ? null : routes.find("parkingAreas", "areaId", Routes.str(carport, "areaId"));
        return area == null ? null : routes.find("parkingLots", "parkingId", Routes.str(area, "parkingId"));
    }

    /** The charge plans of the carport's lot, each ending its term counted from today. */
    private Object charges(ApiStub.Req r) {
        JsonObject lot = lotOf(routes.find("parkingCarports", "carportId", r.param("carportId")));
        if (lot == null) {
            return park(500, "车位不存在", null);
        }
        JsonArray plans = new JsonArray();
        for (JsonObject plan : routes.items("parkingCharges")) {
            if (Routes.str(plan, "parkingId").equals(Routes.str(lot, "parkingId"))) {
                JsonObject p = plan.deepCopy();
                long months = (long) number(Routes.str(plan, "chargeMos")) + (long) number(Routes.str(plan, "giveMos"));
                p.addProperty("endTime", LocalDate.now().plusMonths(months).toString());
                plans.add(p);
            }
        }
        JsonObject data = new JsonObject();
        data.add("parkChargeDetails", plans);
        return park(200, "操作成功", data);
    }

    /** A carport can be renewed while a paid, open contract holds it. */
    private Object extension(ApiStub.Req r) {
        for (JsonObject c : routes.items("parkingContracts")) {
            if (Routes.str(c, "carportId").equals(r.param("carportId")) && "1".equals(Routes.str(c, "payState"))
                    && !"1".equals(Routes.str(c, "contractStart"))) {
                return park(200, "操作成功", null);
            }
        }
        return park(500, "该车位没有生效中的合同", null);
    }

    // ---------------------------------------------------------------- contracts

    private Object saveContract(ApiStub.Req r) {
        JsonObject carport = routes.find("parkingCarports", "carportId", r.param("carportId"));
        JsonObject user = routes.find("users", "phone", r.param("userPhone"));
        String uid = user == null ? r.param("userPhone") : Routes.str(user, "userId");
        if (carport == null) {
            return park(500, "车位不存在", null);
        }
        if (r.param("carNo").isEmpty() || r.param("startTime").isEmpty() || r.param("endTime").isEmpty()) {
            return park(500, "合同信息不完整", null);
        }
        if (!"0".equals(Routes.str(carport, "carportState")) && !uid.equals(Routes.str(carport, "userId"))) {
            return park(500, "该车位已被租用", null);
        }
        int id = 900001;
        for (JsonObject c : routes.items("parkingContracts")) {
            id = Math.max(id, (int) number(Routes.str(c, "contractId")) + 1);
        }
        String day = LocalDate.now().toString().replace("-", "");
        JsonObject c = new JsonObject();
        c.addProperty("contractId", id);
        c.addProperty("contractNumber", "TC" + day + id);
        c.addProperty("applyNo", "AP" + day + id);
        c.addProperty("userId", uid);
        for (String f : new String[]{"certificateNumber", "userName", "userPhone", "rent", "startTime", "endTime",
                "payCount", "detainCount", "urgencyUserName", "urgencyUserPhone"}) {
            c.addProperty(f, r.param(f));
        }
        c.addProperty("carportId", (long) number(r.param("carportId")));
        c.addProperty("contractStart", 0);
        c.addProperty("payState", 0);
        c.addProperty("signState", "0");
        JsonArray cars = new JsonArray();
        cars.add(car(r.param("carNo"), r.param("carType"), r.param("carColour")));
        c.add("parkContractCarList", cars);
        routes.items("parkingContracts").add(c);
        carport.addProperty("carportState", "2");
        carport.addProperty("userId", uid);
        return park(200, Routes.str(c, "applyNo"), null);
    }

    /** The signing page's form posts here: the contract counts as signed. */
    private Object sign(ApiStub.Req r) {
        JsonObject c = contract("applyNo", r.param("applyNo"));
        if (c == null) {
            return html("签约失败", "<p>合同不存在</p>");
        }
        c.addProperty("signState", "1");
        return html("签约完成", "<p>合同 " + esc(Routes.str(c, "contractNumber")) + " 已签署，请返回应用继续。</p>");
    }

    /** The user's contracts by ID-card number; type "" all, "0" paid, "2" awaiting payment. */
    private Object myContracts(ApiStub.Req r) {
        String card = r.param("certificateNumber");
        String type = r.param("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : routes.items("parkingContracts")) {
            boolean paid = "1".equals(Routes.str(c, "payState"));
            boolean open = !"1".equals(Routes.str(c, "contractStart"));
            if (!card.isEmpty() && card.equals(Routes.str(c, "certificateNumber"))
                    && (type.isEmpty() || "0".equals(type) && paid || "2".equals(type) && !paid && open)) {
                out.add(contractView(c));
            }
        }
        Routes.sorted(out, "contractId", true);
        return park(200, "操作成功", Routes.page(r, 10, out).getAsJsonArray("result"));
    }

    /** Adds the plates (arrays carNo, carType, carColor) to the open contract holding the carport. */
    private Object addContractCars(ApiStub.Req r) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        JsonObject target = null;
        for (JsonObject c : routes.items("parkingContracts")) {
            if (Routes.str(c, "carportId").equals(r.param("carportId")) && !"1".equals(Routes.str(c, "contractStart"))) {
                target = c;
            }
        }
        JsonArray nos = body.has("carNo") && body.get("carNo").isJsonArray() ? body.getAsJsonArray("carNo") : new JsonArray();
        if (target == null || nos.size() == 0) {
            return park(500, target == null ? "该车位没有合同" : "请选择车辆", null);
        }
        JsonArray list = target.getAsJsonArray("parkContractCarList");
        for (int i = 0; i < nos.size(); i++) {
            boolean known = false;
            for (JsonElement e : list) {
                known |= Routes.str(e.getAsJsonObject(), "carNo").equals(nos.get(i).getAsString());
            }
            if (!known) {
                list.add(car(nos.get(i).getAsString(), at(body, "carType", i), at(body, "carColor", i)));
            }
        }
        return park(200, "操作成功", null);
    }

    /** A contract with the names, phone and picture of its carport, area and lot. */
    private JsonObject contractView(JsonObject c) {
        JsonObject v = c.deepCopy();
        JsonObject carport = routes.find("parkingCarports", "carportId", Routes.str(c, "carportId"));
        JsonObject area = carport == null ? null : routes.find("parkingAreas", "areaId", Routes.str(carport, "areaId"));
        JsonObject lot = lotOf(carport);
        v.addProperty("carportName", carport == null ? "" : Routes.str(carport, "carportName"));
        v.addProperty("areaName", area == null ? "" : Routes.str(area, "areaName"));
        v.addProperty("imgSrc", area == null ? "" : Routes.str(area, "areaImg"));
        for (String f : new String[]{"parkingName", "parkingAddress", "parkPhone"}) {
            v.addProperty(f, lot == null ? "" : Routes.str(lot, f));
        }
        return v;
    }

    private JsonObject contract(String field, String value) {
        return value.isEmpty() ? null : routes.find("parkingContracts", field, value);
    }

    private String template() {
        List<JsonObject> all = routes.items("parkingTemplates");
        return all.isEmpty() ? "" : Routes.str(all.get(0), "html");
    }

    /** The template with ${name} filled from the request's parameters, or from a contract. */
    private String fill(String html, ApiStub.Req r, JsonObject c) {
        StringBuilder out = new StringBuilder();
        int at = 0;
        for (int open = html.indexOf("${"); open >= 0; open = html.indexOf("${", at)) {
            int close = html.indexOf('}', open);
            String name = html.substring(open + 2, close);
            out.append(html, at, open).append(esc(r != null ? r.param(name) : contractValue(c, name)));
            at = close + 1;
        }
        return out.append(html.substring(at)).toString();
    }

    private String contractValue(JsonObject c, String name) {
        JsonObject v = contractView(c);
        switch (name) {
            case "parkName": return Routes.str(v, "parkingName");
            case "parkArea": return Routes.str(v, "areaName");
            case "parkCarport": return Routes.str(v, "carportName");
            case "money": return String.valueOf(number(Routes.str(c, "rent")) / 100);
            case "moneyWor": return c.has(name) ? Routes.str(c, name) : amountWords.getOrDefault(contractValue(c, "money"), "");
            case "carNo": case "carType":
                StringBuilder s = new StringBuilder();
                for (JsonElement e : c.getAsJsonArray("parkContractCarList")) {
                    s.append(s.length() > 0 ? "、" : "").append(Routes.str(e.getAsJsonObject(), name));
                }
                return s.toString();
            case "carColour": return contractValue(c, "carNo").isEmpty() ? "" : Routes.str(
                    c.getAsJsonArray("parkContractCarList").get(0).getAsJsonObject(), "carColor");
            default: return Routes.str(c, name);
        }
    }

    /** The signed contract, or the signing page (the contract and a button that signs it). */
    private Object page(JsonObject c, boolean signing) {
        if (c == null) {
            return html("合同", "<p>合同不存在</p>");
        }
        String body = fill(template(), null, c);
        if (signing) {
            body += "<form method=\"post\" action=\"" + PAGES + "sign\"><input type=\"hidden\" name=\"applyNo\" value=\""
                    + esc(Routes.str(c, "applyNo")) + "\"><button type=\"submit\">确认签署</button></form>";
        }
        return html(signing ? "签署合同" : "电子合同", body);
    }

    // ---------------------------------------------------------------- the user's plates and details

    /** Puts the seed plates into their users' "cars" stores, where bound plates go too. */
    private void seedCars() {
        for (JsonObject c : routes.items("parkingCars")) {
            JsonObject car = c.deepCopy();
            car.addProperty("carColorText", colour(Routes.str(c, "carColor")));
            routes.mine(Routes.str(c, "userId"), "cars").add(car);
        }
    }

    private List<JsonObject> cars(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : new ArrayList<>(routes.mine(uid, "cars"))) {
            out.add(c.deepCopy());
        }
        return out;
    }

    /** Identity (verified: has idCardNum) and qualification of a user: what was filed, else the seed's. */
    private JsonObject profile(JsonObject user) {
        String uid = Routes.str(user, "userId");
        JsonObject p = new JsonObject();
        p.addProperty("realname", Routes.str(user, "realName"));
        for (String f : new String[]{"sex", "idCardNum", "industryDirection", "companyName", "companyAddress",
                "emergencyContactType", "emergencyContactName", "emergencyContactPhone", "alipayOpenId"}) {
            p.addProperty(f, Routes.str(user, f));
        }
        for (String store : new String[]{"auth", "qualification"}) {
            List<JsonObject> filed = routes.mine(uid, store);
            if (!filed.isEmpty()) {
                filed.get(filed.size() - 1).entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            }
        }
        return p;
    }

    private Object userInfo(ApiStub.Req r) {
        JsonObject user = routes.find("users", "userId", r.param("userId"));
        if (user == null) {
            return Routes.fail(500, "用户不存在");
        }
        JsonObject p = profile(user);
        JsonObject u = new JsonObject();
        for (String f : new String[]{"realname", "idCardNum", "companyName", "companyAddress", "emergencyContactName",
                "emergencyContactPhone", "alipayOpenId"}) {
            u.add(f, p.get(f));
        }
        JsonObject result = new JsonObject();
        result.add("cars", array(cars(Routes.str(user, "userId"))));
        result.add("user", u);
        return result;
    }

    private Object addLicence(ApiStub.Req r) {
        String uid = r.param("userId");
        String no = r.param("licenceNo");
        if (routes.find("users", "userId", uid) == null || !no.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
            return Routes.fail(500, "车牌号格式不正确");
        }
        if (r.param("carShape").isEmpty() || colour(r.param("carColor")).isEmpty()) {
            return Routes.fail(500, "请选择车型和颜色");
        }
        for (JsonObject c : cars(uid)) {
            if (no.equals(Routes.str(c, "licenceNo"))) {
                return Routes.fail(500, "该车牌已绑定");
            }
        }
        JsonObject car = new JsonObject();
        car.addProperty("licenceNo", no);
        car.addProperty("carShape", r.param("carShape"));
        car.addProperty("carColor", r.param("carColor"));
        car.addProperty("carColorText", colour(r.param("carColor")));
        routes.mine(uid, "cars").add(car);
        JsonObject ok = Routes.ok(JsonNull.INSTANCE);
        ok.addProperty("message", "绑定成功");
        return ok;
    }

    /** Verified users get their identity and qualification; emergencyContactName is "" until filled in. */
    private Object authentication(ApiStub.Req r) {
        JsonObject user = routes.find("users", "userId", r.param("userId"));
        JsonObject p = user == null ? null : profile(user);
        if (p == null || Routes.str(p, "idCardNum").isEmpty()) {
            return Routes.fail(500, "请先进行实名认证");
        }
        p.remove("alipayOpenId");
        return p;
    }

    private String colour(String code) {
        for (JsonObject d : routes.items("pubDict")) {
            if ("CAR_COLOR".equals(Routes.str(d, "dictKey")) && code.equals(Routes.str(d, "code"))) {
                return Routes.str(d, "name");
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- values

    private static ApiStub.Resp park(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return new ApiStub.Resp(200, o);
    }

    private static ApiStub.Resp html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return new ApiStub.Resp(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e.isJsonObject() ? e.getAsJsonObject().deepCopy() : e);
        }
        return a;
    }

    private static JsonObject car(String no, String type, String colour) {
        JsonObject car = new JsonObject();
        car.addProperty("carNo", no);
        car.addProperty("carType", type);
        car.addProperty("carColor", colour);
        return car;
    }

    private static String at(JsonObject body, String field, int i) {
        JsonElement e = body.get(field);
        return e != null && e.isJsonArray() && i < e.getAsJsonArray().size() ? e.getAsJsonArray().get(i).getAsString() : "";
    }

    private static double number(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
