/*
 * Shows a pushed order that still has to be paid. MineDetailsActivity.load fills the shared rows,
 * and this screen adds the prices and the phone. Both buttons open a DetailsDialog with the two
 * prices, and its confirm code picks the lockStatus sent to pay. On success, pay shows the
 * returned phone and, for a call, opens the dialer.
 */
package com.jc.ydqd.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of a pushed (queue, wheel or push) order not paid yet (1036). bt_0 pays and calls
 * (dialog 9), bt_1 pays and unlocks the phone without refund (dialog 10), both through 1078;
 * a payment answers 6000 so the list reloads.
 */
public class MinePushDetailsActivity extends BaseActivity {

    String applyId, id;
    /**
     * Both stay 0 until load's reply arrives, so a dialog opened earlier shows zero prices.
     */
    float thisPrice, price;
    DetailsDialog detailsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_push_mine);
        applyId = getIntent().getStringExtra("applyId");
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.tuidan_msg)).setText(getIntent().getStringExtra("bt_msg"));
        ((TextView) findViewById(R.id.msg)).setText(getIntent().getStringExtra("msg"));
        // Code 10 becomes lockStatus "1"; any other confirm code, 9 included, becomes "0".
        detailsDialog = new DetailsDialog(getDecorView(), code -> pay(code == 10 ? "1" : "0"));
        findViewById(R.id.bt_0).setOnClickListener(v -> detailsDialog.show9(thisPrice, price, null, null));
        findViewById(R.id.bt_1).setOnClickListener(v -> detailsDialog.show10(thisPrice, price, null, null));
        MineDetailsActivity.load(this, applyId, id, d -> {
            thisPrice = (float) d.optDouble("thisPrice");
            price = (float) d.optDouble("price");
            ((TextView) findViewById(R.id.msg_price)).setText(thisPrice + "金币");
            ((TextView) findViewById(R.id.call)).setText(d.optString("phone"));
        });
    }

    /** lockStatus "1" unlocks the phone (no refund later), "0" pays for a call. */
    public void pay(String lockStatus) {
        Map<String, String> pars = new HashMap<>();
        pars.put("userId", getMyApp().getUserBean().getUserId());
        pars.put("applyId", applyId);
        pars.put("id", id);
        // grabType is passed through from the intent unchanged.
        pars.put("grabType", getIntent().getStringExtra("grabType"));
        pars.put("lockStatus", lockStatus);
        MyHttp.post(new Requests(Urls.APP_PUSH_PAY_, pars), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject j = new JSONObject(response.body());
                    toast(j.getString("message"));
                    if (j.getInt("code") == 0) {
                        // The result is set but the screen stays open, so the caller sees 6000
                        // only when the user leaves.
                        setResult(6000);
                        String phone = j.getJSONObject("result").getString("phone");
                        ((TextView) findViewById(R.id.call)).setText(phone);
                        // Only the call payment opens the dialer; an unlock just shows the number.
                        if (lockStatus.equals("0")) {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                        }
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
