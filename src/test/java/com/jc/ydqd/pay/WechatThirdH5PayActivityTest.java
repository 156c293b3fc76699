/*
 * Loads an H5 pay page in WechatThirdH5PayActivity's WebView and calls the JavaScript bridge it
 * registers as myAndroid, as the page would. For user 10001, myKf opens ServiceActivity and
 * vipUpgrage opens NewUpVipActivity. After switching to 10002, vipUpgrage only toasts that there
 * is no verification. Tapping 返回 in the title bar then finishes the activity.
 */
package com.jc.ydqd.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jc.ydqd.R;
import com.jc.ydqd.center.leaguer.ServiceActivity;
import com.jc.ydqd.testing.Tap;
import com.jc.ydqd.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WechatThirdH5PayActivityTest {
    @Test
    public void loadsThePayPageAndItsBridgeOpensServiceAndUpgrade() throws Exception {
        PayTests.login("10001");
        String url = "http://127.0.0.1:10020/pages/webpage/h5pay.jsp?orderNo=P1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WechatThirdH5PayActivity.class)
                .putExtra("TITLE", "支付").putExtra("x_url", url);
        WechatThirdH5PayActivity a = Robolectric.buildActivity(WechatThirdH5PayActivity.class, intent).setup().get();
        WebView web = a.findViewById(R.id.webView);
        // The x_url extra is loaded as given, with no change to the URL.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("myAndroid");
        // The bridge comes back as a plain Object, so its no-argument methods are looked up and
        // invoked by reflection.
        bridge.getClass().getMethod("myKf").invoke(bridge);
        // The bridge starts activities later, so the looper runs until one is queued.
        // getNextStartedActivity then removes it, leaving the queue empty for the next wait.
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(ServiceActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        bridge.getClass().getMethod("vipUpgrage").invoke(bridge);
        Wait.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(NewUpVipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The user is swapped under the same open activity, so the next vipUpgrage call starts
        // nothing and ends in a toast.
        PayTests.login("10002");
        bridge.getClass().getMethod("vipUpgrage").invoke(bridge);
        Wait.until(() -> "您还没有认证信息，不能执行此操作".equals(ShadowToast.getTextOfLatestToast()));
        Tap.on(Tap.text(a, "返回"));
        assertTrue(a.isFinishing());
    }
}
