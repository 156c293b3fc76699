// Stands in for the backend's orders area: order list and search, details, favourites, grabbing,
// displacement, coupons (ticket, list, pay-success overlay, ranking) and the credit query.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Backend.i;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.reply;
import static backend.Backend.s;

final class Orders {

    static void register(Backend b) {
        b.funcs.put("1012", (p, r) -> {
            JsonObject tag = b.find("tags", "id", s(p, "condition"));
            String kw = s(p, "keyword");
            if (tag != null && kw.isEmpty()) remember(b, s(p, "userId"), i(tag, "id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : b.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!kw.isEmpty() && !(s(o, "name") + s(o, "zone") + s(o, "occupationName") + s(o, "sourceTypeName")).contains(kw)) continue;
                if (tag != null && kw.isEmpty() && i(o, s(tag, "field")) != i(tag, "value")) continue;
                if (i(p, "orderType") > 0 && i(o, "orderType") != i(p, "orderType")) continue;
                if ("578".contains(s(o, "orderType")) && i(p, "orderType") != i(o, "orderType")) continue;
                out.add(row(o));
            }
            sort(out, s(p, "sortTime"), s(p, "sortAmount"), "applyTime");
            return ok(obj("applyList", page(out, p)));
        });
        b.funcs.put("1013", (p, r) -> {
            JsonArray hist = new JsonArray();
            JsonArray ids = b.db.getAsJsonObject("searchHistory").getAsJsonArray(s(p, "userId"));
            if (ids != null) for (JsonElement id : ids) hist.add(tag(b.find("tags", "id", id.getAsString())));
            JsonArray all = new JsonArray();
            for (JsonElement t : b.list("tags")) all.add(tag(t.getAsJsonObject()));
            return ok(obj("histoyList", hist, "keywordList", all));
        });
        b.funcs.put("1009", (p, r) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : b.list("favorites")) {
                JsonObject f = e.getAsJsonObject(), o = b.find("orders", "applyId", s(f, "applyId"));
                if (!s(f, "userId").equals(s(p, "userId")) || o == null) continue;
                JsonObject row = row(o);
                row.addProperty("saveTime", s(f, "time"));
                out.add(row);
            }
            sort(out, s(p, "sortTime").isEmpty() ? "desc" : s(p, "sortTime"), "", "saveTime");
            return ok(obj("applyList", page(out, p)));
        });
        b.funcs.put("1010", (p, r) -> {
            if (b.user(p) == null) return fail(1, "用户不存在，请重新登录");
            if (b.find("orders", "applyId", s(p, "applyId")) == null) return fail(3, "订单不存在");
            if (favorite(b, p) != null) return fail(2, "已收藏该订单");
            b.list("favorites").add(obj("userId", s(p, "userId"), "applyId", s(p, "applyId"), "time", now()));
            return reply(0, "收藏成功", null);
        });
        b.funcs.put("1011", (p, r) -> {
            JsonObject f = favorite(b, p);
            if (f == null) return fail(2, "未收藏该订单");
            b.list("favorites").remove(f);
            return reply(0, "取消收藏成功", null);
        });
        b.funcs.put("1014", (p, r) -> {
            JsonObject u = b.user(p), o = b.find("orders", "applyId", s(p, "applyId"));
            if (u == null || o == null) return fail(1, u == null ? "用户不存在，请重新登录" : "订单不存在");
            return ok(details(b, u, o, record(b, s(u, "userId"), s(o, "applyId")) != null));
        });
        b.funcs.put("1095", (p, r) -> {
            JsonObject u = b.user(p), o = b.find("orders", "applyId", s(p, "applyId"));
            JsonObject z = b.db.getAsJsonObject("binaryZone").getAsJsonObject(s(p, "userId"));
            if (u == null || o == null || z == null || !z.getAsJsonArray("applyIds").toString().contains("\"" + s(o, "applyId") + "\""))
                return fail(1, "该订单不在您的活动专区");
            return ok(details(b, u, o, true));
        });
        b.funcs.put("1015", (p, r) -> {
            JsonObject u = b.user(p), o = b.find("orders", "applyId", s(p, "applyId"));
            if (u == null) return fail(1, "用户不存在，请重新登录");
            if (o == null) return fail(3, "订单不存在");
            if (i(u, "isCheck") != 2) return fail(104, "请先完成实名认证");
            if (i(u, "level") == 0) return fail(103, "您还未开通会员，请先充值");
            if (record(b, s(u, "userId"), s(o, "applyId")) != null && !s(p, "repOrder").equals("1")) return fail(104, "您已抢过该订单");
            if (i(o, "status") != 2) return fail(3, "该客户已被抢走");
            JsonObject c = null;
            if (!s(p, "vouchersId").isEmpty()) {
                c = b.find("coupons", "id", s(p, "vouchersId"));
                if (c == null || !s(c, "userId").equals(s(u, "userId")) || !usable(c)) return fail(104, "该代豆券不可用");
            }
            double cost = Math.max(0, thisPrice(o) - (c == null ? 0 : i(c, "vouchersAmount")));
            if (u.get("balance").getAsDouble() < cost) return fail(101, "余额不足，请充值");
            pay(u, cost);
            if (c != null) c.addProperty("whether", 1);
            JsonObject g = take(b, u, o, 1, 1);
            g.addProperty("cost", cost);
            g.addProperty("repOrder", s(p, "repOrder"));
            int reward = i(b.db.getAsJsonObject("couponRule"), "grabReward");
            if (reward > 0) {
                JsonObject nc = coupon(b, s(u, "userId"), reward);
                nc.addProperty("announced", false);
                g.addProperty("reward", reward);
            }
            return reply(0, "抢单成功", obj("balance", u.get("balance"), "cost", cost, "applyId", s(o, "applyId")));
        });
        b.funcs.put("1016", (p, r) -> ok(b.db.get("displaceForm")));
        b.funcs.put("1017", (p, r) -> {
            JsonObject u = b.user(p), o = b.find("orders", "applyId", s(p, "applyId"));
            if (u == null) return fail(1, "用户不存在，请重新登录");
            if (o == null || i(o, "status") != 2) return fail(3, "此单已经不能被置换了");
            if (s(p, "name").isEmpty() || !s(p, "phone").matches("1\\d{10}") || !s(p, "amount").matches("\\d+"))
                return fail(2, "请填写客户姓名、正确的手机号和贷款金额");
            JsonObject x = obj("x_id", "" + b.nextId("substitutions", "x_id"), "userId", s(u, "userId"));
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().equals("userId")) x.add("x_" + e.getKey(), e.getValue());
            x.addProperty("x_amountStr", s(p, "amount"));
            x.addProperty("x_amountStatus", 0);
            x.addProperty("x_zone", s(p, "city").isEmpty() ? s(p, "province") : s(p, "city"));
            x.addProperty("x_applyTime", now());
            x.addProperty("auditStatus", 1);
            x.addProperty("auditDesc", "");
            x.addProperty("lockStatus", 1);
            b.list("substitutions").add(x);
            return reply(0, "提交成功，请等待审核", obj("id", s(x, "x_id")));
        });
        b.funcs.put("1046", (p, r) -> {
            JsonObject t = b.db.getAsJsonObject("tickets").getAsJsonObject(s(p, "userId"));
            return t == null ? ok(obj("amount", 0, "status", 1)) : ok(obj("amount", i(t, "amount"), "status", i(t, "status")));
        });
        b.funcs.put("1047", (p, r) -> {
            JsonObject t = b.db.getAsJsonObject("tickets").getAsJsonObject(s(p, "userId"));
            if (t == null || i(t, "status") != 0) return fail(1, "没有可领取的代豆券");
            if (i(p, "amount") != i(t, "amount")) return fail(2, "领取数量不符");
            for (int n = 0; n < i(t, "amount"); n++) coupon(b, s(p, "userId"), i(t, "vouchersAmount"));
            t.addProperty("status", 1);
            return reply(0, "领取成功", obj("amount", i(t, "amount")));
        });
        b.funcs.put("1065", (p, r) -> {
            for (int k = b.list("coupons").size() - 1; k >= 0; k--) {
                JsonObject c = b.list("coupons").get(k).getAsJsonObject();
                if (s(c, "userId").equals(s(p, "userId")) && s(c, "announced").equals("false")) {
                    c.addProperty("announced", true);
                    return ok(bean(c));
                }
            }
            return fail(1, "暂无新的代豆券");
        });
        b.funcs.put("1066", (p, r) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : b.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "userId").equals(s(p, "userId")) && (!s(p, "type").equals("1") || usable(c))) out.add(0, bean(c));
            }
            return ok(obj("avResult", page(out, p)));
        });
        b.funcs.put("1067", (p, r) -> {
            String today = LocalDate.now().toString();
            Map<String, int[]> day = new LinkedHashMap<>(), all = new LinkedHashMap<>();
            Map<String, String> last = new LinkedHashMap<>();
            for (JsonElement e : b.list("grabs")) {
                JsonObject g = e.getAsJsonObject();
                if (i(g, "source") != 1) continue;
                int[] a = all.computeIfAbsent(s(g, "userId"), k -> new int[2]);
                a[0]++;
                a[1] += i(g, "reward");
                if (s(g, "grabTime").compareTo(last.getOrDefault(s(g, "userId"), "")) > 0) last.put(s(g, "userId"), s(g, "grabTime"));
                if (s(g, "grabTime").startsWith(today)) {
                    int[] d = day.computeIfAbsent(s(g, "userId"), k -> new int[2]);
                    d[0]++;
                    d[1] += i(g, "reward");
                }
            }
            return ok(obj("todayList", rank(b, day, "today", null), "historyList", rank(b, all, "history", last)));
        });
        b.funcs.put("510", (p, r) -> {
            boolean bought = false;
            for (JsonElement e : b.list("creditBuys")) {
                JsonObject c = e.getAsJsonObject();
                bought |= s(c, "userId").equals(s(p, "userId")) && s(c, "applyId").equals(s(p, "loan_apply_id"));
            }
            return ok(obj("buyStatus", bought ? 1 : 0, "creditPrice", i(b.db.getAsJsonObject("credit"), "creditPrice")));
        });
        b.funcs.put("511", (p, r) -> {
            if (b.user(p) == null) return fail(1, "用户不存在，请重新登录");
            if (b.find("orders", "applyId", s(p, "loan_apply_id")) == null) return fail(3, "订单不存在");
            return reply(0, "支付未完成", obj("buyStatus", 1, "loan_apply_id", s(p, "loan_apply_id")));
        });
        b.paths.put("/creditreference/isCredit", (p, r) -> {
            JsonObject o = b.find("orders", "applyId", s(p, "aid"));
            if (o == null) return obj("success", false, "msg", "订单不存在");
            return obj("success", true, "attributes", obj("multiple", s(o, "multiple").equals("true"),
                    "security", i(o, "uInsurance") == 2, "fund", i(o, "houseFund") == 2));
        });
    }

    // ---- shared with Customers ----

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A list row of the order: its fields without the phone, applyStatus = status. */
    static JsonObject row(JsonObject o) {
        JsonObject row = o.deepCopy();
        row.remove("phone");
        row.addProperty("applyStatus", i(o, "status"));
        return row;
    }

    /** The page named by pageIndex/pageSize (1-based, 10 a page by default). */
    static JsonArray page(List<JsonObject> all, JsonObject p) {
        int size = i(p, "pageSize") > 0 ? i(p, "pageSize") : 10, from = (Math.max(1, i(p, "pageIndex")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + size); k++) out.add(all.get(k));
        return out;
    }

    /** sortAmount asc/desc wins over sortTime asc/desc; newest first by default. */
    static void sort(List<JsonObject> rows, String sortTime, String sortAmount, String timeKey) {
        Comparator<JsonObject> c = sortAmount.isEmpty() ? Comparator.comparing(o -> s(o, timeKey))
                : Comparator.comparingInt(o -> i(o, "amount"));
        rows.sort((sortAmount.isEmpty() ? sortTime : sortAmount).equals("asc") ? c : c.reversed());
    }

    /** The user's record (grabbed, pushed, queue or wheel) of the order, or null. */
    static JsonObject record(Backend b, String userId, String applyId) {
        for (JsonElement e : b.list("grabs")) {
            JsonObject g = e.getAsJsonObject();
            if (s(g, "userId").equals(userId) && s(g, "applyId").equals(applyId)) return g;
        }
        return null;
    }

    /** Gives the order to the user as a record of the source (1 grab, 3 push, 4 queue, 5 wheel). */
    static JsonObject take(Backend b, JsonObject u, JsonObject o, int source, int status) {
        o.addProperty("status", 3);
        JsonObject g = obj("id", "" + b.nextId("grabs", "id"), "userId", s(u, "userId"), "applyId", s(o, "applyId"), "source", source,
                "grabTime", now(), "cost", 0, "status", status, "applyStatus", 2, "lockStatus", 0, "getType", 1, "noReturn", 0, "auditDesc", "");
        b.list("grabs").add(g);
        return g;
    }

    /** The first open order, or null. */
    static JsonObject open(Backend b) {
        for (JsonElement e : b.list("orders")) if (i(e.getAsJsonObject(), "status") == 2) return e.getAsJsonObject();
        return null;
    }

    /** Takes the amount from the gift balance first, then from the recharged one. */
    static void pay(JsonObject u, double amount) {
        double give = Math.min(amount, u.get("giveBalance").getAsDouble());
        u.addProperty("giveBalance", u.get("giveBalance").getAsDouble() - give);
        u.addProperty("repaidBalance", u.get("repaidBalance").getAsDouble() - (amount - give));
        u.addProperty("balance", u.get("balance").getAsDouble() - amount);
    }

    /** The order as the details screens read it (DetailsUiHelper.DetailsBean). */
    static JsonObject details(Backend b, JsonObject u, JsonObject o, boolean mine) {
        JsonObject d = o.deepCopy(), credit = b.db.getAsJsonObject("credit");
        if (!mine) d.addProperty("phone", s(o, "phone").substring(0, 7) + "****");
        d.addProperty("iHave", record(b, s(u, "userId"), s(o, "applyId")) != null ? 1 : 0);
        d.addProperty("isFravorite", favorite(b, obj("userId", s(u, "userId"), "applyId", s(o, "applyId"))) != null ? 1 : 0);
        d.addProperty("thisPrice", thisPrice(o));
        d.addProperty("disPrice", thisPrice(o));
        boolean vouchers = false;
        for (JsonElement e : b.list("coupons")) vouchers |= s(e.getAsJsonObject(), "userId").equals(s(u, "userId")) && usable(e.getAsJsonObject());
        d.addProperty("haveVouchers", vouchers ? 1 : 0);
        d.addProperty("hide_status", i(u, "isCheck") == 2 ? 0 : 1);
        d.addProperty("alert_status", i(u, "isCheck") == 0 ? 1 : i(o, "status") == 2 && u.get("balance").getAsDouble() < thisPrice(o) ? 2 : 0);
        for (String k : new String[]{"creditSwitchStatus", "creditOrderPriceShow", "creditPrice"}) d.add(k, credit.get(k));
        return d;
    }

    static float thisPrice(JsonObject o) {
        float price = o.get("price").getAsFloat();
        return i(o, "discount") == 1 ? Math.round(price * o.get("discountRate").getAsFloat() * 10) / 100f : price;
    }

    static JsonObject favorite(Backend b, JsonObject p) {
        for (JsonElement e : b.list("favorites")) {
            JsonObject f = e.getAsJsonObject();
            if (s(f, "userId").equals(s(p, "userId")) && s(f, "applyId").equals(s(p, "applyId"))) return f;
        }
        return null;
    }

    static boolean usable(JsonObject c) {
        return i(c, "valid") != 2 && i(c, "whether") != 1 && s(c, "expiryDate").compareTo(LocalDate.now().toString()) >= 0;
    }

    /** Issues a coupon of the amount, valid couponRule.validDays from today. */
    static JsonObject coupon(Backend b, String userId, int amount) {
        LocalDate d = LocalDate.now();
        JsonObject c = obj("id", "" + b.nextId("coupons", "id"), "userId", userId, "type", 1, "vouchersAmount", amount,
                "effectiveDate", d.toString(), "expiryDate", d.plusDays(i(b.db.getAsJsonObject("couponRule"), "validDays")).toString(), "valid", 1, "whether", 0);
        b.list("coupons").add(c);
        return c;
    }

    /** The coupon as CouponBean; an expired one reads valid 2. */
    static JsonObject bean(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("announced");
        if (s(c, "expiryDate").compareTo(LocalDate.now().toString()) < 0) o.addProperty("valid", 2);
        return o;
    }

    private static JsonObject tag(JsonObject t) {
        return obj("id", i(t, "id"), "name", s(t, "name"));
    }

    private static void remember(Backend b, String userId, int id) {
        JsonArray old = b.db.getAsJsonObject("searchHistory").getAsJsonArray(userId), ids = new JsonArray();
        ids.add(id);
        if (old != null) for (JsonElement e : old) if (e.getAsInt() != id && ids.size() < 8) ids.add(e);
        b.db.getAsJsonObject("searchHistory").add(userId, ids);
    }

    private static JsonArray rank(Backend b, Map<String, int[]> counts, String pre, Map<String, String> last) {
        List<String> ids = new ArrayList<>(counts.keySet());
        ids.sort((x, y) -> counts.get(y)[0] != counts.get(x)[0] ? counts.get(y)[0] - counts.get(x)[0] : counts.get(y)[1] - counts.get(x)[1]);
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject u = b.find("users", "userId", id);
            String tel = s(u, "tel").length() == 11 ? s(u, "tel").substring(0, 3) + "****" + s(u, "tel").substring(7) : s(u, "tel");
            JsonObject o = obj(pre + "Phone", tel, pre + "OrderCount", counts.get(id)[0], pre + "JDCount", counts.get(id)[1],
                    pre + "Rank", out.size() + 1, "headImg", s(u, "headImg"));
            if (last != null) o.addProperty("getTime", last.get(id));
            out.add(o);
        }
        return out;
    }
}
