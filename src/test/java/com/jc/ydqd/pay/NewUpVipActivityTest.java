package com.jc.ydqd.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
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
        a.findViewById(R.id.tv_change).performClick();
        Intent change = shadowOf(a).getNextStartedActivity();
        assertEquals(NewUpVipTwoActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(2, change.getIntExtra("type_int", 0));

        NewUpVipTwoActivity b = two();
        b.findViewById(R.id.rl_right).performClick();
        b.findViewById(R.id.tv_change).performClick();
        RecyclerView rv = b.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6);
        assertEquals("修改推送套餐", ((TextView) b.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("黄金会员", ((TextView) b.findViewById(R.id.tv_vip)).getText().toString());
    }

    @Test
    public void goldNeedsTwoMoreItemsAndTheDefaultsStayChecked() {
        NewUpVipTwoActivity a = two();
        RecyclerView rv = a.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6);
        a.findViewById(R.id.rl_right).performClick();
        CheckBox licence = item(a, 4);
        assertTrue(licence.isChecked());
        licence.performClick();
        assertTrue(item(a, 4).isChecked());
        a.findViewById(R.id.rl_left).performClick();
        item(a, 0).performClick();
        assertTrue(item(a, 0).isChecked());
        item(a, 1).performClick();
        a.findViewById(R.id.tv_change).performClick();
        assertEquals("除默认选项外，至少选择两项其他资质", ShadowToast.getTextOfLatestToast());
        item(a, 3).performClick();
        a.findViewById(R.id.tv_change).performClick();
        Wait.until(() -> "推送套餐修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.isFinishing());
    }
}
