/*
 * Membership menu where each public method taking a View opens one screen. One opens
 * ServiceActivity. The rest open WebActivity, with a page title under TITLE and an address under
 * serviceUrl. Addresses come from Urls helpers, from Urls.pageRoot plus a relative path, or from
 * two HTML files bundled in the app's assets. No method reads the View it is given.
 */
package com.jc.ydqd.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.center.leaguer.ServiceActivity;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.values.Urls;

public class LeaguerActivity extends BaseActivity {
    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leaguer);
    }

    /**
     * Opens the service screen with no extras.
     */
    public void service(View view) {
        startActivity(new Intent(this, ServiceActivity.class));
    }

    public void dengji(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "等级介绍");
        intent.putExtra("serviceUrl", Urls.dengji());
        startActivity(intent);

    }

    public void wenti(View view) {
        // Same TITLE and serviceUrl extras as the other handlers, built by chaining; the address
        // is a page path relative to Urls.pageRoot.
        startActivity(new Intent(this, WebActivity.class)
                .putExtra("TITLE", "常见问题")
                .putExtra("serviceUrl", Urls.pageRoot + "layxyk/problem.html"));
    }

    public void tuifei(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "退费流程");
        intent.putExtra("serviceUrl", Urls.tuifei());
        startActivity(intent);

    }

    public void chanpinjieshao(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "产品介绍");
        intent.putExtra("serviceUrl", Urls.chanpinjieshao());
        startActivity(intent);

    }

    private String xindaigongyueUrl = "file:///android_asset/云钉抢单信贷经理公约.html";
    private String xindaiyuanUrl = "file:///android_asset/云钉抢单信贷员行为规范.html";

    public void xindaigongyue(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "云钉抢单信贷经理公约");
        intent.putExtra("serviceUrl", xindaigongyueUrl);
        startActivity(intent);
    }

    public void xindaiyuan(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "云钉抢单信贷员行为规范");
        intent.putExtra("serviceUrl", xindaiyuanUrl);
        startActivity(intent);
    }
}
