/*
 * Shows a web page named by the launching intent under a title, and lets the signed-in user share
 * an invite link to QQ or QQ Zone. Each share button first posts the user id to APP_SET_USER_JOIN
 * through shareBefore, and only a reply whose JSON code is 0 starts the QQ share. QQ results come
 * back through onActivityResult into the shared BaseUiListener, whose completion posts the user id
 * to APP_SHARE_SET_PRICE. The share text and link are built once in onCreate from the current user
 * bean.
 */
package com.jc.ydqd.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareActivity extends BaseActivity {

    /**
     * Intent extra keys: TITLE is read once in onCreate, while URL is read in onCreate and again
     * on every resume after a pause.
     */
    public static final String TITLE = "TITLE";
    public static final String URL = "serviceUrl";

    private TextView title;
    private WebView webView;
    private TextView share;
    private View share_root;

    Tencent mTencent;
    /**
     * One listener instance goes to every shareToQQ and shareToQzone call and to both result
     * handlers, so a completed share to either target triggers the same follow-up post.
     */
    BaseUiListener shareListener;
    // set once the activity has been paused, so the page is reloaded on return
    boolean paused = false;

    /**
     * share_con is complete only after onCreate has prefixed the masked phone number.
     */
    String share_title = "给信贷经理的年终奖再加1万！多邀多得！";
    String share_con = "又在云钉抢单成了1单，快来领取8888年终奖，限时领取！点击查看";
    String share_url = Urls.share_url;
    String share_img_url = Urls.share_img_url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        shareListener = new BaseUiListener();

        initView();

        // A missing intent gives an empty string, but an intent without the extra gives null from
        // getStringExtra, and that null reaches setText and loadUrl.
        String titleName = (getIntent() == null) ? "" : getIntent().getStringExtra(TITLE);
        String serviceUrl = (getIntent() == null) ? "" : getIntent().getStringExtra(URL);

        title.setText(titleName);
        webView.loadUrl(serviceUrl);

        // Appended once per instance; for example, userId 42 gives share_url followed by
        // ?userId=42. The user bean must already be set when this screen opens.
        share_url = share_url + "?userId=" + getMyApp().getUserBean().getUserId();

        // Each split element at index 4 to 7 becomes one asterisk. With one element per character,
        // 12345678901 turns into 1234****901, and a number shorter than five characters stays
        // unmasked.
        String[] split = getMyApp().getUserBean().getTel().split("");

        // mask the middle digits of the phone number
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            if (i == 4 || i == 5 || i == 6 || i == 7) {
                stringBuilder.append("*");
            } else {
                stringBuilder.append(split[i]);
            }
        }
        share_con = stringBuilder.toString() + share_con;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // paused is never reset, so after the first pause every later resume reloads the intent
        // URL.
        if (paused) {
            String serviceUrl = (getIntent() == null) ? "" : getIntent().getStringExtra(URL);
            webView.loadUrl(serviceUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    private void initView() {
        title = findViewById(R.id.title);
        webView = findViewById(R.id.webView);
        share = findViewById(R.id.share);
        share_root = findViewById(R.id.share_root);
        // The button's own label holds the toggle state: the first label opens the panel and
        // switches the label, and any other label closes the panel through cancel.
        share.setOnClickListener(v -> {
            if (share.getText().toString().equals("立即分享")) {
                share.setText("取消分享");
                share_root.setVisibility(View.VISIBLE);
            } else cancel();
        });
        share_root.setOnClickListener(v -> {
            cancel();
        });
    }

    public void cancel() {
        share.setText("立即分享");
        share_root.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);//qq

        // Results with the listed request and result codes are also passed to handleResultData;
        // all other results stop after the call above.
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, shareListener);
            }
        }
    }

    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            doComplete((JSONObject) response);
        }

        /**
         * Posts the current user id to APP_SHARE_SET_PRICE after a completed share; the values
         * from QQ are not read, and the reply is ignored.
         */
        protected void doComplete(JSONObject values) {
            Map params = new HashMap<>();
            params.put("userId", getMyApp().getUserBean().getUserId());
            MyHttp.post(new Requests(Urls.APP_SHARE_SET_PRICE, params), new MyHttp.MyStringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                }
            });
        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Click handler: runs shareBefore and builds the QQ share only when the reply parses and its
     * code is 0. A body that isn't JSON or lacks code is logged and skipped, and any other code is
     * dropped silently.
     */
    public void QQ(View view) {
        shareBefore(new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                int code;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    code = jsonObject.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                switch (code) {
                    case 0:
                        Bundle params = new Bundle();
                        params.putInt("req_type", 1);
                        params.putString("title", share_title);
                        params.putString("summary", share_con);
                        params.putString("targetUrl", share_url);
                        params.putString("imageUrl", share_img_url);
                        params.putString("appName", "云钉抢单");
                        mTencent.shareToQQ(ShareActivity.this, params, shareListener);
                        break;
                }
            }
        });
    }

    /**
     * Same gate as QQ, but QQ Zone takes the image as a list under imageUrl rather than as a
     * single string.
     */
    public void QQ_Zone(View view) {
        shareBefore(new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                int code;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    code = jsonObject.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                switch (code) {
                    case 0:
                        Bundle params = new Bundle();
                        params.putInt("req_type", 1);
                        params.putString("title", share_title);
                        params.putString("summary", share_con);
                        params.putString("targetUrl", share_url);
                        ArrayList<String> imageUrls = new ArrayList<>();
                        imageUrls.add(share_img_url);
                        params.putStringArrayList("imageUrl", imageUrls);
                        mTencent.shareToQzone(ShareActivity.this, params, shareListener);
                        break;
                }
            }
        });
    }

    public void WX(View view) {
        shareBefore(new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });

    }

    public void WXQ(View view) {
        shareBefore(new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    jsonObject.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Shared first step of every share button: posts the user id to APP_SET_USER_JOIN and hands
     * the raw reply to the caller's callback, which decides whether to share.
     */
    public void shareBefore(MyHttp.MyStringCallback myStringCallback) {
        Map map = new HashMap<>();
        map.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_SET_USER_JOIN, map), myStringCallback);
    }

    @Override
    public void back(View view) {
        finish();
    }
}
