// Stands in for the backend's my-customers area (grabbed, pushed, refund and substitution lists) and
// the activities: prize wheel, queue jump and the activity zone.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import static backend.Backend.fail;
import static backend.Backend.i;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.reply;
import static backend.Backend.s;

final class Customers {

    static final String[] GATES = {"您还未认证，请先去认证再来吧~", "您还不是vip，请先去成为我们的会员再来吧~", "", "您还不是推送客户，请先去成为我们的会员再来吧~"};
    static final Random RANDOM = new Random();

    static void register(Backend b) {
        b.funcs.put("1027", (p, r) -> {
            int type = i(p, "type");
            return ok(obj("applyList", mine(b, p, g -> (type == 4 ? refund(g) && i(g, "source") <= 3 : i(g, "source") == type)
                    && (i(p, "queryMark") == 0 || i(g, "applyStatus") == i(p, "queryMark")) && s(g, "grabTime").startsWith(day(s(p, "queryDate"))))));
        });
        b.funcs.put("1077", (p, r) -> {
            int type = i(p, "listType");
            return ok(obj("applyList", mine(b, p, g -> i(g, "source") == (type % 2 == 1 ? 4 : 5) && (type < 3 || refund(g)))));
        });
        b.funcs.put("1041", (p, r) -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : b.list("substitutions")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                if (!s(x, "userId").equals(s(p, "userId"))) continue;
                x.remove("userId");
                out.add(x);
            }
            Orders.sort(out, s(p, "sortTime"), "", "x_applyTime");
            return ok(obj("applyList", Orders.page(out, p)));
        });
        b.funcs.put("1042", (p, r) -> {
            JsonObject x = b.find("substitutions", "x_id", s(p, "id"));
            return x == null || !s(x, "userId").equals(s(p, "userId")) ? fail(1, "置换记录不存在") : ok(x);
        });
        b.funcs.put("1036", (p, r) -> {
            JsonObject u = b.user(p), g = b.find("grabs", "id", s(p, "id"));
            if (g == null) g = Orders.record(b, s(p, "userId"), s(p, "applyId"));
            if (u == null || g == null || !s(g, "userId").equals(s(u, "userId"))) return fail(1, "订单不存在");
            JsonObject d = Orders.details(b, u, b.find("orders", "applyId", s(g, "applyId")), i(g, "status") == 1);
            for (String k : g.keySet()) if (!k.equals("userId")) d.add(k, g.get(k));
            return ok(d);
        });
        b.paths.put("/app/order/refundOrderApply.do", (p, r) -> {
            JsonObject g = b.find("grabs", "id", s(p, "id"));
            if (g == null || !s(g, "userId").equals(s(p, "userId"))) return fail(1, "订单不存在");
            if (refund(g)) return fail(2, "该订单已申请过退单");
            if (s(g, "repOrder").equals("1")) return fail(3, "再次购买的订单不支持退单");
            g.addProperty("getType", 0);
            g.addProperty("lockStatus", 1);
            g.addProperty("auditDesc", s(p, "reason"));
            return reply(0, "退单申请已提交，请等待审核", null);
        });
        b.funcs.put("1078", (p, r) -> {
            JsonObject u = b.user(p), g = b.find("grabs", "id", s(p, "id"));
            if (u == null || g == null || !s(g, "userId").equals(s(u, "userId"))) return fail(1, "订单不存在");
            if (i(g, "status") != 0) return fail(2, "该订单已支付");
            JsonObject o = b.find("orders", "applyId", s(g, "applyId"));
            float price = Orders.thisPrice(o);
            if (u.get("balance").getAsDouble() < price) return fail(101, "余额不足，请充值");
            Orders.pay(u, price);
            g.addProperty("status", 1);
            g.addProperty("cost", price);
            g.addProperty("lockStatus", i(p, "lockStatus"));
            return reply(0, "支付成功", obj("phone", s(o, "phone")));
        });
        b.funcs.put("1075", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在，请重新登录");
            JsonObject t = wheel(b, s(u, "userId"));
            int code = gate(u);
            if (code == 0 && i(t, "pending") > 0) {
                JsonObject o = Orders.open(b);
                if (o == null) code = 30;
                else {
                    Orders.take(b, u, o, 5, 0);
                    t.addProperty("pending", 0);
                }
            }
            if (code == 0 && s(t, "lastDraw").equals(LocalDate.now().toString())) code = 25;
            return ok(obj("status", code == 0 ? 1 : 0, "resultCode", code));
        });
        b.funcs.put("1072", (p, r) -> ok(obj("appTurntableInfoList", b.list("turntable"),
                "returnOrder", Math.min(10, i(wheel(b, s(p, "userId")), "returnOrder")))));
        b.funcs.put("1070", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在，请重新登录");
            JsonObject t = wheel(b, s(u, "userId"));
            if (gate(u) != 0) return fail(gate(u), GATES[gate(u) - 21]);
            if (i(t, "pending") > 0) return fail(30, "正在为您筛选订单中，请耐心等待");
            if (s(t, "lastDraw").equals(LocalDate.now().toString())) return fail(25, "您今天已经抽过奖了，请明天再来~");
            JsonObject slot = null;
            int sum = 0;
            for (JsonElement e : b.list("turntable")) sum += i(e.getAsJsonObject(), "weight");
            int roll = RANDOM.nextInt(sum);
            for (JsonElement e : b.list("turntable")) {
                JsonObject sl = e.getAsJsonObject();
                if (i(t, "returnOrder") >= 9 ? slot == null && i(sl, "winningType") == 1 : slot == null && (roll -= i(sl, "weight")) < 0) slot = sl;
            }
            int type = i(slot, "winningType");
            t.addProperty("lastDraw", LocalDate.now().toString());
            t.addProperty("returnOrder", type == 1 ? 0 : i(t, "returnOrder") + 1);
            if (type == 1) {
                JsonObject o = Orders.open(b);
                if (o == null) t.addProperty("pending", i(slot, "winningNumber"));
                else Orders.take(b, u, o, 5, 0);
            } else if (type == 2) {
                u.addProperty("balance", u.get("balance").getAsDouble() + i(slot, "winningValue"));
                u.addProperty("giveBalance", u.get("giveBalance").getAsDouble() + i(slot, "winningValue"));
            }
            return ok(obj("winningNumber", type, "winningDesc", type == 1 ? i(slot, "winningNumber") : type == 2 ? i(slot, "winningValue") : 0));
        });
        b.funcs.put("1079", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在，请重新登录");
            int rank = indexOf(b.list("queue"), s(u, "userId")) + 1, got = 0;
            for (JsonElement e : b.list("grabs")) if (s(e.getAsJsonObject(), "userId").equals(s(u, "userId")) && i(e.getAsJsonObject(), "source") == 4) got++;
            return ok(obj("status", rank > 0 ? 1 : 0, "rank", rank, "count", b.list("queue").size(), "returnOrder", Math.min(10, got), "resultCode", gate(u)));
        });
        b.funcs.put("1073", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在，请重新登录");
            if (gate(u) != 0) return fail(gate(u), GATES[gate(u) - 21]);
            if (indexOf(b.list("queue"), s(u, "userId")) >= 0) return fail(2, "您已在排队中，请耐心等待");
            for (JsonElement e : b.list("grabs")) {
                JsonObject g = e.getAsJsonObject();
                if (s(g, "userId").equals(s(u, "userId")) && i(g, "source") == 4 && s(g, "grabTime").startsWith(LocalDate.now().toString()))
                    return fail(25, "您今天已经插过队了，请明天再来~");
            }
            JsonObject o = Orders.open(b);
            if (o != null) {
                Orders.take(b, u, o, 4, 0);
                return reply(0, "插队成功，已为您分配客户", obj("status", 1, "applyId", s(o, "applyId"), "name", s(o, "name")));
            }
            JsonArray q = new JsonArray();
            q.add(s(u, "userId"));
            q.addAll(b.list("queue"));
            b.db.add("queue", q);
            return reply(0, "插队成功，您当前排在第1位", obj("status", 0, "rank", 1));
        });
        b.funcs.put("1094", (p, r) -> {
            JsonObject z = b.db.getAsJsonObject("binaryZone").getAsJsonObject(s(p, "userId"));
            return ok(z == null ? 1 : i(z, "status"));
        });
        b.funcs.put("1091", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在，请重新登录");
            if (gate(u) != 0) return fail(2, "暂不支持抢单会员参与此活动");
            if (!s(p, "status").matches("[01]")) return fail(3, "参数错误");
            JsonObject z = b.db.getAsJsonObject("binaryZone").getAsJsonObject(s(u, "userId"));
            if (z == null) b.db.getAsJsonObject("binaryZone").add(s(u, "userId"), z = obj("status", 1, "applyIds", new JsonArray()));
            int st = i(p, "status");
            if (i(z, "status") == st) return fail(1, st == 0 ? "活动专区已是开启状态" : "活动专区已是关闭状态");
            z.addProperty("status", st);
            return reply(0, st == 0 ? "活动专区已开启，下次活动将为您推送客户" : "活动专区已关闭", obj("status", st));
        });
        b.funcs.put("1090", (p, r) -> {
            JsonObject z = b.db.getAsJsonObject("binaryZone").getAsJsonObject(s(p, "userId"));
            JsonArray out = new JsonArray();
            if (z != null) for (JsonElement id : z.getAsJsonArray("applyIds")) {
                JsonObject o = b.find("orders", "applyId", id.getAsString());
                long ms = LocalDateTime.parse(s(o, "applyTime"), Orders.TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                out.add(obj("applyId", s(o, "applyId"), "name", s(o, "name"), "amount", s(o, "amount"), "province", s(o, "province"), "applyTime", ms));
            }
            return ok(out);
        });
    }

    /** The user's records that pass the test, joined with their orders, sorted and paged. */
    static JsonArray mine(Backend b, JsonObject p, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.list("grabs")) {
            JsonObject g = e.getAsJsonObject();
            if (!s(g, "userId").equals(s(p, "userId")) || !test.test(g)) continue;
            JsonObject row = Orders.row(b.find("orders", "applyId", s(g, "applyId")));
            for (String k : new String[]{"id", "status", "applyStatus", "lockStatus", "getType", "noReturn", "auditDesc"}) row.add(k, g.get(k));
            row.addProperty("applyTime", s(g, "grabTime"));
            out.add(row);
        }
        Orders.sort(out, s(p, "sortTime"), s(p, "sortAmount"), "applyTime");
        return Orders.page(out, p);
    }

    /** A refund was asked for: in review (getType 0), passed (4) or refused (noReturn 1). */
    static boolean refund(JsonObject g) {
        return i(g, "getType") != 1 || i(g, "noReturn") == 1;
    }

    /** The picked date ("2024-6-3" or "2024-06-03") as yyyy-MM-dd; empty stays empty. */
    static String day(String d) {
        String[] f = d.split("-");
        return f.length != 3 ? "" : String.format("%s-%02d-%02d", f[0], Integer.parseInt(f[1].trim()), Integer.parseInt(f[2].trim()));
    }

    /** 0 if the user may take part in the wheel and queue, else 21 not verified, 22 not VIP, 24 not a push customer. */
    static int gate(JsonObject u) {
        return i(u, "isCheck") != 2 ? 21 : i(u, "level") == 0 ? 22 : i(u, "serviceType") != 2 ? 24 : 0;
    }

    static JsonObject wheel(Backend b, String userId) {
        JsonObject all = b.db.getAsJsonObject("turntableUsers");
        if (!all.has(userId)) all.add(userId, obj("returnOrder", 0, "lastDraw", "", "pending", 0));
        return all.getAsJsonObject(userId);
    }

    static int indexOf(JsonArray a, String v) {
        for (int k = 0; k < a.size(); k++) if (a.get(k).getAsString().equals(v)) return k;
        return -1;
    }
}
