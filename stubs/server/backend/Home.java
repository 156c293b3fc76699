// Stands in for the backend's home and center area: home news (banners, ticker, images, activity time),
// tools switches, version, customer service, coupons; serves the seeded images as solid-colour PNGs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Backend.i;
import static backend.Backend.obj;
import static backend.Backend.ok;
import static backend.Backend.s;

final class Home {

    static void register(Backend b) {
        for (Map.Entry<String, JsonElement> e : b.db.getAsJsonObject("images").entrySet()) {
            b.files.put(e.getKey(), png(Color.decode(e.getValue().getAsString())));
        }
        b.funcs.put("1034", (p, r) -> {
            JsonObject h = b.db.getAsJsonObject("home");
            String host = "http://" + r.host;
            JsonArray bbs = new JsonArray(), imgs = new JsonArray();
            for (JsonElement e : h.getAsJsonArray("bbs")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("contentUrl", host + s(o, "contentUrl"));
                if (s(o, "content").startsWith("/")) o.addProperty("content", host + s(o, "content"));
                bbs.add(o);
            }
            for (JsonElement e : h.getAsJsonArray("imgs")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("imgUrl", host + s(o, "imgUrl"));
                if (s(o, "imgType").equals(s(p, "imgType"))) imgs.add(o);
            }
            List<JsonElement> news = new ArrayList<>();
            h.getAsJsonArray("news").forEach(news::add);
            news.sort(Comparator.comparingLong(e -> -e.getAsJsonObject().get("createTime").getAsLong()));
            LocalDateTime now = LocalDateTime.now(), start = now.toLocalDate().atTime(i(h, "activityHour"), 0);
            LocalDateTime end = start.plusMinutes(i(h, "activityMinutes"));
            if (!now.isBefore(end)) start = start.plusDays(1);
            int status = now.isBefore(start) ? 0 : 1;
            return ok(obj("bbs", bbs, "news", news, "imgs", imgs, "currentTimeStamp", millis(now),
                    "targetTimeStamp", millis(status == 1 ? end : start), "hdExecuteStatus", status, "dic", s(h, "tip")));
        });
        b.funcs.put("1071", (p, r) -> {
            JsonObject u = b.user(p), t = b.db.getAsJsonObject("tools");
            if (u == null) return fail(1, "用户不存在，请重新登录");
            boolean checked = i(u, "isCheck") == 2;
            return ok(obj("turntableStatus", i(t, "turntable"), "turntableEnter", checked && i(u, "level") >= i(t, "turntableLevel") ? 1 : 0,
                    "queueStatus", i(t, "queue"), "queueEnter", checked && i(u, "level") >= i(t, "queueLevel") ? 1 : 0));
        });
        b.funcs.put("1039", (p, r) -> {
            List<JsonObject> vs = new ArrayList<>();
            for (JsonElement e : b.list("versions")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.addProperty("fullUrl", "http://" + r.host + s(v, "fullUrl"));
                if (s(v, "os").equals(s(p, "os"))) vs.add(v);
            }
            vs.sort(Comparator.comparingInt(v -> -i(v, "preVer")));
            return ok(vs);
        });
        b.funcs.put("1033", (p, r) -> {
            JsonObject sv = b.db.getAsJsonObject("service");
            int hour = LocalDateTime.now().getHour();
            return ok(obj("name", s(sv, "name"), "phone", s(sv, "phone"), "qq", s(sv, "qq"),
                    "wx", s(b.db.getAsJsonObject("dic").getAsJsonObject("31"), "content"),
                    "time", String.format("%02d:00-%02d:00", i(sv, "startHour"), i(sv, "endHour")),
                    "online", hour >= i(sv, "startHour") && hour < i(sv, "endHour") ? 1 : 0, "qrCode", "http://" + r.host + s(sv, "qrCode")));
        });
    }

    static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A small PNG of one solid colour. */
    static byte[] png(Color c) {
        BufferedImage img = new BufferedImage(160, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) for (int y = 0; y < 80; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }
}
