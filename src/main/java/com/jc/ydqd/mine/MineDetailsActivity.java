/*
 * Shows one of the user's orders and the actions on it. onCreate reads ids and messages from the
 * intent, wires three buttons to a DetailsDialog whose confirm code picks the action, and calls
 * getData. load is shared with MinePushDetailsActivity: it posts the order request and turns a
 * failure code into a toast. For substitution orders it copies x_-prefixed fields onto plain
 * names, then fills the common rows and passes the result to the caller's consumer. The phone
 * number is kept in a field and shown masked until the unlock dialog confirms.
 */
package com.jc.ydqd.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.loan.DetailsDialog;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of one of my orders (1036). The phone shows masked until unlocked (dialog 7); calling
 * asks first (dialog 6); a refund (dialog 3, refundOrderApply.do) answers 6000 so the list reloads.
 */
public class MineDetailsActivity extends BaseActivity {

    /**
     * phone stays null until getData's reply arrives; the dialog callbacks read it at the moment
     * they run.
     */
    String applyId, id, phone;
    DetailsDialog detailsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_mine_new);
        applyId = getIntent().getStringExtra("applyId");
        id = getIntent().getStringExtra("id");
        String bt_msg = getIntent().getStringExtra("bt_msg");
        ((TextView) findViewById(R.id.tuidan_msg)).setText(bt_msg);
        // The msg extra is shown in the reason row only when getType is 1.
        if (getIntent().getIntExtra("getType", 0) == 1) {
            ((TextView) findViewById(R.id.tv_refuse_reason)).setText(getIntent().getStringExtra("msg"));
        }
        // The dialog reports which confirmation was accepted: 3 refunds, 6 opens the dialer with
        // the full number, and 7 replaces the masked number with the full one.
        detailsDialog = new DetailsDialog(getDecorView(), code -> {
            switch (code) {
                case 3:
                    refund();
                    break;
                case 6:
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    break;
                case 7:
                    ((TextView) findViewById(R.id.call1)).setText(phone);
                    break;
            }
        });
        findViewById(R.id.calltel).setOnClickListener(v -> detailsDialog.show(6));
        findViewById(R.id.jiesuotel).setOnClickListener(v -> detailsDialog.show(7));
        findViewById(R.id.shenqingtuidan1).setOnClickListener(v -> {
            // A lockStatus of 1 blocks the refund. The toast shows the bt_msg extra, or a default
            // text when that is empty, and the dialog never opens.
            if (getIntent().getIntExtra("lockStatus", 0) == 1) {
                toast(TextUtils.isEmpty(bt_msg) ? "该订单不支持退单" : bt_msg);
            } else {
                detailsDialog.show(3);
            }
        });
        getData();
    }

    public void getData() {
        // Keeps the full number but shows only its first seven characters plus four stars, so
        // 12345678901 becomes 1234567****; a number of seven or fewer characters shows in full.
        load(this, applyId, id, d -> {
            phone = d.optString("phone");
            ((TextView) findViewById(R.id.call1)).setText(phone.length() > 7 ? phone.substring(0, 7) + "****" : phone);
        });
    }

    /**
     * Loads the order with 1036 for both detail screens (a type 2 substitution with 1042, whose x_
     * fields are read as the plain ones), fills their shared rows, then hands the result on.
     */
    static void load(BaseActivity a, String applyId, String id, Consumer<JSONObject> shown) {
        // The calling screen's type extra picks both the request and whether x_ fields are
        // remapped.
        boolean x = a.getIntent().getIntExtra("type", 0) == 2;
        Map<String, String> pars = new HashMap<>();
        pars.put("userId", a.getMyApp().getUserBean().getUserId());
        pars.put("applyId", applyId);
        pars.put("id", id);
        MyHttp.post(new Requests(x ? Urls.APP_GET_MY_SUBSTITUTION_INFO : Urls.APP_GET_TYPE_APPLY_LIST, pars), new MyHttp.MyStringCallback(a) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject j = new JSONObject(response.body());
                    // A nonzero code shows the server message and stops, so neither the rows nor
                    // the consumer are touched.
                    if (j.getInt("code") != 0) {
                        a.toast(j.getString("message"));
                        return;
                    }
                    JSONObject d = j.getJSONObject("result");
                    // names() is a snapshot of the keys, so keys added in the loop below are not
                    // visited again.
                    JSONArray names = d.names();
                    // The x check sits in the loop condition, so for ordinary orders the body
                    // never runs. A key such as x_name is copied to name, overwriting any plain
                    // value.
                    for (int i = 0; x && i < names.length(); i++) {
                        if (names.getString(i).startsWith("x_")) d.put(names.getString(i).substring(2), d.get(names.getString(i)));
                    }
                    // fill searches from the content view, so both detail layouts must carry the
                    // same row ids. It shows amount when amountStatus is 0 and amountStr
                    // otherwise, and falls back from grabTime to applyTime.
                    fill(a.findViewById(android.R.id.content), d);
                    shown.accept(d);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /** Fills the rows both detail screens share from the 1036 result. */
    static void fill(View root, JSONObject d) {
        ((TextView) root.findViewById(R.id.name)).setText(d.optString("name"));
        ((TextView) root.findViewById(R.id.age)).setText(d.optInt("age") + "岁");
        ((TextView) root.findViewById(R.id.amount)).setText((d.optInt("amountStatus") == 0 ? d.optString("amount") : d.optString("amountStr")) + "元");
        ((TextView) root.findViewById(R.id.deadline)).setText(d.optString("deadline") + "个月");
        ((TextView) root.findViewById(R.id.time)).setText(d.optString("grabTime", d.optString("applyTime")));
        ((TextView) root.findViewById(R.id.zone)).setText(d.optString("zone"));
        ((TextView) root.findViewById(R.id.sourceTypeName)).setText(d.optString("sourceTypeName"));
    }

    /**
     * Posts the refund to Urls.tuidan(). On code 0 it sets result 6000 before finishing so the
     * opening list can reload; any other code only shows the message toast.
     */
    public void refund() {
        Map<String, String> pars = new HashMap<>();
        pars.put("userId", getMyApp().getUserBean().getUserId());
        pars.put("applyId", applyId);
        pars.put("id", id);
        MyHttp.post(Urls.tuidan(), new Requests("", pars), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject j = new JSONObject(response.body());
                    toast(j.getString("message"));
                    if (j.getInt("code") == 0) {
                        setResult(6000);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }
}
