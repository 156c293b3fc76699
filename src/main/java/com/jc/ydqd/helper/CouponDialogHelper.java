/*
 * Fetches one voucher for a user and, if its amount is one the dialog accepts, fills an inflated
 * coupon layout and adds it to the container as an overlay. The constructor inflates the view and
 * posts the request. The callback hands the parsed result to show(), which checks the amount and
 * attaches the view, and hite() detaches it when either close control is tapped. setViewData is
 * static and uses only its arguments, so it can fill any view that has the same ids.
 */
package com.jc.ydqd.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a coupon overlay inside the container once request "1065" returns a coupon for userId.
 * finishListener.myFinish() is called when the request reports a non-zero code, when the body is
 * not valid JSON, when the result holds no coupon to show, and when the overlay is dismissed.
 */
public class CouponDialogHelper {
    /**
     * Notified through myFinish() when the flow ends, whether or not the overlay was ever shown.
     */
    FinishListener finishListener;
    /**
     * show() and hite() check this for null and then skip adding or removing the view, but hite()
     * still calls myFinish().
     */
    ViewGroup container;
    View view;
    View x;
    TextView title;
    View confirmButton;

    public CouponDialogHelper(FinishListener finishListener, ViewGroup container, String userId, MyHttp.ProgressListener progressListener) {
        this.finishListener = finishListener;
        this.container = container;
        // Inflated with a null parent, so it stays detached until show() adds it to the container.
        view = View.inflate(container.getContext(), R.layout.coupon_dialog, null);
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The response arrives asynchronously, so the constructor returns at once and nothing is
        // shown until onSuccess runs.
        MyHttp.post(new Requests(Urls.APP_GET_VOUCHERS_INFO, params), new MyHttp.MyStringCallback(progressListener) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.body());
                    int code = json.getInt("code");
                    if (code == 0) {
                        // If the result key is absent, getString throws JSONException, which ends
                        // the flow through the catch below.
                        CouponBean couponBean = GsonTools.fromJson(json.getString("result"), CouponBean.class);
                        CouponDialogHelper.this.show(couponBean);
                    } else {
                        CouponDialogHelper.this.finishListener.myFinish();
                    }
                } catch (JSONException e) {
                    CouponDialogHelper.this.finishListener.myFinish();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs from the response callback and checks the bean before touching any views, so a rejected
     * coupon leaves the container unchanged.
     */
    private void show(CouponBean couponBean) {
        // A null bean or an amount of 0 shows nothing and ends the flow through myFinish().
        if (couponBean != null && couponBean.vouchersAmount != 0) {
            // Only these voucher amounts are shown in the dialog
            if (couponBean.vouchersAmount != 1 && couponBean.vouchersAmount != 2 && couponBean.vouchersAmount != 5 && couponBean.vouchersAmount != 10 && couponBean.vouchersAmount != 20 && couponBean.vouchersAmount != 30 && couponBean.vouchersAmount != 88) {
                // An amount outside the list, for example 3, ends the flow here and nothing is
                // added to the container.
                finishListener.myFinish();
                return;
            }
            x = view.findViewById(R.id.x);
            confirmButton = view.findViewById(R.id.bt);
            title = view.findViewById(R.id.title);
            // The heading embeds the amount, so an amount of 5 gives 恭喜您已获得5元代豆券.
            title.setText("恭喜您已获得" + couponBean.vouchersAmount + "元代豆券");
            setViewData(view, couponBean);
            // The confirm button and the x control share one handler, so both close the overlay
            // the same way.
            View.OnClickListener onClickListener = v -> hite();
            confirmButton.setOnClickListener(onClickListener);
            x.setOnClickListener(onClickListener);
            // The empty handler consumes taps on the overlay's background so they do not reach
            // views underneath it.
            view.setOnClickListener(v -> {

            });
            if (container != null) {
                // Detaches the view from any earlier parent first, because addView throws
                // IllegalStateException for a child that already has a parent.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
            }
        } else {
            finishListener.myFinish();
        }
    }

    /**
     * Calls myFinish() before removing the view, and removes it only when container is non-null.
     */
    private void hite() {
        finishListener.myFinish();
        if (container != null)
            container.removeView(view);
    }

    /**
     * First resets the card to the active look, then overrides it. whether == 1 takes precedence
     * and shows iv_used while hiding btn_use; otherwise valid == 2 sets the alternate background
     * and hides both. The reset matters when a view is reused for another bean.
     */
    public static void setViewData(View view, CouponBean couponBean) {
        LinearLayout coupon_bg_ll = view.findViewById(R.id.coupon_bg_ll);
        ImageView iv_used = view.findViewById(R.id.iv_used);
        TextView btn_use = view.findViewById(R.id.btn_use);
        TextView time = view.findViewById(R.id.time);
        TextView num = view.findViewById(R.id.num);
        time.setText("有效期至：" + couponBean.getExpiryDate());
        // Concatenating an empty string turns the int into text. Passing the int alone would make
        // setText treat it as a resource id.
        num.setText(couponBean.getVouchersAmount() + "");
        coupon_bg_ll.setBackgroundResource(R.drawable.coupon_bg);
        iv_used.setVisibility(View.INVISIBLE);
        btn_use.setVisibility(View.VISIBLE);
        if (couponBean.getWhether() == 1) {
            coupon_bg_ll.setBackgroundResource(R.drawable.coupon_bg_);
            iv_used.setVisibility(View.VISIBLE);
            btn_use.setVisibility(View.INVISIBLE);
        } else if (couponBean.getValid() == 2) {
            coupon_bg_ll.setBackgroundResource(R.drawable.coupon_bg_);
            iv_used.setVisibility(View.INVISIBLE);
            btn_use.setVisibility(View.INVISIBLE);
        }
    }

    public interface FinishListener {
        void myFinish();
    }

    /**
     * Model of the result object, filled from its JSON by GsonTools.fromJson.
     */
    public static class CouponBean {
        private int type;
        private int vouchersAmount;
        private String effectiveDate;
        private String expiryDate;
        private int valid;
        private int whether;
        String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getVouchersAmount() {
            return vouchersAmount;
        }

        public void setVouchersAmount(int vouchersAmount) {
            this.vouchersAmount = vouchersAmount;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public int getValid() {
            return valid;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getWhether() {
            return whether;
        }

        public void setWhether(int whether) {
            this.whether = whether;
        }
    }
}
