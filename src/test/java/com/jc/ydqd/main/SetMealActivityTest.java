package com.jc.ydqd.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.center.leaguer.ServiceActivity;
import com.jc.ydqd.pay.PayActivity;
import com.jc.ydqd.pay.PayBeforeActivity;
import com.jc.ydqd.pay.PayTests;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetMealActivityTest {
    { PayTests.login("10001"); }

    @Test
    public void theFourItemPackageNeedsFourItemsThenIsSavedAndPaid() {
        SetMealActivity a = Robolectric.buildActivity(SetMealActivity.class).setup().get();
        Tap.on(a.findViewById(R.id.ll_click5));
        Tap.on(a.findViewById(R.id.tv_check3));
        Tap.on(a.findViewById(R.id.tv_check7));
        Tap.on(PayTests.text(a.getWindow().getDecorView(), "确定套餐并支付"));
        Wait.until(() -> "请继续选择套餐选项".equals(ShadowToast.getTextOfLatestToast()));
        Tap.on(a.findViewById(R.id.tv_check9));
        Tap.on(PayTests.text(a.getWindow().getDecorView(), "确定套餐并支付"));
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2", pay.getStringExtra("setId"));
    }

    @Test
    public void theNewPickerHandsThePackageWithItsFixedItemsToPayment() {
        SetMealActivityNew a = Robolectric.buildActivity(SetMealActivityNew.class).setup().get();
        a.findViewById(R.id.ll_click0).performClick();
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals(11, rv.getAdapter().getItemCount());
        PayTests.row(rv, 0).findViewById(R.id.tv).performClick();
        a.makeSure(null);
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals("1", pay.getStringExtra("setId"));
        assertEquals("{\"tcId\":1,\"recharge\":1000,\"servicePeriod\":3,\"userId\":\"10001\",\"itemId\":[2,1,4,12]}", pay.getStringExtra("obj"));
    }

    @Test
    public void memberPageOpensPackagesServiceAndSuggestions() {
        ManActivity a = Robolectric.buildActivity(ManActivity.class).setup().get();
        a.setMeal(null);
        assertEquals(View.GONE, a.findViewById(R.id.jian).getVisibility());
        assertEquals(PayBeforeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.service(null);
        assertEquals(ServiceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.sugges(null);
        assertEquals(SuggesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        SuggesActivity s = Robolectric.buildActivity(SuggesActivity.class).setup().get();
        s.back(null);
        assertEquals(true, s.isFinishing());
        assertEquals(View.GONE, Robolectric.buildActivity(ManActivity.class).setup().get().findViewById(R.id.jian).getVisibility());
    }
}
