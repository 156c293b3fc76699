/*
 * Tests BalanceActivity for the user PayTests.login sets up: the header shows balances and a
 * package panel that toggles open and shut, and the record list's load-more asks for the same page
 * again after a failed or empty reply. The second test wraps the backend's 1063 handler to record
 * and break requests, then puts it back in finally so other tests get the original.
 */
package com.jc.ydqd.center;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.pay.PayTests;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    @Test
    public void showsBalancesAndThePushPackagePanel() {
        PayTests.login("10001");
        BalanceActivity a = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        TextView num = a.findViewById(R.id.num);
        View root = a.findViewById(R.id.taocan_root);
        // The balance text and the panel arrive asynchronously, so the wait covers both before
        // anything is asserted.
        Wait.until(() -> num.getText().toString().endsWith("金豆") && root.getVisibility() == View.VISIBLE);
        assertEquals("520 金豆", num.getText().toString());
        assertEquals("20 金豆", ((TextView) a.findViewById(R.id.num_give)).getText().toString());
        assertEquals("VIP2", ((TextView) a.findViewById(R.id.vip)).getText().toString());
        assertEquals("推送套餐", ((TextView) a.findViewById(R.id.type_name)).getText().toString());
        View child = a.findViewById(R.id.child);
        int before = child.getVisibility();
        Tap.on(root);
        // The tap flips child between GONE and VISIBLE, whichever state it started in.
        assertEquals(before == View.GONE ? View.VISIBLE : View.GONE, child.getVisibility());
    }

    @Test
    public void aFailedOrEmptyLoadMoreAsksForThatPageAgain() {
        Backend backend = PayTests.login("10001");
        Backend.Handler h = backend.funcs.get("1063");
        List<String> pages = new ArrayList<>();
        // The first load-more fails on the network; page 2 of the four records is empty.
        backend.funcs.put("1063", (p, r) -> CouponsAndSavesTest.note(pages, p) == 2 ? null : h.handle(p, r));
        try {
            BalanceActivity a = Robolectric.buildActivity(BalanceActivity.class).setup().get();
            RecyclerView rv = a.findViewById(R.id.rv);
            // The first page holds all four records.
            Wait.until(() -> rv.getAdapter().getItemCount() == 4);
            for (int n = 2; n <= 4; n++) CouponsAndSavesTest.loadMore(a.findViewById(R.id.refresh_layout), rv, pages, n);
            // Page 2 is requested three times: neither the failed reply nor the empty one moves
            // the page counter on.
            assertEquals(List.of("1", "2", "2", "2"), pages);
        } finally {
            backend.funcs.put("1063", h);
        }
    }
}
