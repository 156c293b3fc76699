/*
 * Checks BinaryActivity and AuthCheckDialog against the in-process backend, with a user whose vip
 * is "2" set on MyApp before each test. The first test waits for the order list and the switch
 * icon, turns the zone off through a confirm dialog, then back on through the prompt the off state
 * shows, comparing the switch's drawable resource id at each step. The second test checks that
 * confirming the add-more dialog starts NewUpVipActivity, and that an AuthCheckDialog built with
 * level 2 shows its button and runs the listener it was given.
 */
package com.jc.ydqd.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BinaryActivityTest {

    @Before
    public void setUp() {
        Backend.start();
        // Set after the backend starts, so every screen built in the test finds a logged-in user.
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
    }

    private static int icon(ImageView iv) {
        // Identifies the icon by the resource id Robolectric records for the drawable, so asserts
        // can compare it with R.mipmap constants.
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void zoneListsItsOrdersAndTheSwitchTurnsOffAndOn() {
        BinaryActivity a = Robolectric.buildActivity(BinaryActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        ImageView sw = a.findViewById(R.id.iv_switch);
        // Waits until both rows are laid out and the switch has an icon, so the asserts below do
        // not race the screen's loads.
        Wait.until(() -> rv.getChildCount() == 2 && sw.getDrawable() != null);
        assertEquals("韩先生", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("70000元", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        assertEquals(R.mipmap.icon_open, icon(sw));

        Tap.on(sw);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("关闭活动专区", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        Tap.on(confirm.findViewById(R.id.tv_dis));
        // Also waits for a new dialog to replace the confirm one, because the off state shows a
        // prompt; the next line taps its confirm button.
        Wait.until(() -> "活动专区已关闭".equals(ShadowToast.getTextOfLatestToast()) && ShadowDialog.getLatestDialog() != confirm);
        assertEquals(R.mipmap.icon_turn_off, icon(sw));
        // Off: the zone's prompt asks to turn it on again, and confirming leads to the switch.
        Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dis));
        Dialog on = ShadowDialog.getLatestDialog();
        assertEquals("打开活动专区", ((TextView) on.findViewById(R.id.tv_title)).getText().toString());
        Tap.on(on.findViewById(R.id.tv_dis));
        // Matched by prefix, since only the start of the toast text is fixed here.
        Wait.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("活动专区已开启"));
        Wait.until(() -> icon(sw) == R.mipmap.icon_open);

        Tap.on(rv.getChildAt(1));
        // Tapping the second row starts a screen with isBinary set to true; false is only the
        // default for a missing extra.
        assertEquals(true, shadowOf(a).getNextStartedActivity().getBooleanExtra("isBinary", false));
    }

    @Test
    public void addMoreChecksTheAccountAndAuthDialogOffersTheUpgrade() {
        BinaryActivity a = Robolectric.buildActivity(BinaryActivity.class).setup().get();
        Tap.on(a.findViewById(R.id.btn_add_more_act));
        Tap.on(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dis));
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.jc.ydqd.pay.NewUpVipActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        boolean[] up = new boolean[1];
        AuthCheckDialog d = new AuthCheckDialog(a, 2);
        d.setClickListener(v -> up[0] = true);
        d.show();
        View dis = d.findViewById(R.id.tv_dis);
        assertEquals(View.VISIBLE, dis.getVisibility());
        assertEquals("暂不支持抢单会员参与此活动", ((TextView) d.findViewById(R.id.type_message)).getText().toString());
        Tap.on(dis);
        // The one-element array lets the lambda record the click, since locals captured by a
        // lambda must be effectively final.
        assertEquals(true, up[0]);
    }
}
