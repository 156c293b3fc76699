package com.jc.ydqd.utils.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.ydqd.MainActivity;
import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.utils.GsonTools;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeituanSelectCityActivityTest {
    @After
    public void noFix() {
        for (String k : new String[]{"province", "city", "district"}) System.clearProperty("ydqd.location." + k);
    }

    /** The row or cell showing the text, after a layout pass; null when none shows it. */
    private static View shown(ViewGroup g, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        g.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        g.layout(0, 0, 1080, g.getMeasuredHeight());
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView && text.contentEquals(((TextView) c).getText())) return g;
            View v = c instanceof ViewGroup ? shown((ViewGroup) c, text) : null;
            if (v != null) return v;
        }
        return null;
    }

    private static void tap(MeituanSelectCityActivity a, String text) {
        shown(a.findViewById(R.id.rv), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeCityLabelPicksProvinceCityCountyOrTheLocatedCity() {
        Backend.start();
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"province\":\"北京市\",\"city\":\"市辖区\"}", UserBean.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("ydqd.location.province", "广东省");
        System.setProperty("ydqd.location.city", "深圳市");
        System.setProperty("ydqd.location.district", "南山区");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.city).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        MeituanSelectCityActivity a = Robolectric.buildActivity(MeituanSelectCityActivity.class, pick).setup().get();
        assertTrue(shown(a.findViewById(R.id.rv), "当前：北京市") != null);
        assertTrue(shown(a.findViewById(R.id.rv), "深圳市") != null);
        // Province → city, Back goes up to the provinces, then 浙江省 → 杭州市 → 西湖区.
        tap(a, "广东省");
        tap(a, "广州市");
        a.finish();
        a.finish();
        shadowOf(Looper.getMainLooper()).idle();
        tap(a, "浙江省");
        tap(a, "杭州市");
        tap(a, "西湖区");
        assertTrue(a.isFinishing());
        assertEquals(5000, shadowOf(a).getResultCode());
        UserBean u = MyApp.instance.getUserBean();
        assertEquals("浙江省 330000 杭州市 330100 西湖区 330106", String.join(" ", u.getProvince(), u.getProvinceCode(), u.getCity(), u.getCityCode(), u.getDistrict(), u.getDistrictCode()));
        shadowOf(main).receiveResult(pick, 5000, null);
        assertEquals("杭州市", ((TextView) main.findViewById(R.id.city)).getText().toString());

        // The located city: 广东省 深圳市 南山区.
        MeituanSelectCityActivity b = Robolectric.buildActivity(MeituanSelectCityActivity.class, pick).setup().get();
        tap(b, "深圳市");
        assertEquals(5000, shadowOf(b).getResultCode());
        u = MyApp.instance.getUserBean();
        assertEquals("440000 440300 440305", String.join(" ", u.getProvinceCode(), u.getCityCode(), u.getDistrictCode()));
    }
}
