// Stands in for the backend's account area: login, SMS codes, password, phone change, avatar, account
// and level, dictionary, real-name auth and its uploads, messages, share.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import static backend.Backend.fail;
import static backend.Backend.i;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.reply;
import static backend.Backend.s;

final class Account {

    static final String[] IMGS = {"sfzzmImg", "sfzfmImg", "sfzscImg", "zzzmGpImg", "zzzmMpImg"};

    static void register(Backend b) {
        b.funcs.put("1001", (p, r) -> {
            JsonObject u = b.find("users", "tel", s(p, "userName"));
            if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(s(p, "password"))) return fail(1, "手机号或密码错误");
            return ok(userJson(u));
        });
        b.funcs.put("1002", (p, r) -> {
            String tel = s(p, "userName");
            if (!b.checkCode(tel, s(p, "smsCode"))) return fail(2, "验证码错误或已失效");
            JsonObject u = b.find("users", "tel", tel);
            if (u == null) {
                u = b.db.getAsJsonObject("newUser").deepCopy();
                u.addProperty("userId", "" + b.nextId("users", "userId"));
                u.addProperty("tel", tel);
                u.addProperty("channel", s(p, "channel"));
                b.list("users").add(u);
            }
            return ok(userJson(u));
        });
        Backend.Handler send = (p, r) -> {
            if (!s(p, "phone").matches("1\\d{10}")) return fail(1, "请输入正确的手机号");
            b.issueCode(s(p, "phone"));
            return reply(0, "验证码已发送", null);
        };
        b.funcs.put("1005", send);
        b.funcs.put("1083", send);
        b.funcs.put("1003", (p, r) -> {
            JsonObject u = b.find("users", "tel", s(p, "userName"));
            if (u == null) return fail(1, "该手机号未注册");
            if (!b.checkCode(s(p, "userName"), s(p, "code"))) return fail(2, "验证码错误或已失效");
            u.addProperty("password", s(p, "password"));
            return reply(0, "密码设置成功", null);
        });
        b.funcs.put("1081", (p, r) -> {
            JsonObject u = b.find("users", "tel", s(p, "phone"));
            if (u == null) return reply(3, "该手机号未注册", obj("status", 3));
            if (!b.checkCode(s(p, "phone"), s(p, "smsCode"))) return reply(2, "验证码错误或已失效", obj("status", 2));
            u.addProperty("phoneChecked", true);
            return reply(0, "验证成功", obj("status", 1));
        });
        b.funcs.put("1082", (p, r) -> {
            JsonObject u = b.find("users", "tel", s(p, "phone"));
            String tel = s(p, "newsPhone");
            if (u == null || !u.has("phoneChecked")) return reply(3, "请先验证原手机号", obj("status", 3));
            if (b.find("users", "tel", tel) != null) return reply(3, "该手机号已被注册", obj("status", 3));
            if (!b.checkCode(tel, s(p, "smsCode"))) return reply(2, "验证码错误或已失效", obj("status", 2));
            u.addProperty("tel", tel);
            u.remove("phoneChecked");
            return reply(0, "更换成功", obj("status", 1));
        });
        b.funcs.put("1006", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在");
            byte[] img;
            try {
                img = Base64.getMimeDecoder().decode(s(p, "bm"));
            } catch (IllegalArgumentException e) {
                img = new byte[0];
            }
            if (img.length == 0) return fail(2, "头像上传失败");
            u.addProperty("headImg", b.store(r, "head.jpg", img));
            return ok(obj("url", s(u, "headImg")));
        });
        b.funcs.put("1028", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在，请重新登录");
            int coupons = 0;
            for (JsonElement e : b.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, "userId").equals(s(u, "userId")) && i(c, "valid") != 2 && i(c, "whether") != 1) coupons++;
            }
            return ok(obj("balance", u.get("balance").getAsDouble(), "couponCount", coupons,
                    "isCheck", i(u, "isCheck"), "serviceType", i(u, "serviceType"), "vip", i(u, "level")));
        });
        b.funcs.put("1035", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在，请重新登录");
            return ok(obj("level", i(u, "level"), "balance", u.get("balance"),
                    "repaidBalance", u.get("repaidBalance"), "giveBalance", u.get("giveBalance")));
        });
        b.funcs.put("1049", (p, r) -> {
            JsonObject d = b.db.getAsJsonObject("dic").getAsJsonObject(s(p, "type"));
            return d == null ? fail(1, "字典项不存在") : ok(d);
        });
        b.funcs.put("1069", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在，请重新登录");
            JsonObject a = b.db.getAsJsonObject("auths").getAsJsonObject(s(u, "userId"));
            a = a == null ? obj("userId", s(u, "userId"), "phone", s(u, "tel")) : a.deepCopy();
            a.addProperty("isCheck", i(u, "isCheck"));
            if (s(a, "userName").isEmpty()) a.addProperty("userName", s(a, "name"));
            for (String k : IMGS) if (s(a, k + "Path").isEmpty()) a.addProperty(k + "Path", s(a, k));
            return ok(a);
        });
        b.paths.put("/app/uploadImage.do", (p, r) -> {
            byte[] f = r.files.get("imgData");
            if (f == null || f.length == 0) return fail(1, "请选择要上传的图片");
            return ok(obj("url", b.store(r, r.fileNames.get("imgData"), f)));
        });
        b.paths.put("/app/me/newShimingApprove.do", (p, r) -> {
            JsonObject u = b.user(p) != null ? b.user(p) : b.find("users", "tel", s(p, "phone"));
            if (u == null) return fail(1, "用户不存在，请重新登录");
            if (i(u, "isCheck") == 1) return fail(5, "认证信息正在审核中，请勿重复提交");
            if (i(u, "isCheck") == 2) return fail(5, "您已通过实名认证");
            if (s(p, "name").isEmpty() || s(p, "idNumber").length() != 18) return fail(5, "请填写正确的姓名和身份证号");
            JsonObject a = p.deepCopy();
            a.remove("steps");
            a.remove("isRefuseList");
            a.addProperty("userId", s(u, "userId"));
            a.addProperty("userName", s(p, "name"));
            b.db.getAsJsonObject("auths").add(s(u, "userId"), a);
            u.addProperty("isCheck", 1);
            return reply(0, "提交成功，请等待审核", null);
        });
        b.funcs.put("1007", b.paths.get("/app/me/newShimingApprove.do"));
        b.funcs.put("1307", (p, r) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b.list("messages")) {
                if (s(e.getAsJsonObject(), "userId").equals(s(p, "userId"))) out.add(e);
            }
            return ok(out);
        });
        b.funcs.put("1048", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在，请重新登录");
            u.addProperty("shareJoin", 1);
            return ok(obj("userId", s(u, "userId"), "shareJoin", 1));
        });
        b.funcs.put("1045", (p, r) -> {
            JsonObject u = b.user(p);
            if (u == null) return fail(1, "用户不存在，请重新登录");
            u.addProperty("shareCount", i(u, "shareCount") + 1);
            return ok(obj("shareCount", i(u, "shareCount")));
        });
    }

    /** The login result: the user as a JSON string with the keys of the app's UserBean. */
    static String userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"tel", "userId", "province", "provinceCode", "city", "cityCode", "district", "districtCode"}) {
            o.addProperty(k, s(u, k));
        }
        o.addProperty("vip", "" + i(u, "level"));
        o.addProperty("authStatus", i(u, "isCheck"));
        return o.toString();
    }
}
