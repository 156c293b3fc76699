/*
 * Runs bank-card payment for one package. On start it asks the server for the price and the bound
 * cards and shows both, preselecting the first card. Binding and paying each take two server round
 * trips: a first request returns an id (bindCardId or orderNo), an SMS-code dialog collects the
 * code, and a confirm request sends both back. Every request goes through post, which sends a
 * userId-seeded map as a JSON body and hands the parsed reply to a callback; a reply code of 0
 * means success.
 */
package com.jc.ydqd.pay.unionpay;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.pay.unionpay.adapter.UnionPayCardAdapter;
import com.jc.ydqd.pay.unionpay.bean.UnionCardBean;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Bank-card pay: the bound cards (pick one), binding a new card with an SMS code, and paying the
 * package (setId) with the picked card and an SMS code.
 */
public class UnionPayCardListActivity extends BaseActivity {
    private UnionPayCardAdapter adapter;
    private TextView tvAmount;
    private EditText edCardNo, edName, edPhone;
    /**
     * Read from the launching intent with defaults 1, 0 and 1 and sent unchanged with the payment
     * order; setId also drives the price lookup.
     */
    private int serviceType, setId, status;
    /**
     * May be null when the intent carries none; pay then sends an empty list in its place.
     */
    private ArrayList<Integer> itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_card_list);
        serviceType = getIntent().getIntExtra("serviceType", 1);
        setId = getIntent().getIntExtra("setId", 0);
        status = getIntent().getIntExtra("status", 1);
        itemId = getIntent().getIntegerArrayListExtra("itemId");
        tvAmount = findViewById(R.id.tv_amount);
        edCardNo = findViewById(R.id.ed_card_no);
        edName = findViewById(R.id.ed_name);
        edPhone = findViewById(R.id.ed_phone);
        RecyclerView rv = findViewById(R.id.recycler);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter = new UnionPayCardAdapter());
        adapter.setOnItemClickListener((a, view, position) -> adapter.checkbox(position));
        findViewById(R.id.btn_bind).setOnClickListener(v -> bind());
        findViewById(R.id.btn_pay).setOnClickListener(v -> pay());
        // The two loads are separate requests, so their replies may arrive in either order.
        loadPrice();
        loadCards();
    }

    /**
     * Returns a fresh map holding only userId, so each request adds its own fields without
     * touching another request's map.
     */
    private Map<String, Object> base() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", getMyApp().getUserBean().getUserId());
        return map;
    }

    /**
     * Any exception while parsing the body or inside the handler, such as a missing key read with
     * getJSONObject or getString, ends in the generic toast instead of a crash.
     */
    private void post(String url, Map<String, Object> map, Answer answer) {
        OkGo.<String>post(url).upJson(GsonTools.toJson(map)).execute(new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    answer.on(new JSONObject(response.body()));
                } catch (Exception e) {
                    toast("服务器开小差了");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lets handlers use the throwing JSONObject getters; post catches whatever they throw.
     */
    interface Answer {
        void on(JSONObject jo) throws Exception;
    }

    private void loadPrice() {
        Map<String, Object> map = base();
        map.put("setId", setId);
        post(Urls.orderPrice(), map, jo -> {
            // optInt with default -1 treats a missing or non-numeric code as failure; on failure
            // the amount label keeps its old text.
            if (jo.optInt("code", -1) == 0) {
                JSONObject result = jo.getJSONObject("result");
                tvAmount.setText(result.optString("name") + "  " + result.optString("amount") + "元");
            }
        });
    }

    private void loadCards() {
        post(Urls.cardList(getMyApp().getUserBean().getUserId()), base(), jo -> {
            if (jo.optInt("code", -1) == 0) {
                // Replaces the adapter's data with the server list; checking index 0 gives pay a
                // selected card from the start, while an empty list leaves nothing checked.
                List<UnionCardBean> cards = GsonTools.fromJson(jo.getJSONArray("result").toString(), new TypeToken<List<UnionCardBean>>() {
                }.getType());
                adapter.setNewData(cards);
                if (!cards.isEmpty()) {
                    adapter.checkbox(0);
                }
            }
        });
    }

    private void bind() {
        Map<String, Object> map = base();
        map.put("bankCardNumber", edCardNo.getText().toString().trim());
        map.put("name", edName.getText().toString().trim());
        map.put("phone", edPhone.getText().toString().trim());
        post(Urls.bindUnionCard(), map, jo -> {
            if (jo.optInt("code", -1) != 0) {
                new UnionPayActionMessageDialog(context, PaymentActionType.BIND_FAILED, jo.optString("message")).show();
                return;
            }
            // The bindCardId from this first reply is captured by the dialog callback and sent
            // back with the SMS code; the dialog gets type 2 here and 1 in pay.
            String bindCardId = jo.getJSONObject("result").getString("bindCardId");
            new UnionPayVerifyDialog(context, 2, new HandleVerifyCodeCallback() {
                @Override
                public void onVerifyCode(String verifyCode) {
                    Map<String, Object> confirm = base();
                    confirm.put("bindCardId", bindCardId);
                    confirm.put("smsCode", verifyCode);
                    post(Urls.bindUnionCardConfirm(), confirm, c -> {
                        boolean ok = c.optInt("code", -1) == 0;
                        new UnionPayActionMessageDialog(context, ok ? PaymentActionType.BIND_SUCCESS : PaymentActionType.BIND_FAILED, c.optString("message")).show();
                        // A successful bind reloads the list, which also checks the first card
                        // again.
                        if (ok) {
                            loadCards();
                        }
                    });
                }
            }).show();
        });
    }

    private void pay() {
        UnionCardBean card = adapter.getCheckedData();
        // Nothing is checked when the card list was empty or did not load.
        if (card == null) {
            toast("请选择银行卡");
            return;
        }
        Map<String, Object> map = base();
        map.put("bindCardId", card.getBindCardId());
        map.put("serviceType", serviceType);
        map.put("setId", setId);
        map.put("status", status);
        map.put("itemId", itemId == null ? new ArrayList<Integer>() : itemId);
        post(Urls.paymentOrder(), map, jo -> {
            if (jo.optInt("code", -1) != 0) {
                new UnionPayActionMessageDialog(context, PaymentActionType.PAYMENT_FAILED, jo.optString("message")).show();
                return;
            }
            String orderNo = jo.getJSONObject("result").getString("orderNo");
            new UnionPayVerifyDialog(context, 1, new HandleVerifyCodeCallback() {
                @Override
                public void onVerifyCode(String verifyCode) {
                    Map<String, Object> confirm = base();
                    confirm.put("orderNo", orderNo);
                    confirm.put("smsCode", verifyCode);
                    post(Urls.paymentOrderConfirm(), confirm, c -> {
                        // Only the success dialog's callback closes this screen; a failed confirm
                        // leaves it open so the user can try again.
                        if (c.optInt("code", -1) == 0) {
                            new UnionPayActionMessageDialog(context, PaymentActionType.PAYMENT_SUCCESS, c.optString("message"))
                                    .addCallback(v -> finish()).show();
                        } else {
                            new UnionPayActionMessageDialog(context, PaymentActionType.PAYMENT_FAILED, c.optString("message")).show();
                        }
                    });
                }
            }).show();
        });
    }

    @Override
    public void back(View view) {
        finish();
    }
}
