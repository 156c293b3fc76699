package com.jc.ydqd.common;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;

/**
 * The web page screen: shows the title from "TITLE" and loads the address from "serviceUrl".
 */
public class WebActivity extends BaseActivity {

    public static final String TITLE = "TITLE";
    public static final String URL = "serviceUrl";

    private TextView title;
    private WebView webView;

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        title = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDefaultTextEncodingName("utf-8");

        String titleStr = getIntent().getStringExtra(TITLE);
        title.setText(titleStr);
        webView.loadUrl(getIntent().getStringExtra(URL));

        // The push rules page covers the whole screen, with the title bar laid over it.
        if ("推送规则".equals(titleStr)) {
            View view = findViewById(R.id.temp);
            view.setBackground(null);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, 0);
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
            parent.addView(view);
        }
    }
}
