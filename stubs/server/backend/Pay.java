// Stands in for the backend's pay area: pay methods, recharge packages, VIP difference, push packages,
// account log, pay signs, third-party H5 pay, bank cards, refund applies. Billing only: orders stay UNPAID.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.Backend.fail;
import static backend.Backend.i;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.reply;
import static backend.Backend.s;

final class Pay {

    static final String NO_USER = "用户不存在，请重新登录";

    static void register(Backend b) {
        b.db.getAsJsonObject("morePages").entrySet().forEach(e -> b.db.getAsJsonObject("pages").add(e.getKey(), e.getValue()));
        b.funcs.put("1088", (p, r) -> ok(b.list("payMethods")));
        b.funcs.put("1097", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, NO_USER);
            JsonArray list = new JsonArray();
            for (JsonElement e : b.list("rechargePackages")) {
                if (s(e.getAsJsonObject(), "type").equals(s(p, "type"))) list.add(e);
            }
            return ok(obj("balance", u.get("balance"), "level", i(u, "level"),
                    "notice", s(b.db.getAsJsonObject("dic").getAsJsonObject("3"), "content"), "recharList", list));
        });
        b.funcs.put("500", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, NO_USER);
            return ok(obj("rechargeHistory", "" + recharged(b, u), "vipLevel", i(u, "level")));
        });
        Backend.Handler sign = (p, r) -> {
            JsonObject u = b.user(p), pk = b.find("rechargePackages", "rechargeId", s(p, "setId"));
            if (u == null) return fail(1, NO_USER);
            if (pk == null) return fail(2, "充值套餐不存在");
            return signed(order(b, u, s(pk, "name"), pk.get("amount").getAsDouble(), p));
        };
        b.funcs.put("1000", sign);
        b.paths.put("/app/aliPaySign.do", sign);
        b.paths.put("/app/wxAliPaySign.do", sign);
        Backend.Handler push = (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, NO_USER);
            JsonObject m = p.has("tcId") ? b.find("setMeals", "tcId", s(p, "tcId")) : u.getAsJsonObject("setMeal");
            if (m == null) return fail(2, "请先选择推送套餐");
            return signed(order(b, u, s(m, "name"), m.get("recharge").getAsDouble(), p));
        };
        b.paths.put("/app/aliPaySignByPush.do", push);
        b.paths.put("/app/wxAliPaySignByPush.do", push);
        Backend.Handler diff = (p, r) -> {
            JsonObject u = b.user(p), v = b.find("vipLevels", "level", s(p, "level"));
            if (u == null) return fail(1, NO_USER);
            if (v == null || i(v, "level") <= i(u, "level")) return fail(2, "请选择高于当前等级的会员");
            double due = v.get("price").getAsDouble() - recharged(b, u);
            if (due > 0) return signed(order(b, u, "升级" + s(v, "name"), due, p));
            u.addProperty("level", i(v, "level"));
            return reply(0, "0", null);
        };
        b.paths.put("/app/aliPayFillPriceSign.do", diff);
        b.paths.put("/app/wxAliPaySignFillPrice.do", diff);
        Backend.Handler h5 = (p, r) -> {
            JsonObject u = b.user(p), pk = b.find("rechargePackages", "rechargeId", s(p, "setId"));
            if (u == null) return fail(1, NO_USER);
            if (pk == null) return fail(2, "充值套餐不存在");
            if (pk.get("amount").getAsDouble() != Double.parseDouble("0" + s(p, "amount"))) return fail(3, "订单金额有误");
            JsonObject o = order(b, u, s(pk, "name"), pk.get("amount").getAsDouble(), p);
            return reply(0, "http://" + r.host + "/pages/webpage/h5pay.jsp?orderNo=" + s(o, "orderNo")
                    + "&amount=" + s(o, "amount") + "&status=" + s(o, "status"), null);
        };
        b.paths.put("/unionPay/thirdH5Pay", h5);
        b.paths.put("/unionPay/iNowPay_h5", h5);
        b.funcs.put("1092", (p, r) -> pushChange(b, p, 1, 1));
        b.funcs.put("1093", (p, r) -> pushChange(b, p, 2, 4));
        b.funcs.put("1032", (p, r) -> {
            JsonObject u = b.user(p), m = b.find("setMeals", "tcId", s(p, "tcId"));
            if (u == null) return fail(1, NO_USER);
            if (m == null) return fail(2, "套餐不存在");
            if (i(p, "recharge") != i(m, "recharge") || i(p, "servicePeriod") != i(m, "servicePeriod")) return fail(3, "套餐信息有误");
            JsonArray items = p.has("itemId") ? p.getAsJsonArray("itemId") : new JsonArray();
            if (items.size() < i(m, "min")) return fail(4, "请继续选择套餐选项");
            JsonObject sel = m.deepCopy();
            sel.add("itemId", items);
            u.add("setMeal", sel);
            return reply(0, "套餐已保存，请完成支付", sel);
        });
        b.funcs.put("1063", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, NO_USER);
            List<JsonElement> log = new ArrayList<>();
            for (JsonElement e : b.list("accountLog")) if (s(e.getAsJsonObject(), "userId").equals(s(u, "userId"))) log.add(0, e);
            JsonObject pk = b.db.getAsJsonObject("pushPackages").getAsJsonObject(s(u, "userId"));
            JsonObject v = b.find("vipLevels", "level", s(u, "level"));
            JsonArray names = new JsonArray();
            if (pk != null) for (JsonElement id : pk.getAsJsonArray("itemId")) names.add(s(b.db.getAsJsonObject("pushItems"), id.getAsString()));
            return ok(obj("accList", page(log, p), "serviceType", i(u, "serviceType"), "tcName", pk == null || v == null ? "" : s(v, "name") + "推送套餐", "itemName", names));
        });
        b.paths.put("/app/order/refundOrderApply.do", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, NO_USER);
            if (s(p, "applyId").isEmpty()) return fail(2, "请选择要退单的订单");
            for (JsonElement e : b.list("refundApplies")) {
                JsonObject a = e.getAsJsonObject();
                if (s(a, "userId").equals(s(u, "userId")) && s(a, "applyId").equals(s(p, "applyId"))) return fail(3, "该订单已申请退单");
            }
            JsonObject a = obj("id", b.nextId("refundApplies", "id"), "userId", s(u, "userId"), "applyId", s(p, "applyId"),
                    "reason", s(p, "reason"), "status", 0, "createTime", now());
            b.list("refundApplies").add(a);
            return reply(0, "退单申请已提交，请等待审核", a);
        });
        b.paths.put("/union/cardList", (p, r) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.list("unionCards")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "userId").equals(s(p, "userId")) && i(c, "status") == 1) out.add(c);
            }
            return ok(out);
        });
        b.paths.put("/union/bind", (p, r) -> {
            JsonObject u = b.user(p);
            String no = s(p, "bankCardNumber");
            if (u == null) return fail(1, NO_USER);
            if (!no.matches("\\d{12,19}") || s(p, "name").isEmpty()) return fail(2, "请填写正确的卡号和持卡人姓名");
            if (!s(p, "phone").matches("1\\d{10}")) return fail(2, "请输入银行预留手机号");
            for (JsonElement e : b.list("unionCards")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "bankCardNumber").equals(no) && i(c, "status") == 1) return fail(3, "该银行卡已绑定");
            }
            int id = b.nextId("unionCards", "id");
            JsonObject c = obj("id", id, "userId", s(u, "userId"), "bankCardNumber", no, "bindCardId", "BC" + id, "name", s(p, "name"),
                    "phone", s(p, "phone"), "cardType", "DEBIT", "bankCode", s(b.db.getAsJsonObject("cardBins"), no.substring(0, 6)),
                    "status", 0, "createTime", now(), "updateTime", now());
            b.list("unionCards").add(c);
            b.issueCode(s(p, "phone"));
            return reply(0, "验证码已发送", c);
        });
        b.paths.put("/union/bindConfirm", (p, r) -> {
            JsonObject c = b.find("unionCards", "bindCardId", s(p, "bindCardId"));
            if (c == null || !s(c, "userId").equals(s(p, "userId"))) return fail(1, "银行卡不存在");
            if (!b.checkCode(s(c, "phone"), s(p, "smsCode"))) return fail(2, "验证码错误或已失效");
            c.addProperty("status", 1);
            c.addProperty("updateTime", now());
            return reply(0, "绑定成功", c);
        });
        b.paths.put("/vn/orderPrice", (p, r) -> {
            JsonObject pk = b.find("rechargePackages", "rechargeId", s(p, "setId"));
            if (pk == null) return fail(2, "充值套餐不存在");
            return ok(obj("setId", s(pk, "rechargeId"), "name", s(pk, "name"), "amount", pk.get("amount")));
        });
        b.paths.put("/unionPay/payment2UnionPay", (p, r) -> {
            JsonObject u = b.user(p), c = b.find("unionCards", "bindCardId", s(p, "bindCardId"));
            JsonObject pk = b.find("rechargePackages", "rechargeId", s(p, "setId"));
            if (u == null) return fail(1, NO_USER);
            if (c == null || i(c, "status") != 1 || !s(c, "userId").equals(s(u, "userId"))) return fail(2, "请选择已绑定的银行卡");
            if (pk == null) return fail(3, "充值套餐不存在");
            JsonObject o = order(b, u, s(pk, "name"), pk.get("amount").getAsDouble(), p);
            o.addProperty("bindCardId", s(c, "bindCardId"));
            b.issueCode(s(c, "phone"));
            return reply(0, "验证码已发送", obj("orderNo", s(o, "orderNo"), "amount", o.get("amount"), "status", s(o, "status")));
        });
        b.paths.put("/unionPay/paymentConfirm", (p, r) -> {
            JsonObject o = b.find("payOrders", "orderNo", s(p, "orderNo"));
            JsonObject c = o == null ? null : b.find("unionCards", "bindCardId", s(o, "bindCardId"));
            if (c == null) return fail(1, "订单不存在");
            if (!b.checkCode(s(c, "phone"), s(p, "smsCode"))) return fail(2, "验证码错误或已失效");
            return reply(1, "银行未确认扣款，订单未支付", obj("orderNo", s(o, "orderNo"), "amount", o.get("amount"), "status", s(o, "status")));
        });
    }

    /** The push package change of a user whose level is in [min, max]: the checked items, the tab id last for levels 1 and 2. */
    static JsonObject pushChange(Backend b, JsonObject p, int min, int max) {
        JsonObject u = b.user(p);
        if (u == null) return fail(1, NO_USER);
        int level = i(u, "level"), type = 0, n = 0;
        if (level < min || level > max) return fail(2, "当前VIP等级不支持更改套餐");
        JsonArray items = p.has("itemId") ? p.getAsJsonArray("itemId") : new JsonArray();
        for (JsonElement e : items) {
            int id = e.getAsInt();
            if (!b.db.getAsJsonObject("pushItems").has("" + id)) return fail(3, "推送条件不存在");
            if (id >= 16) type = id;
            else n++;
        }
        boolean diamond = level >= 3;
        if (diamond ? type != 0 || n < 2 : type == 0 || (level == 1 && type == 16 ? n != 4 : n < (level == 1 ? 3 : 4))) {
            return fail(4, diamond ? "至少选择两项资质" : "所选资质数量不符合套餐要求");
        }
        b.db.getAsJsonObject("pushPackages").add(s(u, "userId"), obj("tcId", i(p, "tcId"), "itemId", items));
        u.addProperty("serviceType", 2);
        return reply(0, "推送套餐修改成功", null);
    }

    /** What the user has recharged in total, from the account log. */
    static int recharged(Backend b, JsonObject u) {
        int sum = 0;
        for (JsonElement e : b.list("accountLog")) {
            JsonObject l = e.getAsJsonObject();
            if (s(l, "userId").equals(s(u, "userId")) && s(l, "kind").equals("recharge")) sum += i(l, "amount");
        }
        return sum;
    }

    /** A new unpaid order; nothing ever marks it paid. */
    static JsonObject order(Backend b, JsonObject u, String name, double amount, JsonObject p) {
        JsonObject o = obj("orderNo", "P" + (100000 + b.list("payOrders").size() + 1), "userId", s(u, "userId"), "name", name,
                "amount", Math.round(amount * 100) / 100.0, "payType", s(p, "payType"), "setId", s(p, "setId"),
                "itemId", p.has("itemId") ? p.get("itemId") : new JsonArray(), "status", "UNPAID", "createTime", now());
        b.list("payOrders").add(o);
        return o;
    }

    /** The sign answer: the order string a pay SDK would take, the order still unpaid. */
    static JsonObject signed(JsonObject o) {
        return reply(0, "待支付", "out_trade_no=" + s(o, "orderNo") + "&total_amount=" + String.format("%.2f", o.get("amount").getAsDouble())
                + "&subject=" + s(o, "name") + "&trade_status=WAIT_BUYER_PAY");
    }

    /** Page pageIndex (from 1) of pageSize (10 if unset) items. */
    static JsonArray page(List<JsonElement> all, JsonObject p) {
        int size = i(p, "pageSize") > 0 ? i(p, "pageSize") : 10, from = (Math.max(i(p, "pageIndex"), 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (int k = from; k < Math.min(all.size(), from + size); k++) out.add(all.get(k));
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
