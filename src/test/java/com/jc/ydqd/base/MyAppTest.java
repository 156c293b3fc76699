/*
 * Tests how MyApp turns province, city and district names into area codes using the area tree
 * shipped with the app. setCitys writes those codes into the current UserBean; located installs a
 * fresh bean before each call, so no values carry over.
 */
package com.jc.ydqd.base;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.jc.ydqd.bean.UserBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    private UserBean located(MyApp app, String province, String city, String district) {
        app.setUserBean(new UserBean());
        app.setCitys(province, city, district);
        return app.getUserBean();
    }

    @Test
    public void cityMapReadsTheShippedAreaTree() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Returns one code for each level that matches, down to the deepest one: here all three.
        assertEquals(Arrays.asList(110000, 110100, 110105), app.getCityMap("北京市", "市辖区", "朝阳区"));
        // An unknown district ends the list after the city. An unknown province gives an empty
        // list even though the city name exists elsewhere, so matching goes level by level from
        // the top.
        assertEquals(Arrays.asList(440000, 440300), app.getCityMap("广东省", "深圳市", "无此区"));
        assertEquals(Arrays.asList(), app.getCityMap("无此省", "深圳市", "南山区"));
    }

    @Test
    public void setCitysStoresCodesAndReplacesPlaceholderCities() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        UserBean user = located(app, "广东省", "深圳市", "南山区");
        assertEquals("深圳市", user.getCity());
        assertEquals("440000/440300/440305", user.getProvinceCode() + "/" + user.getCityCode() + "/" + user.getDistrictCode());

        // For placeholder cities such as 市辖区, the city name becomes the province name and cityCode
        // takes the province code, 110000, not the 110100 that getCityMap gives.
        user = located(app, "北京市", "市辖区", "朝阳区");
        assertEquals("北京市", user.getCity());
        assertEquals("110000/110000/110105", user.getProvinceCode() + "/" + user.getCityCode() + "/" + user.getDistrictCode());

        user = located(app, "重庆市", "县", "城口县");
        assertEquals("重庆市", user.getCity());
        assertEquals("500000/500000/500229", user.getProvinceCode() + "/" + user.getCityCode() + "/" + user.getDistrictCode());
        // The district name is also written to the "user" preferences.
        assertEquals("城口县", app.getSharedPreferences("user", 0).getString("district", null));
    }
}
