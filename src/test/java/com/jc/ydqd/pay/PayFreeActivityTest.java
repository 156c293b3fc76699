/*
 * Checks the recharge screen's pay flow as user 10001 against the Backend: the method and
 * agreement checks, a package whose conditions are asked for in a dialog, and hand-off to the
 * bank-card and WeChat H5 screens. open waits until the package list has rows and the union pay
 * option is shown, so each test starts from loaded packages. payAndSee clears recorded toasts
 * before tapping pay, so its wait can match only a toast from that tap.
 */
package com.jc.ydqd.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jc.ydqd.R;
import com.jc.ydqd.pay.unionpay.UnionPayCardListActivity;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayFreeActivityTest {
    /**
     * A field initializer, run per test instance, so the Backend and user are ready before open.
     */
    private Backend backend = PayTests.login("10001");

    private PayFreeActivity open() {
        PayFreeActivity a = Robolectric.buildActivity(PayFreeActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler);
        Wait.until(() -> rv.getAdapter().getItemCount() > 0 && a.findViewById(R.id.rbt_pay_union).getVisibility() == View.VISIBLE);
        return a;
    }

    private void payAndSee(PayFreeActivity a, String toast) {
        ShadowToast.reset();
        Tap.on(a.findViewById(R.id.btn_pay));
        Wait.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rechargeChecksMethodAndAgreementThenAlipayAnswersUnpaid() {
        PayFreeActivity a = open();
        assertEquals("698.0元", ((TextView) a.findViewById(R.id.tv)).getText().toString());
        // Each tap on pay stops at the first unmet step: no method, then no agreement, then the
        // backend's unpaid answer.
        payAndSee(a, "请选择支付方式");
        Tap.on(a.findViewById(R.id.rbt_pay_alipay));
        payAndSee(a, "请阅读并同意条款");
        Tap.on(a.findViewById(R.id.tv_check));
        payAndSee(a, "支付失败");
    }

    @Test
    public void aPackageWithConditionsAsksForThemAndSendsThem() {
        PayFreeActivity a = open();
        Tap.on(a.findViewById(R.id.rbt_pay_alipay));
        Tap.on(a.findViewById(R.id.tv_check));
        // Row 1 selects the 1000.0 package and opens its conditions dialog.
        Tap.on(PayTests.row(a.findViewById(R.id.recycler), 1).findViewById(R.id.ll_pay_meal));
        assertEquals("1000.0元", ((TextView) a.findViewById(R.id.tv)).getText().toString());
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming with no condition chosen is refused with a toast.
        Tap.on(d.findViewById(R.id.button_confirm));
        assertEquals("请选择推送条件", ShadowToast.getTextOfLatestToast());
        View condition = PayTests.row(d.findViewById(R.id.recycler), 0);
        Tap.on(condition.findViewById(R.id.ly_grid_view_root));
        assertTrue(condition.findViewById(R.id.iv_face_checked).isShown());
        Tap.on(d.findViewById(R.id.checkbox));
        // The order count before confirming is the index of the order this confirm adds.
        int orders = backend.list("payOrders").size();
        Tap.on(d.findViewById(R.id.button_confirm));
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = backend.list("payOrders").get(orders).getAsJsonObject();
        assertEquals("2", order.get("setId").getAsString());
        assertEquals("UNPAID", order.get("status").getAsString());
        // The stored order is for setId 2, unpaid, with 12 item ids from the chosen condition.
        assertEquals(12, ((JsonArray) order.get("itemId")).size());
    }

    @Test
    public void bankCardAndWechatHandOverThePackage() {
        PayFreeActivity a = open();
        // With the agreement ticked, bank card hands the default package, setId 1 with an empty
        // itemId list, to the card list screen.
        Tap.on(a.findViewById(R.id.tv_check));
        Tap.on(a.findViewById(R.id.rbt_pay_union));
        Tap.on(a.findViewById(R.id.btn_pay));
        Intent card = shadowOf(a).getNextStartedActivity();
        assertEquals(UnionPayCardListActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(1, card.getIntExtra("setId", 0));
        assertTrue(card.getIntegerArrayListExtra("itemId").isEmpty());
        Tap.on(a.findViewById(R.id.rbt_pay_wechat));
        Tap.on(a.findViewById(R.id.btn_pay));
        // The WeChat screen starts only after an asynchronous step, hence the wait.
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent h5 = shadowOf(a).getNextStartedActivity();
        assertEquals(WechatThirdH5PayActivity.class.getName(), h5.getComponent().getClassName());
        assertTrue(h5.getStringExtra("x_url").contains("h5pay.jsp?orderNo="));
    }
}
