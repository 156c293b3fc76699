/*
 * Takes payment for a push package. onCreate builds one parameter map from the optional obj
 * package, the user, the client IP and setId, marks the chosen package, and asks request 1088
 * which payment methods are on. choose records Alipay (2) or WeChat (1). Once the agreement is
 * ticked, pay adds payType to the same map and posts it to that method's URL. An Alipay order
 * string goes to the Alipay SDK on a worker thread, and the result is reported back on the UI
 * thread.
 */
package com.jc.ydqd.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.databinding.ActivityPayBinding;
import com.jc.ydqd.main.SetMealActivityNew;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.IPUtils;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Push package payment: setId "1"/"2"/"3" is the 1000/3000/5000 package; "obj" (optional) is the
 * chosen package as JSON, sent along. Pays by Alipay or WeChat after the agreement is ticked.
 */
public class PayActivity extends BaseActivity {
    private ActivityPayBinding binding;
    /**
     * 2 is Alipay, so Alipay is used when the user never taps a payment row.
     */
    private int payTag = 2;
    /**
     * Built once in onCreate and reused by every pay call; only payType changes between attempts.
     */
    private final Map<String, Object> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String setId = getIntent().getStringExtra("setId");
        String obj = getIntent().getStringExtra("obj");
        // Without obj, only the base fields below are sent.
        if (obj != null) {
            SetMealActivityNew.Req req = GsonTools.fromJson(obj, SetMealActivityNew.Req.class);
            map.put("tcId", req.getTcId());
            map.put("itemId", req.getItemId());
            map.put("recharge", req.getRecharge());
            map.put("servicePeriod", req.getServicePeriod());
        }
        map.put("userId", getMyApp().getUserBean().getUserId());
        map.put("serviceType", "2");
        map.put("clientIp", IPUtils.getIPAddress(this));
        map.put("setId", setId);
        binding.iv1000.setVisibility("1".equals(setId) ? View.VISIBLE : View.GONE);
        binding.iv3000.setVisibility("2".equals(setId) ? View.VISIBLE : View.GONE);
        binding.iv5000.setVisibility("3".equals(setId) ? View.VISIBLE : View.GONE);
        // Any setId other than "1" or "2", null included, shows 5000 here.
        binding.tv.setText("1".equals(setId) ? "1000" : "2".equals(setId) ? "3000" : "5000");
        // The tag holds the agreement state and starts false. Each tap flips it and swaps the box
        // image, and pay reads it back.
        binding.tvCheck.setTag(false);
        binding.tvCheck.setOnClickListener(v -> {
            v.setTag(!(boolean) v.getTag());
            binding.tvCheck.setImageResource((boolean) v.getTag() ? R.drawable.login_check_box : R.drawable.login_check);
        });
        binding.rootAli.setOnClickListener(v -> choose(2));
        binding.rootWx.setOnClickListener(v -> choose(1));
        MyHttp.post(new Requests(1088), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONArray ja = new JSONObject(response.body()).getJSONArray("result");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject j = ja.getJSONObject(i);
                        // A method row is only ever made visible here; a status other than 1
                        // leaves the row as the layout set it.
                        if (j.optInt("status") == 1 && "支付宝".equals(j.optString("payName"))) {
                            binding.rootAli.setVisibility(View.VISIBLE);
                        }
                        if (j.optInt("status") == 1 && "微信".equals(j.optString("payName"))) {
                            binding.rootWx.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure shows one generic toast, and rows already revealed stay
                    // visible.
                    toast("服务器开小差了");
                }
            }
        });
    }

    private void choose(int tag) {
        payTag = tag;
        binding.zfbIv.setVisibility(tag == 2 ? View.VISIBLE : View.GONE);
        binding.wxIv.setVisibility(tag == 1 ? View.VISIBLE : View.GONE);
    }

    public void pay(View view) {
        // Nothing is sent until the agreement is ticked.
        if (!(boolean) binding.tvCheck.getTag()) {
            toast("请阅读并同意条款");
            return;
        }
        // Stored as text, "2" or "1".
        map.put("payType", "" + payTag);
        MyHttp.post(payTag == 2 ? Urls.pay_tuisong() : Urls.wx_pay(), new Requests(1000, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jo = new JSONObject(response.body());
                    // A missing code counts as -1, so only an explicit 0 goes on to payment.
                    if (jo.optInt("code", -1) != 0) {
                        toast(jo.optString("message"));
                    } else if (payTag == 2) {
                        String orderInfo = jo.getString("result");
                        // payV2 waits for the Alipay flow to finish, so it runs on a new thread
                        // and the toasts return through runOnUiThread.
                        new Thread(() -> {
                            PayResult payResult = new PayResult(new PayTask(PayActivity.this).payV2(orderInfo, true));
                            runOnUiThread(() -> {
                                // Only status 9000 counts as paid, and that also refreshes the VIP
                                // state through updataVip.
                                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                                    getMyApp().updataVip();
                                    toast("支付成功");
                                } else {
                                    toast("支付失败");
                                }
                            });
                        }).start();
                    } else {
                        // For WeChat the reply's message is only shown; this screen starts no
                        // further payment step.
                        toast(jo.optString("message"));
                    }
                } catch (Exception e) {
                    // Any exception while reading the reply, including a missing result, ends in
                    // the failure toast.
                    toast("支付失败");
                }
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }
}
