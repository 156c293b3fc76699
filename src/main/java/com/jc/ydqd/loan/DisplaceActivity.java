/*
 * Collects a substitute customer's details into one params map and posts it. User id, order id and
 * the user's region go in on open, each choice control writes its key when tapped, and submit adds
 * the text fields just before sending. Keys are never removed, so a choice never touched is absent
 * from the request, and a second submit resends the same map with the current texts.
 */
package com.jc.ydqd.loan;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.databinding.ActivityDisplaceBinding;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 置换客户: the form of the customer offered for the order applyId, submitted with 1017.
 * Every choice is sent as its 1-based position (yes/no pairs: 1 has, 2 none; "无/有" lists: 1 none, 2 has).
 */
public class DisplaceActivity extends BaseActivity {

    private ActivityDisplaceBinding binding;
    /**
     * Shared by the click handlers and submit; choices are stored as Integer and the rest as
     * String.
     */
    private final Map<String, Object> params = new HashMap<>();

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisplaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The region comes from the stored user, not from a picker on this screen.
        UserBean user = getMyApp().getUserBean();
        params.put("userId", user.getUserId());
        params.put("applyId", getIntent().getStringExtra("applyId"));
        params.put("province", user.getProvince());
        params.put("city", user.getCity());
        // Province and city are shown joined with no separator.
        binding.provice.setText(user.getProvince() + user.getCity());
        pair(binding.haveCar0, binding.haveCar1, "haveCar");
        pair(binding.haveHouse0, binding.haveHouse1, "haveHouse");
        pair(binding.payMethods1, binding.payMethods2, "payMethods");
        pick(binding.uInsurance, "uInsurance", "无", "有");
        pick(binding.cInsurance, "cInsurance", "无", "有");
        pick(binding.houseFund, "houseFund", "无", "有");
        pick(binding.carMortgage, "carMortgage", "无", "有");
        pick(binding.houseMortgage, "houseMortgage", "无", "有");
        pick(binding.occupation, "occupation", "上班族", "企业主");
        pick(binding.salary, "salary", "3000以下", "3000-6000", "6000-20000", "20000-100000", "100000以上");
        pick(binding.sesamePoint, "sesamePoint", "600以下", "600-650", "650-700", "700以上");
    }

    /**
     * Either tap overwrites the key, so the last tap wins; e.g. tapping haveCar1 sends haveCar 2.
     */
    private void pair(TextView first, TextView second, String key) {
        first.setOnClickListener(v -> {
            params.put(key, 1);
            first.setSelected(true);
            second.setSelected(false);
        });
        second.setOnClickListener(v -> {
            params.put(key, 2);
            first.setSelected(false);
            second.setSelected(true);
        });
    }

    /**
     * which is zero-based, hence the +1; e.g. picking 6000-20000, the third salary item, sends 3
     * and shows that label on the view.
     */
    private void pick(TextView view, String key, String... items) {
        view.setOnClickListener(v -> new AlertDialog.Builder(this).setItems(items, (dialog, which) -> {
            view.setText(items[which]);
            params.put(key, which + 1);
        }).show());
    }

    /**
     * Texts are sent as typed, with no trimming or checks, so an empty field goes out as an empty
     * string.
     */
    public void submit(View v) {
        params.put("name", binding.editName.getText().toString());
        params.put("phone", binding.editPhone.getText().toString());
        params.put("idCard", binding.editId.getText().toString());
        params.put("amount", binding.editAmount.getText().toString());
        params.put("deadline", binding.editDeadline.getText().toString());
        params.put("fullAddress", binding.editFullAddress.getText().toString());
        params.put("workPlace", binding.editWorkPlace.getText().toString());
        MyHttp.post(new Requests(Urls.APP_SUBSTITUTION_SUBMIT, params), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject o = new JSONObject(response.body());
                    toast(o.getString("message"));
                    // Only code 0 closes the screen; otherwise the message is shown and the form
                    // stays open for another submit.
                    if (o.getInt("code") == 0) finish();
                } catch (Exception e) {
                    // A reply that is not the expected JSON goes to the callback's own error
                    // handling.
                    onError(response);
                }
            }
        });
    }
}
