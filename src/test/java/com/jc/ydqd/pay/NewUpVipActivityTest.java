/*
 * Checks the member upgrade screen and its package-change screen against the Backend as user
 * 10001. two builds the change screen with type_int 2, the extra the upgrade screen is shown to
 * pass; item scrolls a row into layout before reading its checkbox, so each call sees the current
 * bound state.
 */
package com.jc.ydqd.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public class NewUpVipActivityTest {
    { PayTests.login("10001"); }

    private NewUpVipTwoActivity two() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewUpVipTwoActivity.class).putExtra("type_int", 2);
        return Robolectric.buildActivity(NewUpVipTwoActivity.class, intent).setup().get();
    }

    private CheckBox item(NewUpVipTwoActivity a, int position) {
        return PayTests.row(a.findViewById(R.id.rv), position).findViewById(R.id.cb_item);
    }

    @Test
    public void upgradeShowsTheLevelAndLeadsToThePackageChange() {
        NewUpVipActivity a = Robolectric.buildActivity(NewUpVipActivity.class).setup().get();
        TextView vip = a.findViewById(R.id.tv_vip);
        Wait.until(() -> vip.length() > 0);
        assertEquals("黄金会员", vip.getText().toString());
        Tap.on(a.findViewById(R.id.tv_change));
        Intent change = shadowOf(a).getNextStartedActivity();
        assertEquals(NewUpVipTwoActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(2, change.getIntExtra("type_int", 0));

        // Built from an equal intent rather than the captured one, since Robolectric does not
        // start it.
        NewUpVipTwoActivity b = two();
        Tap.on(b.findViewById(R.id.rl_right));
        Tap.on(b.findViewById(R.id.tv_change));
        RecyclerView rv = b.findViewById(R.id.rv);
        // The change screen is usable once its six items have loaded.
        Wait.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6);
        assertEquals("修改推送套餐", ((TextView) b.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("黄金会员", ((TextView) b.findViewById(R.id.tv_vip)).getText().toString());
        Tap.on(b.findViewById(R.id.iv_back));
        assertTrue(b.isFinishing());
    }

    @Test
    public void goldNeedsTwoMoreItemsAndTheDefaultsStayChecked() {
        NewUpVipTwoActivity a = two();
        RecyclerView rv = a.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6);
        Tap.on(a.findViewById(R.id.rl_right));
        // On the right side, row 4 starts checked and a tap leaves it checked.
        CheckBox licence = item(a, 4);
        assertTrue(licence.isChecked());
        Tap.on(licence);
        assertTrue(item(a, 4).isChecked());
        // On the left, rows 0 and 1 are tapped and the change is still refused with a toast; after
        // row 3 it succeeds and the screen finishes.
        Tap.on(a.findViewById(R.id.rl_left));
        Tap.on(item(a, 0));
        assertTrue(item(a, 0).isChecked());
        Tap.on(item(a, 1));
        Tap.on(a.findViewById(R.id.tv_change));
        assertEquals("除默认选项外，至少选择两项其他资质", ShadowToast.getTextOfLatestToast());
        Tap.on(item(a, 3));
        Tap.on(a.findViewById(R.id.tv_change));
        Wait.until(() -> "推送套餐修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
    }
}
