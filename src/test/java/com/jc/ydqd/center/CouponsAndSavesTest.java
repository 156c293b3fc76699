package com.jc.ydqd.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.loan.DetailsActivity;
import com.jc.ydqd.loan.PaySuccActivity;
import com.jc.ydqd.main.MainTicketImp;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;
import com.jc.ydqd.utils.GsonTools;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CouponsAndSavesTest {
    private Backend backend;

    @Before
    public void login() {
        backend = Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"vip\":\"2\"}", UserBean.class));
    }

    private static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(position));
        rv.getAdapter().bindViewHolder(h, position);
        return h.itemView;
    }

    @Test
    public void paySuccessShowsTheNewCouponAndGoesToMyCustomers() {
        backend.list("coupons").add(Backend.obj("id", "900", "userId", "10001", "type", 1, "vouchersAmount", 5,
                "effectiveDate", "2024-06-01", "expiryDate", "2099-01-01", "valid", 1, "whether", 0, "announced", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccActivity.class).putExtra("isShow", true);
        PaySuccActivity a = Robolectric.buildActivity(PaySuccActivity.class, intent).setup().get();
        Wait.until(() -> a.findViewById(R.id.x) != null);
        assertTrue(((TextView) a.findViewById(R.id.title)).getText().toString().contains("5元代豆券"));
        a.findViewById(R.id.bt0).performClick();
        assertEquals(1041, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void couponPickerReturnsTheTappedCoupon() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class).putExtra("select", "select");
        CouponListActivity a = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).performClick();
        assertEquals(1001, shadowOf(a).getResultCode());
        String bean = shadowOf(a).getResultIntent().getStringExtra("CouponBean");
        assertTrue(bean, bean.contains("\"vouchersAmount\""));
        a.findViewById(R.id.coupon_msg).performClick();
        assertEquals(CouponMsgActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouritesShowInsuranceByItsCodeAndOpenTheDetail() {
        backend.find("orders", "applyId", "A240601001").addProperty("uInsurance", 1);
        MySaveActivity a = Robolectric.buildActivity(MySaveActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        Wait.until(() -> rv.getAdapter().getItemCount() >= 2);
        backend.find("orders", "applyId", "A240601001").addProperty("uInsurance", 2);
        View wang = null, sun = null;
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            View v = row(rv, p);
            String name = ((TextView) v.findViewById(R.id.name)).getText().toString();
            if (name.equals("王先生")) wang = v;
            if (name.equals("孙先生")) sun = v;
        }
        assertEquals("无社保", ((TextView) wang.findViewById(R.id.shebao)).getText().toString());
        assertEquals("有社保", ((TextView) sun.findViewById(R.id.shebao)).getText().toString());
        wang.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A240601001", next.getStringExtra("applyId"));
    }

    @Test
    public void couponKingRankingAndTicketClaim() {
        CouponKingActivity king = Robolectric.buildActivity(CouponKingActivity.class).setup().get();
        RecyclerView rv = king.findViewById(R.id.rv);
        king.findViewById(R.id.right).performClick();
        Wait.until(() -> rv.getAdapter().getItemCount() > 0);

        MainTicketImp ticket = new MainTicketImp(king);
        Wait.until(() -> king.findViewById(R.id.bg_img) != null);
        assertEquals("3个", ((TextView) king.findViewById(R.id.amount)).getText().toString());
        Tap.on(king.findViewById(R.id.bt));
        Wait.until(() -> king.findViewById(R.id.bt).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, king.findViewById(R.id.bg_img).getVisibility());
    }
}
