package com.jc.ydqd.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jc.ydqd.MainActivity;
import com.jc.ydqd.R;
import com.jc.ydqd.center.leaguer.ServiceActivity;
import com.jc.ydqd.pay.PayActivity;
import com.jc.ydqd.pay.PayBeforeActivity;
import com.jc.ydqd.pay.PayTests;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetMealActivityTest {
    private final Backend backend = PayTests.login("10001");

    /** The shown view under root that reads this word. */
    private static View word(View root, String w) {
        if (root instanceof TextView && w.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = word(((ViewGroup) root).getChildAt(i), w);
            if (v != null) return v;
        }
        return null;
    }

    private static <T extends Activity> T next(Activity from, Class<T> c) {
        Wait.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void memberPagePackageIsPickedAndItsPaymentAnswersUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.closeStartOverlays(main, 2);
        Tap.on((View) main.findViewById(R.id.man).getParent());
        ManActivity man = next(main, ManActivity.class);
        Tap.on(word(man.getWindow().getDecorView(), "套餐"));
        PayBeforeActivity before = next(man, PayBeforeActivity.class);
        Tap.on(before.findViewById(R.id.btn_open));
        SetMealActivityNew meal = next(before, SetMealActivityNew.class);
        Tap.on(meal.findViewById(R.id.ll_click0));
        RecyclerView rv = meal.findViewById(R.id.rv);
        Tap.on(rv.getChildAt(0).findViewById(R.id.tv));
        Tap.on(word(meal.getWindow().getDecorView(), "确定"));
        PayActivity pay = next(meal, PayActivity.class);
        Wait.until(() -> pay.findViewById(R.id.root_ali).isShown());
        Tap.on(pay.findViewById(R.id.tv_check));
        Tap.on(word(pay.getWindow().getDecorView(), "立即支付"));
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = backend.list("payOrders").get(0).getAsJsonObject();
        assertEquals("工薪套餐 UNPAID", order.get("name").getAsString() + " " + order.get("status").getAsString());
    }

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
