package com.jc.ydqd.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.center.leaguer.ServiceActivity;
import com.jc.ydqd.utils.HLog;
import com.jc.ydqd.utils.MyHttp;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WechatThirdH5PayActivity extends BaseActivity {

    /**
     * Intent extra keys; the same "TITLE" and "serviceUrl" keys are used for WebActivity in
     * UpVipActivity.
     */
    public static final String TITLE = "TITLE";
    public static final String URL = "serviceUrl";

    private TextView title;
    private WebView webView; 
    /**
     * Created in onCreate on the main thread; bridge calls use it to get off the WebView's
     * background thread.
     */
    Handler mHandler;

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        mHandler = new Handler();
        initView();

        String titleStr = getIntent() == null ? "" : getIntent().getStringExtra(TITLE);
        String url = getIntent() == null ? "" : getIntent().getStringExtra(URL);
        // A missing extra yields null, which TextUtils.isEmpty treats as empty.
        String thirdUrl = getIntent() == null ? "" : getIntent().getStringExtra("x_url");
        title.setText(titleStr);
        // A non-empty x_url takes priority over serviceUrl.
        if(TextUtils.isEmpty(thirdUrl)) {
            webView.loadUrl(url);
        } else {
            Map<String, String> header = new HashMap<>();
            // The header applies only to this first load, because later in-page navigations call
            // loadUrl without headers.
            header.put("Referer", "https://pay.ipaynow.cn/");
            HLog.d("内置浏览器打开链接：" + thirdUrl);
            webView.loadUrl(thirdUrl, header);
        }
        // The title "立即更新" closes the screen right after the load has been requested.
        if (titleStr != null && titleStr.equals("立即更新")){
            finish();
        }

        // For this title, the view with id temp loses its background, and the web view's BELOW
        // rule is cleared so the page can start at the top. Removing temp and adding it back makes
        // it the last child, so it draws over the web view.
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



    private void initView() {
        title = findViewById(R.id.title);
        webView = findViewById(R.id.webView);
        WebSettings ws = webView.getSettings();
        // Needed both for the page's own scripts and for the myAndroid bridge below.
        ws.setJavaScriptEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);//设置此属性，可任意比例缩放
        ws.setBuiltInZoomControls(true); //缩放控件
        //不显示缩放控件
        ws.setDisplayZoomControls(false);

        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setAllowFileAccess(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadsImagesAutomatically(true);
        ws.setDefaultTextEncodingName("utf-8");
        webView.addJavascriptInterface(new MyJavaScriptInterface(), "myAndroid");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle the load itself.
                if(url == null) return false;
                try{
                    if(url.startsWith("weixin://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e){
                    return false;
                }
                // Every other URL is loaded in this same view, and true stops the default handling
                // from loading it a second time.
                view.loadUrl(url);
                return true;
            }
        });
    }

    class MyJavaScriptInterface {

        @JavascriptInterface
        public void myKf(){
           // Bridge methods run on a WebView background thread, so starting the activity is posted
           // to the main thread.
           if(mHandler != null){
               mHandler.post(()->{
                   Intent intent = new Intent(WechatThirdH5PayActivity.this, ServiceActivity.class);
                   startActivity(intent);
               });
           }
        }

        @JavascriptInterface
        public void vipUpgrage(){
            if(mHandler != null){
                mHandler.post(()->{
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", getMyApp().getUserBean().getUserId());
                    MyHttp.post(new Requests("1028", map), new MyHttp.MyStringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                JSONObject object = new JSONObject(response.body());
                                int code = object.getInt("code");
                                if (code == 0) {
                                    JSONObject result = object.getJSONObject("result");
                                    int isCheck = result.getInt("isCheck");
                                    int vip = result.getInt("vip");
                                    // A response code other than 0 is ignored silently. isCheck
                                    // values 0, 1 and 3 block with a message; any other value,
                                    // such as 2, moves on to the VIP check, where vip 0 blocks and
                                    // any non-zero value opens NewUpVipActivity.
                                    if (isCheck == 0) {
                                        toast("您还没有认证信息，不能执行此操作");
                                    } else if (isCheck == 1) {
                                        toast("您的认证信息正在审核中...不能执行此操作");
                                    } else if (isCheck == 3) {
                                        toast("您的认证信息未通过...不能执行此操作");
                                    } else {
                                        if (vip == 0) {
                                            toast("您还未做任何充值...不能执行此操作");
                                        } else {
                                            startActivity(new Intent(WechatThirdH5PayActivity.this, NewUpVipActivity.class));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                });
            }
        }
    }
}
