/*
 * Checks that the recharge-notes screen shows the Backend's notes with a blank line between items
 * and that its back text finishes it.
 */
package com.jc.ydqd.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayShuomingActivityTest {
    @Test
    public void showsTheRechargeNotesWithBlankLines() {
        // Only the running Backend is needed, so its handle is not kept.
        Backend.start();
        PayShuomingActivity a = Robolectric.buildActivity(PayShuomingActivity.class).setup().get();
        TextView content = a.findViewById(R.id.content);
        // The notes arrive asynchronously, so the text is read once it is non-empty.
        Wait.until(() -> content.getText().length() > 0);
        assertEquals("1. 充值的金豆可用于抢单。\n\n2. 充值后不支持提现。\n\n3. 如有疑问请联系客服。", content.getText().toString());
        Tap.on(Tap.text(a, "返回"));
        assertTrue(a.isFinishing());
    }
}
