// Stand-in for the app's own server (not available): routes of owner tools: publish, valuation, provident fund, assets.
// Seed: buildings, units, houses (the address pickers), the communities' priceTrend and yearAgoPrice (the
// valuation), gjjAccounts and gjjLoans (provident fund, keyed by the holder's ID number: personalUser/edit's,
// else an identity filing's, else the users item's). Per user: publish, assets, profile. The community
// search, community facts and price trend the owner screens also show are ListingRoutes' and DetailRoutes'.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

final class OwnerRoutes {
    private static final String EXPIRED = "登录状态已失效，请重新登录";
    private static final int DEPOSIT_DAY = 5;
    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() / 1000 * 1000);

    private OwnerRoutes() {
    }

    static void register(Routes routes) {
        // ---- address pickers after the community: building -> unit -> house
        routes.on("/personal/app/gxdApi/getBuilding", r -> routes.userOf(r) == null ? Routes.fail(401, EXPIRED)
                : rows(routes.select("buildings", r, Routes.eq("communityId")), "buildingId", "buildingName"));
        routes.on("/personal/app/gxdApi/getUnit", r -> routes.userOf(r) == null ? Routes.fail(401, EXPIRED)
                : rows(routes.select("units", r, Routes.eq("communityId"), Routes.eq("buildingId")), "unitId", "unitName"));
        routes.on("/personal/app/gxdApi/getHouse", r -> routes.userOf(r) == null ? Routes.fail(401, EXPIRED)
                : rows(routes.select("houses", r, Routes.eq("unitId")), "house", "floor", "totalFloor", "buildingArea"));
        // ---- owner publishes a sale or a rental; 我的发布 reads the user's "publish" list
        routes.on("/personal/app/rental/addSale", r -> publish(routes, r, "0"));
        routes.on("/personal/app/rental/addRent", r -> publish(routes, r, "1"));
        // ---- valuation, kept in the user's assets
        routes.on("/personal/app/Wisdom_API/houseEvaluation", r -> evaluate(routes, r));
        routes.on("/personal/property/list", r -> {
            String uid = routes.userOf(r);
            if (uid == null) {
                return Routes.fail(401, EXPIRED);
            }
            List<JsonObject> assets = new ArrayList<>(routes.mine(uid, "assets"));
            return Routes.page(r, 10, Routes.sorted(assets, "evaluateTime", true));
        });
        routes.on("/personal/property/delete", r -> {
            String uid = routes.userOf(r);
            if (uid == null) {
                return Routes.fail(401, EXPIRED);
            }
            List<JsonObject> assets = routes.mine(uid, "assets");
            synchronized (assets) {
                return assets.removeIf(a -> Routes.str(a, "picId").equals(r.param("picId")))
                        ? Routes.ok(null) : Routes.fail(404, "资产不存在");
            }
        });
        // ---- provident fund
        routes.on("/personal/app/GJJApi/searchGJJ", r -> searchGjj(routes, r));
        routes.on("/personal/app/personalUser/edit", r -> editUser(routes, r));
    }

    /** Copies of the items with just the named fields. */
    private static JsonArray rows(List<JsonObject> items, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            JsonObject row = new JsonObject();
            for (String f : fields) {
                if (item.has(f)) {
                    row.add(f, item.get(f));
                }
            }
            out.add(row);
        }
        return out;
    }

    private static Object publish(Routes routes, ApiStub.Req r, String housingType) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(401, EXPIRED);
        }
        for (String f : new String[]{"communityId", "buildingName", "unitName", "houseNum", "contacts", "telephone"}) {
            if (r.param(f).isEmpty()) {
                return Routes.fail(400, "缺少参数" + f);
            }
        }
        if (number(r.param("totalPrice")) <= 0) {
            return Routes.fail(400, "请输入正确的价格");
        }
        JsonObject item = new JsonObject();
        for (String f : new String[]{"contacts", "telephone", "communityId", "communityName", "distinctId",
                "distinctName", "precinctId", "cityId", "buildingName", "unitName", "houseNum", "currentFloor",
                "totalFloor", "totalPrice", "rentType"}) {
            if (!r.param(f).isEmpty()) {
                item.addProperty(f, r.param(f));
            }
        }
        item.addProperty("publishId", String.valueOf(IDS.incrementAndGet()));
        item.addProperty("userId", uid);
        item.addProperty("housingType", housingType);
        item.addProperty("address", r.param("communityName") + " " + r.param("buildingName") + r.param("unitName")
                + r.param("houseNum"));
        item.addProperty("seeNum", 0);
        item.addProperty("collectNum", 0);
        item.addProperty("status", "待实勘");
        item.addProperty("filePath", "");
        item.addProperty("publishTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        routes.mine(uid, "publish").add(item);
        return item.deepCopy();
    }

    /**
     * Unit price = the community's latest monthly price; total = unit price x area; month-on-month and
     * year-on-year changes in % (against the month before and yearAgoPrice), when the seed has both.
     */
    private static Object evaluate(Routes routes, ApiStub.Req r) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(401, EXPIRED);
        }
        JsonObject c = routes.find("communities", "communityId", r.param("communityId"));
        if (c == null || !c.has("priceTrend")) {
            return Routes.fail(404, "暂无该小区的估价数据");
        }
        double square = number(r.param("square"));
        if (square <= 0) {
            return Routes.fail(400, "请输入正确的建筑面积");
        }
        JsonArray trend = c.getAsJsonArray("priceTrend");
        int n = trend.size();
        double unit = trend.get(n - 1).getAsJsonObject().get("price").getAsDouble();
        JsonObject result = new JsonObject();
        result.addProperty("communityId", r.param("communityId"));
        result.addProperty("unitprice", unit);
        result.addProperty("saleprice", Math.round(unit * square));
        if (n >= 2 && c.has("yearAgoPrice")) {
            result.addProperty("chainRatio", percent(unit, trend.get(n - 2).getAsJsonObject().get("price").getAsDouble()));
            result.addProperty("yearOnYear", percent(unit, c.get("yearAgoPrice").getAsDouble()));
        }
        JsonObject asset = new JsonObject();
        asset.addProperty("communityId", r.param("communityId"));
        asset.addProperty("communityName", r.param("communityName"));
        asset.addProperty("buildingName", r.param("buildingName"));
        asset.addProperty("unitName", r.param("unitName"));
        asset.addProperty("houseNumber", r.param("houseNumber"));
        asset.addProperty("square", square);
        asset.addProperty("apartment", r.param("roomNum") + r.param("hallNum") + r.param("bathroomNum"));
        asset.addProperty("totalPrice", result.get("saleprice").getAsDouble());
        asset.addProperty("unitPrice", unit);
        asset.addProperty("chainRatio", result.has("chainRatio") ? result.get("chainRatio").getAsString() : "--");
        asset.addProperty("yearOnYear", result.has("yearOnYear") ? result.get("yearOnYear").getAsString() : "--");
        asset.addProperty("evaluateTime", java.time.LocalDateTime.now().toString());
        List<JsonObject> assets = routes.mine(uid, "assets");
        synchronized (assets) {
            // valuing the same house again replaces its entry
            assets.removeIf(a -> house(a).equals(house(asset)));
            asset.addProperty("picId", String.valueOf(IDS.incrementAndGet()));
            assets.add(asset);
        }
        return result;
    }

    private static String house(JsonObject a) {
        return Routes.str(a, "communityId") + "|" + Routes.str(a, "buildingName") + "|" + Routes.str(a, "unitName")
                + "|" + Routes.str(a, "houseNumber");
    }

    private static double percent(double now, double before) {
        return Math.round((now / before - 1) * 10000) / 100.0;
    }

    // ---------------------------------------------------------------- provident fund

    /** The user's ID number on file: the latest personalUser/edit, else the latest identity filing, else the seed's. */
    private static String idCard(Routes routes, String uid) {
        for (String store : new String[]{"profile", "auth"}) {
            List<JsonObject> filed = routes.mine(uid, store);
            if (!filed.isEmpty() && !Routes.str(filed.get(filed.size() - 1), "idCardNum").isEmpty()) {
                return Routes.str(filed.get(filed.size() - 1), "idCardNum");
            }
        }
        JsonObject user = routes.find("users", "userId", uid);
        return user == null ? "" : Routes.str(user, "idCardNum");
    }

    private static JsonObject account(Routes routes, String uid) {
        String id = idCard(routes, uid);
        return id.isEmpty() ? null : routes.find("gjjAccounts", "certinum", id);
    }

    private static Object searchGjj(Routes routes, ApiStub.Req r) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(401, EXPIRED);
        }
        JsonObject acc = account(routes, uid);
        JsonObject loan = acc == null ? null : routes.find("gjjLoans", "accnum", Routes.str(acc, "accnum"));
        String type = r.param("Stype");
        JsonObject raw = new JsonObject();
        switch (type) {
            case "hth": // loan contract of the account holder
                if (loan == null) {
                    raw.addProperty("recode", "999999");
                    raw.addProperty("msg", "未查询到贷款合同");
                } else {
                    raw.addProperty("recode", "000000");
                    raw.addProperty("msg", "成功");
                    raw.addProperty("loancontrnum", Routes.str(loan, "loancontrnum"));
                }
                return new ApiStub.Resp(200, raw);
            case "yhdl": // sign-in to the fund: "3" = no ID on file, "2" = no account for that ID
                if (idCard(routes, uid).isEmpty()) {
                    raw.addProperty("isSendSms", "3");
                    raw.addProperty("msg", "请完善个人信息");
                } else if (acc == null) {
                    raw.addProperty("isSendSms", "2");
                    raw.addProperty("msg", "未查询到公积金账户");
                } else {
                    raw.addProperty("recode", "000000");
                    raw.addProperty("msg", "成功");
                    for (String f : new String[]{"accnum", "accname", "certinum", "unitaccnum", "unitaccname",
                            "instcode", "basenum", "indiaccstate", "phone"}) {
                        raw.addProperty(f, Routes.str(acc, f));
                    }
                    raw.addProperty("bal", money(balance(acc, lastDeposit())));
                }
                return new ApiStub.Resp(200, raw);
            default:
                break;
        }
        JsonArray out = new JsonArray();
        boolean own = acc != null && (r.param("accnum").isEmpty() || r.param("accnum").equals(Routes.str(acc, "accnum")));
        boolean ownLoan = loan != null && r.param("loancontrnum").equals(Routes.str(loan, "loancontrnum"));
        switch (type) {
            case "grjbxx": // 个人基本信息
                if (own) {
                    double month = monthly(acc);
                    item(out, "个人账号", Routes.str(acc, "accnum"));
                    item(out, "姓名", Routes.str(acc, "accname"));
                    item(out, "单位账号", Routes.str(acc, "unitaccnum"));
                    item(out, "单位名称", Routes.str(acc, "unitaccname"));
                    item(out, "机构名称", Routes.str(acc, "instcode"));
                    item(out, "账户状态", Routes.str(acc, "indiaccstate"));
                    item(out, "开户年月", Routes.str(acc, "openDate"));
                    item(out, "缴存基数", money(acc.get("basenum").getAsDouble()));
                    item(out, "个人缴存金额", money(acc.get("basenum").getAsDouble() * acc.get("indiprop").getAsDouble()));
                    item(out, "单位缴存金额", money(acc.get("basenum").getAsDouble() * acc.get("unitprop").getAsDouble()));
                    item(out, "缴存总额", money(month));
                    item(out, "账户余额", money(balance(acc, lastDeposit())));
                }
                break;
            case "dkjbxx": // 个人贷款基本信息
                if (ownLoan) {
                    List<double[]> plan = schedule(loan, LocalDate.now());
                    item(out, "借款人姓名", Routes.str(acc, "accname"));
                    item(out, "贷款合同号", Routes.str(loan, "loancontrnum"));
                    item(out, "贷款金额", money(loan.get("amount").getAsDouble()));
                    item(out, "贷款期限", Routes.str(loan, "months") + "个月");
                    item(out, "贷款利率", Routes.str(loan, "annualRate") + "%");
                    item(out, "贷款余额", money(plan.isEmpty() ? loan.get("amount").getAsDouble()
                            : plan.get(plan.size() - 1)[6]));
                    item(out, "放款日期", Routes.str(loan, "startDate"));
                    item(out, "放款银行：", Routes.str(loan, "bank"));
                    item(out, "合同状态：", Routes.str(loan, "state"));
                    item(out, "房屋类型：", Routes.str(loan, "houseType"));
                    item(out, "房屋坐落", Routes.str(loan, "houseAddress"));
                    item(out, "结清标志：", Routes.str(loan, "settled"));
                    item(out, "归档标志：", Routes.str(loan, "archived"));
                }
                break;
            case "dkspjd": // 贷款审批进度
                if (own && loan != null && r.param("certinum").equals(Routes.str(acc, "certinum"))) {
                    item(out, "借款人姓名", Routes.str(acc, "accname"));
                    item(out, "贷款合同号", Routes.str(loan, "loancontrnum"));
                    item(out, "申请日期", Routes.str(loan, "applyDate"));
                    item(out, "贷款金额", money(loan.get("amount").getAsDouble()));
                    item(out, "当前环节：", Routes.str(loan, "stage"));
                }
                break;
            case "grgjjmx": // 个人明细: one deposit a month, on the 5th, from the opening month on
                if (own) {
                    YearMonth open = YearMonth.parse(Routes.str(acc, "openDate"));
                    YearMonth from = max(open, YearMonth.from(date(r.param("begdate"), LocalDate.MIN)));
                    YearMonth to = min(lastDeposit(), YearMonth.from(date(r.param("enddate"), LocalDate.MAX)));
                    double month = monthly(acc);
                    for (YearMonth m = from; !m.isAfter(to); m = m.plusMonths(1)) {
                        String ym = m.toString().replace("-", "");
                        out.add(row(m.atDay(DEPOSIT_DAY).toString(), "汇缴", money(month), money(balance(acc, m)), "缴存", ym, ym));
                    }
                }
                break;
            case "hkmx": // 还款明细 between begdate and enddate
                if (ownLoan) {
                    LocalDate from = date(r.param("begdate"), LocalDate.MIN);
                    LocalDate to = date(r.param("enddate"), LocalDate.MAX);
                    List<double[]> plan = schedule(loan, LocalDate.now());
                    LocalDate first = LocalDate.parse(Routes.str(loan, "startDate"));
                    for (double[] p : plan) {
                        LocalDate day = first.plusMonths((long) p[0]);
                        if (!day.isBefore(from) && !day.isAfter(to)) {
                            out.add(row(String.valueOf((int) p[0]), day.toString(), money(p[2]), money(p[3]),
                                    "0.00", "0", money(p[6])));
                        }
                    }
                }
                break;
            default:
                return Routes.fail(400, "未知的查询类型");
        }
        return out;
    }

    private static Object editUser(Routes routes, ApiStub.Req r) {
        String uid = routes.userOf(r);
        if (uid == null) {
            return Routes.fail(401, EXPIRED);
        }
        String name = r.param("userName");
        String id = r.param("idCardNum").toUpperCase(Locale.ROOT);
        if (name.isEmpty() || !id.matches("\\d{17}[0-9X]")) {
            return Routes.fail(400, "姓名或身份证号码不正确");
        }
        JsonObject p = new JsonObject();
        p.addProperty("realName", name);
        p.addProperty("idCardNum", id);
        routes.mine(uid, "profile").add(p);
        return p.deepCopy();
    }

    /** The month of the latest monthly deposit (made on DEPOSIT_DAY). */
    private static YearMonth lastDeposit() {
        LocalDate today = LocalDate.now();
        return YearMonth.from(today.getDayOfMonth() >= DEPOSIT_DAY ? today : today.minusMonths(1));
    }

    private static double monthly(JsonObject acc) {
        double base = acc.get("basenum").getAsDouble();
        return base * acc.get("indiprop").getAsDouble() + base * acc.get("unitprop").getAsDouble();
    }

    /** Deposits from the opening month up to and including the given month. */
    private static double balance(JsonObject acc, YearMonth upTo) {
        YearMonth open = YearMonth.parse(Routes.str(acc, "openDate"));
        long months = upTo.isBefore(open) ? 0 : open.until(upTo, java.time.temporal.ChronoUnit.MONTHS) + 1;
        return months * monthly(acc);
    }

    /**
     * Equal monthly instalments (principal + interest), one a month after the start date, those due by
     * the given day: {term, 0, principal, interest, 0, 0, balance after}.
     */
    private static List<double[]> schedule(JsonObject loan, LocalDate upTo) {
        double amount = loan.get("amount").getAsDouble();
        double rate = loan.get("annualRate").getAsDouble() / 100 / 12;
        int months = loan.get("months").getAsInt();
        double pay = amount * rate * Math.pow(1 + rate, months) / (Math.pow(1 + rate, months) - 1);
        LocalDate start = LocalDate.parse(Routes.str(loan, "startDate"));
        List<double[]> out = new ArrayList<>();
        double left = amount;
        for (int k = 1; k <= months && !start.plusMonths(k).isAfter(upTo); k++) {
            double interest = left * rate;
            double principal = pay - interest;
            left -= principal;
            out.add(new double[]{k, 0, principal, interest, 0, 0, Math.max(0, left)});
        }
        return out;
    }

    private static void item(JsonArray out, String title, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("info", info);
        out.add(o);
    }

    private static JsonArray row(String... infos) {
        JsonArray row = new JsonArray();
        for (String info : infos) {
            JsonObject o = new JsonObject();
            o.addProperty("info", info);
            row.add(o);
        }
        return row;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static double number(String s) {
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static LocalDate date(String s, LocalDate def) {
        try {
            return s.isEmpty() ? def : LocalDate.parse(s);
        } catch (java.time.format.DateTimeParseException e) {
            return def;
        }
    }

    private static YearMonth max(YearMonth a, YearMonth b) {
        return a.isAfter(b) ? a : b;
    }

    private static YearMonth min(YearMonth a, YearMonth b) {
        return a.isBefore(b) ? a : b;
    }
}
