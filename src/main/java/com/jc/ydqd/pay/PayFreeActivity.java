/*
 * Shows a recharge screen and starts payment through one of four channels. One request reveals the
 * radio buttons for enabled payment channels. Another fills a two-column grid with recharge
 * packages and preselects the first. Tapping a package or the pay button leads to pay(), which
 * checks package, payment method, the terms checkbox and, for packages whose isToast is true, the
 * item ids collected from PushConditionsDialog. It then picks a channel by payType: 4 opens the
 * card list, 1 and 3 post JSON and open the returned URL, and 2 fetches order info and runs the
 * Alipay SDK through payRunnable.
 */
package com.jc.ydqd.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.center.BalanceActivity;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.pay.adapter.RechargeTypeAdapter;
import com.jc.ydqd.pay.bean.RechargeTypeData;
import com.jc.ydqd.pay.bean.RechargeTypeResult;
import com.jc.ydqd.pay.unionpay.UnionPayCardListActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.HLog;
import com.jc.ydqd.utils.IPUtils;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayFreeActivity extends BaseActivity {
    /**
     * Its view tag holds a Boolean agreement flag, set to false in initViews; pay() casts the tag,
     * so it must be set before pay() can run.
     */
    private ImageView tvCheck;
    private TextView showMoneyTextView;
    /**
     * The trailing numbers on these four buttons are the payType values pay() derives from them.
     */
    private RadioButton rbtAlipay;// 支付宝 2
    private RadioButton rbtWecaht;// 微信 1
    private RadioButton rbtAlipayThird;// 支付宝三方 3
    private RadioButton rbtUnionPay;// 银行卡 4
    /**
     * Written by the payType 2 response just before payRunnable is started, and read inside
     * payRunnable.
     */
    private String orderInfo;
    private RechargeTypeAdapter rechargeTypeAdapter;
    private RechargeTypeData rechargeTypeData;
    /**
     * Item ids returned by PushConditionsDialog. They are cleared on every package tap so ids
     * chosen for one package never carry over to another. Copies are sent with each payment.
     */
    private final List<Integer> selectedItemId = new ArrayList<>();
    /**
     * Started on a new Thread from the payType 2 callback. The SDK result is handed back to the UI
     * thread for the toast and the app update.
     */
    private final Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                PayTask alipay = new PayTask(PayFreeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                runOnUiThread(() -> {
                    HLog.i("HLOG - msp", result.toString());
                    PayResult payResult = new PayResult(result);
                    String resultStatus = payResult.getResultStatus();
                    // Only the status string "9000" counts as success; any other value, including
                    // null, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the app object's updataVip runs before the toast.
                        getMyApp().updataVip();
                        toast("支付成功");
                    } else {
                        toast("支付失败");
                    }
                });
            } catch (Exception e) {
                // Any exception from building the task or calling payV2 is also reported as a
                // failure, on the UI thread.
                runOnUiThread(() -> toast("支付失败"));
            }
        }
    };

    @Override
    public void back(View v) {
        finish();
    }

    public void balance(View view) {
        startActivity(new Intent(context, BalanceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_free);
        initViews();
        // showAliWx only ever makes buttons VISIBLE. Channels that are disabled or missing from
        // its response keep the visibility the layout gives them.
        showAliWx();
        // 获取充值套餐
        loadData();
    }

    public void initViews() {
        rbtWecaht = findViewById(R.id.rbt_pay_wechat);
        rbtAlipay = findViewById(R.id.rbt_pay_alipay);
        rbtAlipayThird = findViewById(R.id.rbt_pay_alipay_third);
        rbtUnionPay = findViewById(R.id.rbt_pay_union);
        showMoneyTextView = findViewById(R.id.tv);
        tvCheck = findViewById(R.id.tv_check);
        tvCheck.setTag(false);
        // Each tap flips the Boolean tag and swaps the checkbox image to match. pay() reads this
        // tag.
        tvCheck.setOnClickListener(v -> {
            v.setTag(!(boolean) v.getTag());
            if ((boolean) v.getTag()) {
                tvCheck.setImageResource(R.drawable.login_check_box);
            } else {
                tvCheck.setImageResource(R.drawable.login_check);
            }
        });
        RecyclerView rv = findViewById(R.id.recycler);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        // Two packages per row.
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.setAdapter(rechargeTypeAdapter = new RechargeTypeAdapter());

        // A tap resets the collected ids, marks this package in the adapter, shows its amount and
        // makes it the current package. For isToast packages the dialog opens at once, and its
        // callback stores the ids and calls pay() directly.
        rechargeTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RechargeTypeData item = rechargeTypeAdapter.getItem(position);
            if (item == null) {
                return;
            }
            selectedItemId.clear();
            rechargeTypeAdapter.selectOne(item);
            showMoneyTextView.setText(String.format("%s元", item.getAmount()));
            rechargeTypeData = item;
            if (item.isToast()) {
                new PushConditionsDialog(context, strings -> {
                    selectedItemId.addAll(strings);
                    pay();
                }).show();
            }
        });

        findViewById(R.id.btn_pay).setOnClickListener(v -> {
            // The pay button asks for conditions first only when the current package needs them
            // and none are stored yet. Otherwise it goes straight to pay().
            if (rechargeTypeData != null && rechargeTypeData.isToast() && selectedItemId.isEmpty()) {
                new PushConditionsDialog(context, strings -> {
                    selectedItemId.addAll(strings);
                    pay();
                }).show();
                return;
            }
            pay();
        });
    }

    private void showAliWx() {
        // Each entry of the response's result array has payName, status and, for Alipay, method.
        // For example {"payName":"支付宝","status":1,"method":1} shows only rbtAlipayThird, while
        // method 0 shows rbtAlipay.
        MyHttp.post(new Requests(1088), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String s = response.body();
                    JSONObject jo = new JSONObject(s);
                    JSONArray ja = jo.getJSONArray("result");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject job = ja.getJSONObject(i);
                        String payName = job.optString("payName", "");
                        // A missing status defaults to 1, so the channel is treated as enabled.
                        int status = job.optInt("status", 1);
                        if ("支付宝".equals(payName) && status == 1) {
                            int method = job.optInt("method", 0);
                            if (method == 0) {
                                rbtAlipay.setVisibility(View.VISIBLE);
                            } else if (method == 1) {
                                rbtAlipayThird.setVisibility(View.VISIBLE);
                            }
                        }
                        if ("微信".equals(payName) && status == 1) {
                            rbtWecaht.setVisibility(View.VISIBLE);
                        }
                        if ("银行卡".equals(payName) && status == 1) {
                            rbtUnionPay.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    toast("服务器开小差了");
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadData() {
        // The TreeMap keeps the keys in sorted order: type, then userId.
        Map<String, String> map = new TreeMap<>();
        map.put("type", "1");
        map.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests("1097", map), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.optInt("code", 0);
                    // A missing code defaults to 0 and is treated as success; other codes leave
                    // the grid empty.
                    if (code == 0) {
                        RechargeTypeResult p = GsonTools.fromJson(jsonObject.optString("result", ""), RechargeTypeResult.class);
                        List<RechargeTypeData> recharList = p.getRecharList();
                        // With an empty list, rechargeTypeData stays null and the adapter gets no
                        // data. A null result or list throws instead, and the catch below only
                        // logs it.
                        if (recharList.isEmpty()) {
                            return;
                        }
                        // The first package is preselected and its amount is shown with the 元
                        // suffix, so an amount of 30 displays "30元".
                        recharList.get(0).setItemChecked(true);
                        rechargeTypeData = recharList.get(0);
                        showMoneyTextView.setText(String.format("%s元", rechargeTypeData.getAmount()));
                        rechargeTypeAdapter.setNewData(recharList);
                    }
                } catch (Exception e) {
                    HLog.e("json转换失败：" + e.getMessage());
                }
            }
        });
    }

    /**
     * 充值说明
     */
    public void payShuoming(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "充值说明");
        intent.putExtra("serviceUrl", Urls.pay_shuoming());
        startActivity(intent);
    }

    /**
     * 充值协议
     */
    public void item0(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "金币充值协议");
        intent.putExtra("serviceUrl", Urls.pay_xieyi());
        startActivity(intent);
    }

    /**
     * Checks run in a fixed order, each returning early with a toast or silently: selected
     * package, current package, payment method, terms tag, then the conditions dialog. Only then
     * does the method branch by payType.
     */
    private void pay() {
        if (rechargeTypeAdapter.getSelected() == null) {
            toast("请选择充值套餐");
            return;
        }
        if (rechargeTypeData == null) {
            return;
        }
        // The first checked button wins, in the order WeChat, Alipay, third-party Alipay, bank
        // card; if none is checked, payType stays 0.
        int payType = 0;// 支付方式 1 微信 2 支付宝（app直连） 3 支付宝第三方 4 银行卡（云闪付）
        if (rbtWecaht.isChecked()) {
            payType = 1;
        } else if (rbtAlipay.isChecked()) {
            payType = 2;
        } else if (rbtAlipayThird.isChecked()) {
            payType = 3;
        } else if (rbtUnionPay.isChecked()) {
            payType = 4;
        }
        if (payType == 0) {
            toast("请选择支付方式");
            return;
        }
        if (!(Boolean) tvCheck.getTag()) {
            toast("请阅读并同意条款");
            return;
        }
        if (rechargeTypeData.isToast() && selectedItemId.isEmpty()) {
            // Here the dialog only stores the ids and does not call pay(), unlike the dialogs in
            // initViews, so the user has to press pay again.
            new PushConditionsDialog(context, selectedItemId::addAll).show();
            return;
        }
        // The bank card path makes no request here; it passes the package to
        // UnionPayCardListActivity. getRechargeId must be a numeric string, or parseInt throws.
        if (payType == 4) {
            Bundle bundle = new Bundle();
            bundle.putInt("serviceType", 1);
            bundle.putInt("setId", Integer.parseInt(rechargeTypeData.getRechargeId()));
            bundle.putInt("status", 1);
            bundle.putIntegerArrayList("itemId", new ArrayList<>(selectedItemId));
            Intent intent = new Intent(context, UnionPayCardListActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            return;
        }
        // This base map is shared by payTypes 1 to 3. Cases 1 and 3 strip some keys and add others
        // before sending.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getMyApp().getUserBean().getUserId());// 用户id
        map.put("serviceType", 1);
        map.put("clientIp", IPUtils.getIPAddress(context));// 客户ip地址,客户端的网络地址
        map.put("setId", rechargeTypeData.getRechargeId());// 套餐id
        map.put("payType", payType);// 支付方式 1 微信 2 支付宝（app直连） 3 支付宝第三方
        map.put("status", 1);
        map.put("itemId", new ArrayList<>(selectedItemId));
        switch (payType) {
            // The WeChat body keeps userId, setId and itemId. It drops serviceType, payType,
            // status and clientIp, and adds orderName, name, amount, activityStatus 0 and clientIP
            // with a capital IP. It is sent as a raw JSON body rather than through MyHttp.
            case 1:// 支付方式 1 微信 2 支付宝（app直连） 3 支付宝第三方 4 银行卡（云闪付）
                // 微信第三方支付
                map.remove("serviceType");
                map.remove("payType");
                map.remove("status");
                map.remove("clientIp");
                map.put("orderName", rechargeTypeData.getName());
                map.put("name", rechargeTypeData.getName());
                map.put("amount", rechargeTypeData.getAmount());// 订单金额
                map.put("activityStatus", 0);
                map.put("clientIP", IPUtils.getIPAddress(context));// 客户ip地址
                HLog.d("请求第三方微信支付参数：" + GsonTools.toJson(map));
                OkGo.<String>post(Urls.thirdWXPay()).upJson(GsonTools.toJson(map)).execute(new MyHttp.MyStringCallback(PayFreeActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String result = response.body();
                            HLog.d("第三微信支付请求：" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // Only code 0 continues: the message field holds the URL loaded by
                                // WechatThirdH5PayActivity. Any other code shows nothing.
                                if (jsonObject.optInt("code") == 0) {
                                    // 获得拉起微信支付H5跳转的连接地址
                                    String message = jsonObject.optString("message", "");
                                    Intent intent = new Intent(context, WechatThirdH5PayActivity.class);
                                    intent.putExtra("TITLE", "支付");
                                    intent.putExtra("x_url", message);
                                    startActivity(intent);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            toast("支付失败");
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case 2:// 支付方式 1 微信 2 支付宝（app直连） 3 支付宝第三方
                // Unlike cases 1 and 3, the full base map, including payType 2 and clientIp, is
                // wrapped in a Requests object and posted to Urls.pay().
                Requests requests = new Requests(1000, map);
                MyHttp.post(Urls.pay(), requests, new MyHttp.MyStringCallback(PayFreeActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String s = response.body();
                            JSONObject jo = new JSONObject(s);
                            if (jo.toString().contains("result")) {
                                // The result string becomes orderInfo. payRunnable then starts on
                                // a new thread and reads it there.
                                orderInfo = jo.getString("result");
                                runOnUiThread(() -> new Thread(payRunnable).start());
                            }
                        } catch (Exception e) {
                            toast("支付失败");
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case 3:// 支付方式 1 微信 2 支付宝（app直连） 3 支付宝第三方
                // Third-party Alipay also drops itemId, so its body carries only userId, setId,
                // name, amount, orderName and clientIP, with no activityStatus.
                map.remove("serviceType");
                map.remove("clientIp");
                map.remove("payType");
                map.remove("status");
                map.remove("itemId");
                map.put("name", rechargeTypeData.getName());
                map.put("amount", rechargeTypeData.getAmount());// 订单金额
                map.put("orderName", rechargeTypeData.getName());
                map.put("clientIP", IPUtils.getIPAddress(context));// 客户ip地址
                HLog.d("请求第三方支付宝支付参数：" + GsonTools.toJson(map));
                OkGo.<String>post(Urls.thirdAliPay()).upJson(GsonTools.toJson(map)).execute(new MyHttp.MyStringCallback(PayFreeActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String result = response.body();
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optInt("code") == 0) {
                                // 获得支付跳转的连接地址
                                String message = jsonObject.optString("message", "");
                                // On code 0 the returned message URL is handed to whatever app
                                // handles ACTION_VIEW for it, in a new task.
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(message);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(content_url);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            toast("支付失败");
                            e.printStackTrace();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
