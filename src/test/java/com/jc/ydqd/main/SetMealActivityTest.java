/*
 * Walks the member and package purchase screens, with a backend logged in as user 10001 by
 * PayTests.login. The next helper takes the intent the current screen started, checks its target
 * class and builds that activity from it, so each test moves from screen to screen as a user
 * would. The tests check the package JSON handed to PayActivity in its "obj" extra, the rule that
 * the terms must be agreed before paying, the UNPAID order the backend records after a failed
 * payment, the older package screen that needs four items, and the links on the member page.
 */
package com.jc.ydqd.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jc.ydqd.MainActivity;
import com.jc.ydqd.R;
import com.jc.ydqd.center.leaguer.ServiceActivity;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.pay.PayActivity;
import com.jc.ydqd.pay.PayBeforeActivity;
import com.jc.ydqd.pay.PayTests;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.values.Urls;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetMealActivityTest {
    /**
     * A field initializer, so each test instance has a logged-in backend before any activity is
     * built.
     */
    private final Backend backend = PayTests.login("10001");

    private static <T extends Activity> T next(Activity from, Class<T> c) {
        // Waits first, because the next screen may only be started after a request returns.
        Wait.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        // Fails on the wrong target class before building anything from the intent.
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void memberPagePackageIsPickedAndItsPaymentAnswersUnpaid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.closeStartOverlays(main, 2);
        Tap.on((View) main.findViewById(R.id.man).getParent());
        ManActivity man = next(main, ManActivity.class);
        assertEquals(View.VISIBLE, man.findViewById(R.id.jian).getVisibility());
        Tap.on(Tap.text(man, "套餐"));
        // Tapping the package entry hides jian, which was visible before.
        assertEquals(View.GONE, man.findViewById(R.id.jian).getVisibility());
        PayBeforeActivity before = next(man, PayBeforeActivity.class);
        Tap.on(before.findViewById(R.id.btn_open));
        SetMealActivityNew meal = next(before, SetMealActivityNew.class);
        Tap.on(meal.findViewById(R.id.ll_click0));
        RecyclerView rv = meal.findViewById(R.id.rv);
        assertEquals(11, rv.getAdapter().getItemCount());
        Tap.on(rv.getChildAt(0).findViewById(R.id.tv));
        Tap.on(Tap.text(meal, "确定"));
        PayActivity pay = next(meal, PayActivity.class);
        // The exact JSON, key order included, is what PayActivity receives; its itemId list holds
        // four entries.
        assertEquals("{\"tcId\":1,\"recharge\":1000,\"servicePeriod\":3,\"userId\":\"10001\",\"itemId\":[2,1,4,12]}", pay.getIntent().getStringExtra("obj"));
        Wait.until(() -> pay.findViewById(R.id.root_ali).isShown());
        Tap.on(Tap.text(pay, "立即支付"));
        // Paying before tv_check is ticked is refused with this toast.
        assertEquals("请阅读并同意条款", ShadowToast.getTextOfLatestToast());
        Tap.on(pay.findViewById(R.id.tv_check));
        Tap.on(Tap.text(pay, "立即支付"));
        // The payment ends with the failure toast, but the order has already been stored; the next
        // lines read it back from the backend.
        Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = backend.list("payOrders").get(0).getAsJsonObject();
        assertEquals("工薪套餐 UNPAID", order.get("name").getAsString() + " " + order.get("status").getAsString());
        assertEquals(4, order.getAsJsonArray("itemId").size());
    }

    @Test
    public void theWholeItemGridIsReachedByScrollingThePage() {
        SetMealActivityNew meal = Robolectric.buildActivity(SetMealActivityNew.class).setup().get();
        Tap.on(meal.findViewById(R.id.ll_click5));
        RecyclerView rv = meal.findViewById(R.id.rv);
        assertEquals(15, rv.getAdapter().getItemCount());
        // findViewByPosition finds only laid-out views, so finding position 14 shows that all 15
        // items are laid out together; here each item id is its position plus one, and ids keep
        // the tap order.
        for (int p : new int[]{14, 0, 1, 2}) Tap.on(rv.getLayoutManager().findViewByPosition(p).findViewById(R.id.tv));
        Tap.on(Tap.text(meal, "确定"));
        PayActivity pay = next(meal, PayActivity.class);
        assertEquals("{\"tcId\":6,\"recharge\":3000,\"servicePeriod\":6,\"userId\":\"10001\",\"itemId\":[15,1,2,3]}", pay.getIntent().getStringExtra("obj"));
    }

    @Test
    public void theFourItemPackageNeedsFourItemsThenIsSavedAndPaid() {
        SetMealActivity a = Robolectric.buildActivity(SetMealActivity.class).setup().get();
        Tap.on(a.findViewById(R.id.ll_click5));
        Tap.on(a.findViewById(R.id.tv_check3));
        Tap.on(a.findViewById(R.id.tv_check7));
        Tap.on(Tap.text(a, "确定套餐并支付"));
        // Two picks are not enough for this package: the toast asks for more and no screen is
        // started.
        Wait.until(() -> "请继续选择套餐选项".equals(ShadowToast.getTextOfLatestToast()));
        Tap.on(a.findViewById(R.id.tv_check9));
        Tap.on(Tap.text(a, "确定套餐并支付"));
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The package choice reaches PayActivity as setId "2".
        assertEquals("2", pay.getStringExtra("setId"));
    }

    @Test
    public void memberPageOpensServiceSuggestionsAndItsPages() {
        ManActivity a = Robolectric.buildActivity(ManActivity.class).setup().get();
        Tap.on(Tap.text(a, "客服中心"));
        assertEquals(ServiceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Tap.on(Tap.text(a, "投诉建议"));
        SuggesActivity s = next(a, SuggesActivity.class);
        Tap.on(Tap.text(s, "返回"));
        // The back text finishes SuggesActivity.
        assertEquals(true, s.isFinishing());
        for (String[] page : new String[][]{{"评价", "evaluation.jsp"}, {"规则介绍", "push_rule.jsp"}}) {
            Tap.on(Tap.text(a, page[0]));
            WebActivity w = next(a, WebActivity.class);
            assertEquals(page[0], ((TextView) w.findViewById(R.id.title)).getText().toString());
            // Each link opens WebActivity with its link text as title and loads Urls.pageRoot
            // followed by its page file.
            assertEquals(Urls.pageRoot + page[1], shadowOf((WebView) w.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }
}
