/*
 * Opens MeituanSelectCityActivity from MainActivity's city label and checks how a home city is
 * picked. The picker shows the user's current city and the located city from the stubbed AMap
 * client. The user steps province → city → district, and Back goes up a level. A pick finishes the
 * picker with result 5000 and writes names and codes into MyApp's user bean. The location is set
 * through ydqd.location.* system properties, which the @After method clears so they do not carry
 * into later tests in the same JVM.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.MainActivity;
import com.jc.ydqd.R;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.utils.GsonTools;

import java.time.Duration;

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

    /**
     * This depth-first search returns the first TextView reading exactly text. Unlike Tap.text, it
     * does not require the view to be shown.
     */
    private static TextView withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text the list shows, scrolled to from the top as a user scrolls; null when no row shows it. */
    private static TextView shown(MeituanSelectCityActivity a, String text) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // Each search starts from the top, so its result does not depend on where an earlier tap
        // left the list.
        rv.scrollToPosition(0);
        for (int k = 0; k < 60; k++) {
            // Running the looper lets the RecyclerView lay out the rows just scrolled to before
            // they are searched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            TextView v = withText(rv, text);
            // The search stops when the text is found or the list can scroll no further. For
            // example, a list 800 px high moves 400 px per step, and 60 steps bound the search.
            if (v != null || !rv.canScrollVertically(1)) return v;
            rv.scrollBy(0, rv.getHeight() / 2);
        }
        return null;
    }

    /** Taps the row or cell that shows the text. */
    private static void tap(MeituanSelectCityActivity a, String text) {
        // The TextView's parent is tapped, as the row or cell the user touches; it passes Tap.on's
        // checks because it contains the text.
        Tap.on((View) shown(a, text).getParent());
    }

    @Test
    public void homeCityLabelPicksProvinceCityCountyOrTheLocatedCity() {
        Backend.start();
        // The saved province 北京市 with city 市辖区 is what the picker shows as 当前：北京市.
        MyApp.instance.setUserBean(GsonTools.fromJson("{\"userId\":\"10001\",\"tel\":\"13800000001\",\"province\":\"北京市\",\"city\":\"市辖区\"}", UserBean.class));
        // Permission plus the three properties give the stubbed client a successful fix of 广东省 深圳市
        // 南山区.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("ydqd.location.province", "广东省");
        System.setProperty("ydqd.location.city", "深圳市");
        System.setProperty("ydqd.location.district", "南山区");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity lays two overlays over its content at start; they are closed so the touch
        // can reach the city label.
        Tap.closeStartOverlays(main, 2);
        Tap.on(main.findViewById(R.id.city));
        Intent pick = shadowOf(main).getNextStartedActivity();
        // The picker is built from the intent MainActivity started, as the system would open it.
        MeituanSelectCityActivity a = Robolectric.buildActivity(MeituanSelectCityActivity.class, pick).setup().get();
        assertTrue(shown(a, "当前：北京市") != null);
        assertTrue(shown(a, "深圳市") != null);
        // Province → city, Back goes up to the provinces, then 浙江省 → 杭州市 → 西湖区.
        tap(a, "广东省");
        tap(a, "广州市");
        // Two Backs are needed because tapping 广州市 went down to its districts. The first Back
        // returns to 广东省's cities, the second to the provinces.
        Tap.on(withText(a.findViewById(android.R.id.content), "返回"));
        Tap.on(withText(a.findViewById(android.R.id.content), "返回"));
        tap(a, "浙江省");
        tap(a, "杭州市");
        tap(a, "西湖区");
        assertTrue(a.isFinishing());
        assertEquals(5000, shadowOf(a).getResultCode());
        UserBean u = MyApp.instance.getUserBean();
        // Each name is stored with its code, for example 杭州市 with 330100.
        assertEquals("浙江省 330000 杭州市 330100 西湖区 330106", String.join(" ", u.getProvince(), u.getProvinceCode(), u.getCity(), u.getCityCode(), u.getDistrict(), u.getDistrictCode()));
        // Robolectric does not route the picker's result back on its own, so it is handed to
        // MainActivity here, and MainActivity then relabels the city.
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
