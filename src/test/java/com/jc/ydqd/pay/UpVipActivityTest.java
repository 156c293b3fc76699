/*
 * Drives the VIP upgrade flow with user 10001 logged in through PayTests.login. DiffBeforeActivity
 * shows the member's level and an amount, then hands amount and setId to UpVipActivity.
 * UpVipActivity shows a price difference that changes as the user picks a level, refuses to pay
 * until the terms are ticked, and ends in the stubbed Alipay answering unpaid.
 */
package com.jc.ydqd.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpVipActivityTest {
    { PayTests.login("10001"); }

    @Test
    public void diffBeforeShowsTheLevelAndOpensTheUpgrade() {
        DiffBeforeActivity a = Robolectric.buildActivity(DiffBeforeActivity.class).setup().get();
        TextView amount = a.findViewById(R.id.amount);
        // The amount is filled only after a reply lands, so the looper runs until the field has
        // text; reading it at once would see it empty.
        Wait.until(() -> amount.length() > 0);
        assertEquals("1000", amount.getText().toString());
        assertEquals("您目前是黄金会员，是否提升VIP等级享受更多特权", ((TextView) a.findViewById(R.id.msg)).getText().toString());
        Tap.on(a.findViewById(R.id.bt));
        Intent up = shadowOf(a).getNextStartedActivity();
        assertEquals(UpVipActivity.class.getName(), up.getComponent().getClassName());
        assertEquals(1000, up.getIntExtra("amount", 0));
        assertEquals(2, up.getIntExtra("setId", -1));
    }

    @Test
    public void theDifferenceIsTheLevelPriceLessWhatWasRechargedAndAlipayAnswersUnpaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpVipActivity.class).putExtra("amount", 1000).putExtra("setId", 2);
        UpVipActivity a = Robolectric.buildActivity(UpVipActivity.class, intent).setup().get();
        TextView tv = a.findViewById(R.id.tv);
        assertEquals("2000", tv.getText().toString());
        // bg appears only after the page's data arrives, so the test waits for it before tapping.
        Wait.until(() -> a.findViewById(R.id.bg) != null);
        Tap.on(a.findViewById(R.id.bg));
        Tap.on(a.findViewById(R.id.ll_1000));
        assertEquals("2000", tv.getText().toString());
        // ll_5000 gives 4000, which is 5000 less the 1000 already recharged that came in as the
        // amount extra.
        Tap.on(a.findViewById(R.id.ll_5000));
        assertEquals("4000", tv.getText().toString());
        Tap.on(Tap.text(a, "立即支付"));
        // Paying before tv_check is ticked only shows this toast and starts no payment.
        assertEquals("请阅读并同意条款", ShadowToast.getTextOfLatestToast());
        Tap.on(a.findViewById(R.id.tv_check));
        Tap.on(Tap.text(a, "立即支付"));
        // With the terms accepted, the stubbed PayTask always answers unpaid, which the activity
        // reports as 支付失败.
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
