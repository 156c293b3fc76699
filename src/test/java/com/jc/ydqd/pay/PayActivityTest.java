package com.jc.ydqd.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jc.ydqd.R;
import com.jc.ydqd.main.SetMealActivityNew;
import com.jc.ydqd.testing.Wait;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    private final Backend backend = PayTests.login("10001");

    @Test
    public void prePayOpensRechargeAndThePackageIsPaidUnpaid() {
        PayBeforeActivity before = Robolectric.buildActivity(PayBeforeActivity.class).setup().get();
        before.findViewById(R.id.btn_open).performClick();
        assertEquals(SetMealActivityNew.class.getName(), shadowOf(before).getNextStartedActivity().getComponent().getClassName());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("setId", "2")
                .putExtra("obj", "{\"tcId\":6,\"recharge\":3000,\"servicePeriod\":6,\"userId\":\"10001\",\"itemId\":[1,2,3,4]}");
        PayActivity a = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        assertEquals("3000", ((TextView) a.findViewById(R.id.tv)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.iv_1000).getVisibility());
        Wait.until(() -> a.findViewById(R.id.root_ali).getVisibility() == View.VISIBLE);
        a.pay(null);
        assertEquals("请阅读并同意条款", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_check).performClick();
        int orders = backend.list("payOrders").size();
        a.pay(null);
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = backend.list("payOrders").get(orders).getAsJsonObject();
        assertEquals("自选四项套餐", order.get("name").getAsString());
        assertEquals(4, order.getAsJsonArray("itemId").size());
    }
}
