/*
 * Tests MyDialActivity with backend handlers "1070" and "1072" replaced during tests and put back
 * afterwards. The "1070" stub answers with whatever JSON draw holds at the time of the request, so
 * spin can build a fresh activity for each reply and return the overlay that the result adds to
 * the decor view. The asserts cover the progress derived from returnOrder, the slot labels read
 * out of DialView by reflection, and the overlay shown for an order, a cash prize, an empty draw
 * and a refused draw.
 */
package com.jc.ydqd.main.dial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.main.jump.DialAndJumpListActivity;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.views.DialView;

import java.time.Duration;
import java.util.Arrays;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyDialActivityTest {
    private Backend backend;
    private Backend.Handler h1070, h1072;
    /**
     * Read each time "1070" runs, not when the stub is installed, so each spin can set its own
     * reply.
     */
    private String draw;

    @Before
    public void setUp() {
        backend = Backend.start();
        h1070 = backend.funcs.get("1070");
        h1072 = backend.funcs.get("1072");
        // draw must hold JSON before the wheel is started, since it is parsed on each call.
        backend.funcs.put("1070", (p, r) -> JsonParser.parseString(draw).getAsJsonObject());
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
    }

    @After
    public void tearDown() {
        // Both originals are put back even though only some tests replace "1072".
        backend.funcs.put("1070", h1070);
        backend.funcs.put("1072", h1072);
    }

    /** Spins to the drawn slot and returns the overlay that follows on the decor view. */
    private View spin(String reply) {
        draw = reply;
        MyDialActivity a = Robolectric.buildActivity(MyDialActivity.class).setup().get();
        // The first load fills pro_num, so a non-empty value means the screen can be spun.
        Wait.until(() -> a.pro_num.length() > 0);
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // Counted before the tap, so the overlay is the first child added after this index.
        int before = decor.getChildCount();
        Tap.on(a.findViewById(R.id.start));
        // Either the overlay appeared at once or the wheel's animation started.
        Wait.until(() -> decor.getChildCount() > before || a.dialView.getAnimation() != null);
        // Five seconds of looper time let the spin finish; exactly one overlay must have been
        // added by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(before + 1, decor.getChildCount());
        return decor.getChildAt(before);
    }

    @Test
    public void wheelLoadsItsSlotsAndProgressAndTheListOpens() throws Exception {
        backend.funcs.put("1072", (p, r) -> JsonParser.parseString("{\"code\":0,\"message\":\"\",\"result\":{\"returnOrder\":3,"
                + "\"appTurntableInfoList\":[{\"winningType\":1,\"winningNumber\":9},{\"winningType\":2,\"winningValue\":5},{\"winningType\":0}]}}").getAsJsonObject());
        MyDialActivity a = Robolectric.buildActivity(MyDialActivity.class).setup().get();
        Wait.until(() -> a.pro_num.length() > 0);
        // returnOrder 3 gives both the "30%" text and a progress of 30.
        assertEquals("30%", a.pro_num.getText().toString());
        assertEquals(30, a.pro.getProgress());
        java.lang.reflect.Field f = DialView.class.getDeclaredField("texts");
        f.setAccessible(true);
        // texts is private, hence reflection; slot order follows the list, with winningType 1, 2
        // and 0 giving the order, cash with winningValue 5, and try-again labels.
        assertEquals(Arrays.asList("房 产 订 单", "5 元 红 包", "继 续 努 力"), Arrays.asList((String[]) f.get(a.dialView)));
        Tap.on(a.findViewById(R.id.list));
        assertEquals(DialAndJumpListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawnKindPicksTheDialog() {
        View order = spin("{\"code\":0,\"message\":\"\",\"result\":{\"winningNumber\":1,\"winningDesc\":8}}");
        assertEquals("恭喜您抽中一个订单", ((TextView) order.findViewById(R.id.msg)).getText().toString());
        // An order prize shows the order message and a bt1 button.
        assertTrue(order.findViewById(R.id.bt1) != null);
        View money = spin("{\"code\":0,\"message\":\"\",\"result\":{\"winningNumber\":2,\"winningDesc\":10}}");
        assertEquals("10", ((TextView) money.findViewById(R.id.msg)).getText().toString());
        // The prize amount, winningDesc 10, is shown alone as the message.
        assertEquals("收下红包(元)", ((TextView) money.findViewById(R.id.bt1)).getText().toString());
        View none = spin("{\"code\":0,\"message\":\"\",\"result\":{\"winningNumber\":0,\"winningDesc\":0}}");
        // An empty draw shows a message but no bt1.
        assertEquals(null, none.findViewById(R.id.bt1));
        assertTrue(((TextView) none.findViewById(R.id.msg)).length() > 0);
        View refused = spin("{\"code\":25,\"message\":\"您今天已经抽过奖了，请明天再来~\",\"result\":null}");
        // A non-zero code shows the server's message instead of a prize.
        assertEquals("您今天已经抽过奖了，请明天再来~", ((TextView) refused.findViewById(R.id.msg)).getText().toString());
    }
}
