/*
 * Puts an action behind a purchase check for one user and loan application. clickShow stores the
 * action and, when creditSwitchStatus is 1, posts request "510": a buyStatus of 0 calls the
 * dialog's show14 with creditPrice, and any other value runs the action. pay posts "511" with the
 * same parameters and runs the stored action when buyStatus comes back 0, so clickShow must have
 * been called first for a successful pay to do anything.
 */
package com.jc.ydqd.helper;

import android.content.Context;
import android.widget.Toast;

import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.loan.DetailsDialog;
import com.jc.ydqd.utils.MyHttp;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayDuoTouJieDaiHelper {
    /**
     * Holds the last buyStatus read from a "510" or "511" response, and is 0 before any response
     * arrives.
     */
    public int buyStatus = 0;
    public DetailsDialog detailsDialog;
    public Context context;
    public MyHttp.ProgressListener progressListener;
    public String userId;
    public String loan_apply_id;
    /**
     * Only the value 1 turns on the server check; any other value runs the action at once.
     */
    public int creditSwitchStatus;
    public int creditOrderPriceShow;
    public int creditPrice;
    /**
     * The action saved by clickShow() for the "510" callback and for pay(); it is null until
     * clickShow() runs.
     */
    ClickShow clickShow;

    public PayDuoTouJieDaiHelper(int creditSwitchStatus, int creditOrderPriceShow, int creditPrice, String userId, String loan_apply_id, DetailsDialog detailsDialog, Context context, MyHttp.ProgressListener progressListener) {
        this.creditSwitchStatus = creditSwitchStatus;
        this.creditOrderPriceShow = creditOrderPriceShow;
        this.creditPrice = creditPrice;
        this.context = context;
        this.progressListener = progressListener;
        this.loan_apply_id = loan_apply_id;
        this.detailsDialog = detailsDialog;
        this.userId = userId;
    }

    public void clickShow(ClickShow clickShow) {
        // Stored before the request, so the async callback and a later pay() call both reach the
        // same action.
        this.clickShow = clickShow;
        if (creditSwitchStatus == 1) {
            Map<String, String> params = new HashMap<>();
            params.put("userId", userId);
            params.put("loan_apply_id", loan_apply_id);
            MyHttp.post(new Requests("510", params), new MyHttp.MyStringCallback(progressListener) {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // A non-zero code does nothing: neither the dialog nor the action runs.
                        if (jsonObject.getInt("code") == 0) {
                            buyStatus = jsonObject.getJSONObject("result").getInt("buyStatus");
                            if (buyStatus == 0) {
                                // When detailsDialog is null, a buyStatus of 0 shows nothing.
                                if (detailsDialog != null)
                                    detailsDialog.show14(creditPrice);
                            } else {
                                PayDuoTouJieDaiHelper.this.clickShow.show();
                            }
                        }
                        System.out.println(jsonObject.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            clickShow.show();
        }
    }

    /**
     * Unlike clickShow, where buyStatus 0 opens the dialog, a 0 in this response runs the stored
     * action.
     */
    public void pay() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("loan_apply_id", loan_apply_id);
        MyHttp.post(new Requests("511", params), new MyHttp.MyStringCallback(progressListener) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    if (jsonObject.getInt("code") == 0) {
                        buyStatus = jsonObject.getJSONObject("result").getInt("buyStatus");
                        if (buyStatus == 0) {
                            if (clickShow != null) {
                                clickShow.show();
                            }
                        } else {
                            // Any non-zero buyStatus shows a short toast, and the action is not
                            // run.
                            Toast.makeText(context, "购买失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    System.out.println(jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public interface ClickShow {
        void show();
    }
}
