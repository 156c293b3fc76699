/*
 * Robolectric test checking that WebActivity shows the TITLE extra as its title and loads the
 * serviceUrl extra in its WebView, read back through the shadow's record of the last loaded URL
 * rather than over the network.
 */
package com.jc.ydqd.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.jc.ydqd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void showsTheTitleAndLoadsTheGivenUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("TITLE", "隐私政策")
                .putExtra("serviceUrl", "http://127.0.0.1:10030/pages/webpage/privacy_platform.jsp");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:10030/pages/webpage/privacy_platform.jsp", shadowOf(webView).getLastLoadedUrl());
    }
}
