/*
 * Shows the details of one record fetched by applyId and drives the actions on it: favouriting,
 * the 置换 flow and the 抢单 grab through a priced dialog. onCreate reads the extras, binds the views
 * and starts getData, then builds two DetailsDialog instances. getData's reply fills the shared
 * data bean, renders it through setData and creates the query and credit helpers that vip(View)
 * later hands to the dialog. The dialog's affirm flags lead back into vip(), displace() or other
 * screens. A chosen coupon comes back through onActivityResult and goes into later requests via
 * getRequesMap.
 */
package com.jc.ydqd.loan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.auth.UserAuthActivity;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.center.CouponListActivity;
import com.jc.ydqd.helper.CouponDialogHelper;
import com.jc.ydqd.helper.DetailsQureyHelper;
import com.jc.ydqd.helper.DetailsUiHelper;
import com.jc.ydqd.helper.PayDuoTouJieDaiHelper;
import com.jc.ydqd.pay.DiffBeforeActivity;
import com.jc.ydqd.pay.PayFreeActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import net.qiujuer.genius.blur.StackBlur;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * vip(View) and onActivityResult read data without a null check, so they expect getData's reply to
 * have arrived first.
 */
public class DetailsActivity extends BaseActivity {


    /**
     * miaosha  为"miaosha"时隐藏置换入口
     */
    String applyId, miaosha;
    /**
     * Defaults to -1 when the extra is absent. The value -2 makes vip(View) show dialog 12 instead
     * of the price dialog.
     */
    int levelStatus;
    /**
     * Defaults to -1. Any value other than 6 (with miaosha null) makes the grab success screen
     * receive isShow=true.
     */
    int orderType;
    boolean canSave = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // applyId is sent with every request built by getRequesMap, including the detail fetch.
        applyId = getIntent().getStringExtra("applyId");
        miaosha = getIntent().getStringExtra("miaosha");
        levelStatus = getIntent().getIntExtra("levelStatus", -1);
        orderType = getIntent().getIntExtra("orderType", -1);
        // Calling equals on the extra only after the null check means a missing extra leaves the
        // entry visible.
        if (miaosha != null && miaosha.equals("miaosha"))
            this.findViewById(R.id.zhihuan).setVisibility(View.GONE);
        // initView must run before getData, because setData writes into the views that initView
        // looks up.
        initView();
        getData();

        // getData is asynchronous, so its reply is handled after onCreate returns and both dialogs
        // exist by then. setData still checks detailsDialog_11 for null.
        detailsDialog = new DetailsDialog(getDecorView(), new DetailsDialog.AllListener() {
            @Override
            public void affirm(int flag) {
                // Routes each confirmed dialog flag: 0 and 1 open screens, 2 runs the grab, 4 runs
                // displace(), 12 opens a screen, and 14 pays through the credit helper only once
                // getData has created it. Any other flag does nothing.
                switch (flag) {
                    case 0:
                        startActivity(new Intent(getBaseContext(), PayFreeActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getBaseContext(), UserAuthActivity.class));
                        break;
                    case 2:
                        vip();
                        break;
                    case 4:
                        displace();
                        break;
                    case 12:
                        startActivity(new Intent(DetailsActivity.this, DiffBeforeActivity.class));
                        break;
                    case 14:
                        if (payDuoTouJieDaiHelper!=null) payDuoTouJieDaiHelper.pay();
                        break;
                }
            }

            @Override
            public void cancle() {
                // Clearing the coupon makes the next getRequesMap send a null vouchersId, so a
                // cancelled dialog does not carry its coupon into a later grab.
                couponBean = null;
            }
        });
        /**
         * 关闭弹框时结束页面
         */
        detailsDialog_11 = new DetailsDialog(getDecorView(), new DetailsDialog.AllListener() {
            // Confirm is ignored on this dialog; only its cancel has an effect.
            @Override
            public void affirm(int flag) {
            }

            @Override
            public void cancle() {
                finish();
            }
        });


    }


    @Override
    public void back(View view) {
        finish();
    }

    private void initView() {
        name = this.findViewById(R.id.name);
        time = this.findViewById(R.id.time);
        zone = this.findViewById(R.id.zone);
        salary = this.findViewById(R.id.salary);
        iv_save = this.findViewById(R.id.iv_save);
        amount = this.findViewById(R.id.amount);
        amount_ = this.findViewById(R.id.amount_);
        deadline = this.findViewById(R.id.deadline);
        qiangdan = this.findViewById(R.id.qiangdan);
        call = this.findViewById(R.id.call);
        sourceTypeName = this.findViewById(R.id.sourceTypeName);
        tv0 = this.findViewById(R.id.tv0);
        age = this.findViewById(R.id.age);
        tv1 = this.findViewById(R.id.tv1);
        tv2 = this.findViewById(R.id.tv2);
        tv3 = this.findViewById(R.id.tv3);
        tv4 = this.findViewById(R.id.tv4);
        tv5 = this.findViewById(R.id.tv5);
        tv6 = this.findViewById(R.id.tv6);
        tv7 = this.findViewById(R.id.tv7);
        tv8 = this.findViewById(R.id.tv8);
        tv8_ = this.findViewById(R.id.tv8_);
        tv9 = this.findViewById(R.id.tv9);
        tv10 = this.findViewById(R.id.tv10);
        tv11 = this.findViewById(R.id.tv11);
        pull = this.findViewById(R.id.pull);
        // These rows are made visible before any data arrives.
        tv5.setVisibility(View.VISIBLE);
        tv6.setVisibility(View.VISIBLE);
        tv7.setVisibility(View.VISIBLE);
        tv8.setVisibility(View.VISIBLE);
        tv11.setVisibility(View.VISIBLE);


        // Taps do nothing until data is loaded. setData installs the same listener again on every
        // render.
        iv_save.setOnClickListener(v -> {
            if (data != null){
                if (data.getIsFravorite() == 0) {
                    save(Urls.APP_FAVORITE_CLIENT);
                } else {
                    save(Urls.APP_REMOVE_FAVORITE);
                }
            }
        });
    }

    public void save(final String func) {
        // Only one favourite request runs at a time. The flag is reset by every reply and error.
        if (!canSave) return;
        canSave = false;
        Map<String, String> requesMap = getRequesMap();
        // The endpoint chosen by the caller decides add versus remove. The body is the common map
        // of userId, applyId and vouchersId.
        MyHttp.post(new Requests(func, requesMap), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> t) {
                try {
                    JSONObject o = new JSONObject(t.body());
                    int code = o.getInt("code");
                    // canSave is reset inside the UI runnable whatever the code. Only code 0 flips
                    // isFravorite and re-renders.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (code == 0) {
                                if (func.equals(Urls.APP_FAVORITE_CLIENT)) {
                                    data.setIsFravorite(1);
                                    toast("收藏成功");
                                } else {
                                    data.setIsFravorite(0);
                                    toast("取消收藏成功");
                                }
                                // A full re-render also re-evaluates dialog 11, so with iHave 1 a
                                // successful favourite shows that dialog again.
                                setData();
                            }
                            canSave = true;
                        }
                    });

                } catch (Exception e) {
                    // A reply that cannot be parsed goes to onError, so the flag is reset and the
                    // failure toast still appears.
                    onError(t);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                canSave = true;
                if (func.equals(Urls.APP_FAVORITE_CLIENT)) {
                    toast("收藏失败");
                } else {
                    toast("取消收藏失败");
                }
            }
        });
    }

    /**
     * 置换
     *
     * @param view
     */
    public void displace(View view) {

        // Asks for the user's approval state first. isCheck 0 opens dialog 1, 1 and 3 only toast,
        // and any other value falls through to the record check.
        Map<String, String> map = new HashMap<>();
        map.put("userId", ((MyApp) getApplication()).getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_GET_USER_APPROVE_INFO, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> t) {
                try {

                    JSONObject o = new JSONObject(t.body());
                    int code = o.getInt("code");
                    // A non-zero code is dropped silently, with no toast.
                    if (code == 0) {
                        JSONObject object = o.getJSONObject("result");
                        int isCheck = object.getInt("isCheck");
                        if (isCheck == 0) {//用户未认证  进行认证
                            detailsDialog.show(1);
                        } else if (isCheck == 1) {
                            toast("您的认证信息正在审核中...不能执行此操作");
                        } else if (isCheck == 3) {
                            toast("您的认证信息未通过...不能执行此操作");
                        } else {
                            // Only a record whose status is 2 can be offered. For example, isCheck
                            // 2 with status 2 shows dialog 4, whose confirm then calls displace().
                            if (data == null || data.status != 2) {
                                toast("sorry,此单已经不能被置换了");
                            } else {
                                detailsDialog.show(4);
                            }
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 去置换
     */
    public void displace() {
        // The status-2 rule is checked again because this method is reached from dialog flag 4,
        // separately from displace(View).
        if (data == null || data.status != 2) {
            toast("sorry,此单已经不能被置换了");
        } else {
            // This request carries no parameter map, and it uses a plain StringCallback rather
            // than MyHttp.MyStringCallback.
            MyHttp.post(new Requests(Urls.APP_SUBSTITUTION_REQUEST), new StringCallback() {
                @Override
                public void onSuccess(Response<String> t) {
                    try {

                        JSONObject o = new JSONObject(t.body());
                        int code = o.getInt("code");
                        if (code == 0) {
                            // The new screen receives the bean's own applyId, not the applyId
                            // extra.
                            runOnUiThread(() -> {
                                Intent intent = new Intent(getBaseContext(), DisplaceActivity.class);
                                intent.putExtra("applyId", data.getApplyId());
                                startActivity(intent);
                            });
                        } else {
                            handlerToast("sorry,此单已经不能被置换了");
                        }
                    } catch (Exception e) {
                        handlerToast("sorry,程序员开小差了...");
                        e.printStackTrace();
                    }
                }


            });
        }
    }

    /**
     * 开通前检查认证状态
     *
     * @param view
     */
    public void vip(View view) {
        // Uses the same approval gate as displace(View), but the final branch opens the grab price
        // dialog instead of dialog 4.
        Map<String, String> map = new HashMap<>();
        map.put("userId", ((MyApp) getApplication()).getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_GET_USER_APPROVE_INFO, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> t) {
                try {

                    JSONObject o = new JSONObject(t.body());
                    int code = o.getInt("code");
                    if (code == 0) {
                        JSONObject object = o.getJSONObject("result");
                        int isCheck = object.getInt("isCheck");
                        if (isCheck == 0) {//用户未认证  进行认证
                            detailsDialog.show(1);
                        } else if (isCheck == 1) {
                            toast("您的认证信息正在审核中...不能执行此操作");
                        } else if (isCheck == 3) {
                            toast("您的认证信息未通过...不能执行此操作");
                        } else {
                            // The levelStatus extra is checked before any price, so -2 always ends
                            // at dialog 12.
                            if (levelStatus == -2) {
                                detailsDialog.show(12);
                                return;
                            }
                            // Picks which price the dialog shows. With vouchers and no miaosha
                            // extra, thisPrice is shown with the coupon picker. Otherwise disPrice
                            // is used if discount is 1, else thisPrice. For example, haveVouchers
                            // 1 with miaosha "miaosha" skips the first branch.
                            if (data.getHaveVouchers() == 1 && miaosha == null) {
                                detailsDialog.show2(data.getThisPrice(), data.getPrice(), click, detailsQureyHelper, payDuoTouJieDaiHelper);
                            } else if (data.getDiscount() == 1) {
                                detailsDialog.show2(data.getDisPrice(), data.getPrice(), detailsQureyHelper, payDuoTouJieDaiHelper);
                            } else {
                                detailsDialog.show2(data.getThisPrice(), data.getPrice(), detailsQureyHelper, payDuoTouJieDaiHelper);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Set by onActivityResult, cleared by the dialog's cancel, and read by getRequesMap when a
     * request is built.
     */
    CouponDialogHelper.CouponBean couponBean;


    /**
     * Handed over by the dialog in couponClick. onActivityResult writes the coupon label and the
     * cost line into them.
     */
    TextView couponTv, couponTv1;
    DetailsQureyHelper detailsQureyHelper;
    PayDuoTouJieDaiHelper payDuoTouJieDaiHelper;
    /**
     * Keeps the dialog's text views, then opens the coupon list in select mode under request 1001.
     */
    DetailsDialog.CouponClick click = new DetailsDialog.CouponClick() {
        @Override
        public void couponClick(View view, TextView couponTv, TextView couponTv1) {
            DetailsActivity.this.couponTv = couponTv;
            DetailsActivity.this.couponTv1 = couponTv1;
            Intent intent = new Intent(DetailsActivity.this, CouponListActivity.class).putExtra("select", "select");
            startActivityForResult(intent, 1001);

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The coupon reply is processed only when the result code also equals 1001.
        if (requestCode == resultCode && requestCode == 1001) {
            String stringExtra = data.getStringExtra("CouponBean");
            // A reply without the extra clears any earlier coupon.
            couponBean = stringExtra == null ? null : GsonTools.fromJson(stringExtra, CouponDialogHelper.CouponBean.class);
            if (couponTv != null && couponBean != null) {
                couponTv.setText(couponBean.getVouchersAmount() + "代豆券");
                // The cost is thisPrice minus the coupon amount, floored at 0. For example, 30 -
                // 50 shows 0. "(折扣)" is appended whenever thisPrice differs from price.
                float youhui = this.data.getThisPrice() - couponBean.getVouchersAmount();
                if (this.data.getThisPrice() == this.data.getPrice()) {
                    couponTv1.setText("将从您的余额扣除" + (youhui < 0 ? 0 : youhui) + "金豆");
                } else {
                    couponTv1.setText("将从您的余额扣除" + (youhui < 0 ? 0 : youhui) + "金豆(折扣)");
                }
            } else {
                couponTv.setText("有可用");
                if (this.data.getThisPrice() == this.data.getPrice()) {
                    couponTv1.setText("将从您的余额扣除" + this.data.getThisPrice() + "金豆");
                } else {
                    couponTv1.setText("将从您的余额扣除" + this.data.getThisPrice() + "金豆(折扣)");
                }
            }
            // When the query helper reports isMultiple and creditSwitchStatus is 2, the cost line
            // is rewritten to include creditPrice.
            if (detailsQureyHelper != null && payDuoTouJieDaiHelper != null && detailsQureyHelper.isMultiple && payDuoTouJieDaiHelper.creditSwitchStatus == 2) {
                // Mode 0 folds creditPrice into the total. Mode 1 keeps it in a separate trailing
                // note. For example, thisPrice 30, coupon 10 and creditPrice 5 show 25 in mode 0,
                // and 20 plus a 5 note in mode 1.
                if (payDuoTouJieDaiHelper.creditOrderPriceShow == 0) {
                    if (couponTv != null && couponBean != null) {
                        couponTv.setText(couponBean.getVouchersAmount() + "代豆券");
                        // The floor at 0 applies after creditPrice is added. For example, 30 - 50
                        // + 5 = -15 shows 0.
                        float youhui = this.data.getThisPrice() - couponBean.getVouchersAmount()+payDuoTouJieDaiHelper.creditPrice;
                        if (this.data.getThisPrice() == this.data.getPrice()) {
                            couponTv1.setText("将从您的余额扣除" + (youhui < 0 ? 0 : youhui) + "金豆");
                        } else {
                            couponTv1.setText("将从您的余额扣除" + (youhui < 0 ? 0 : youhui) + "金豆(折扣)");
                        }
                    } else {
                        couponTv.setText("有可用");
                        if (this.data.getThisPrice() == this.data.getPrice()) {
                            couponTv1.setText("将从您的余额扣除" + (this.data.getThisPrice() + payDuoTouJieDaiHelper.creditPrice) + "金豆");
                        } else {
                            couponTv1.setText("将从您的余额扣除" + (this.data.getThisPrice() + payDuoTouJieDaiHelper.creditPrice) + "金豆(折扣)");
                        }
                    }
                } else if (payDuoTouJieDaiHelper.creditOrderPriceShow == 1) {
                    if (couponTv != null && couponBean != null) {
                        couponTv.setText(couponBean.getVouchersAmount() + "代豆券");
                        float youhui = this.data.getThisPrice() - couponBean.getVouchersAmount();
                        if (this.data.getThisPrice() == this.data.getPrice()) {
                            couponTv1.setText("将从您的余额扣除" + (youhui < 0 ? 0 : youhui) + "金豆(外加" + payDuoTouJieDaiHelper.creditPrice + "金豆多头借贷认证)");
                        } else {
                            couponTv1.setText("将从您的余额扣除" + (youhui < 0 ? 0 : youhui) + "金豆(折扣)(外加" + payDuoTouJieDaiHelper.creditPrice + "金豆多头借贷认证)");
                        }
                    } else {
                        couponTv.setText("有可用");
                        if (this.data.getThisPrice() == this.data.getPrice()) {
                            couponTv1.setText("将从您的余额扣除" + this.data.getThisPrice() + "金豆(外加" + payDuoTouJieDaiHelper.creditPrice + "金豆多头借贷认证)");
                        } else {
                            couponTv1.setText("将从您的余额扣除" + this.data.getThisPrice() + "金豆(折扣)(外加" + payDuoTouJieDaiHelper.creditPrice + "金豆多头借贷认证)");
                        }
                    }
                }
            }


        }

        // For request 1041, a result of 1041 is passed back unchanged and any other result becomes
        // 2002. Both cases close this screen.
        if (requestCode == resultCode && requestCode == 1041) {
            setResult(1041);
            finish();
        } else if (requestCode == 1041) {
            setResult(2002);
            finish();
        }
    }

    /**
     * 抢单
     */
    public void vip() {
        // The common map plus repOrder, taken from the bean's iHave. The coupon chosen in the
        // dialog rides along as vouchersId.
        Map<String, String> requesMap = getRequesMap();
        requesMap.put("repOrder", "" + data.iHave);
        MyHttp.post(new Requests(Urls.APP_GRAB_APPLY, requesMap), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> t) {
                try {
                    JSONObject o = new JSONObject(t.body());
                    int code = o.getInt("code");
                    // Codes 101 and 103 open dialog 0, whose confirm leads to PayFreeActivity.
                    if (code == 101 || code == 103) {
                        detailsDialog.show(0);
                    } else if (code == 3) {
                        toast("该客户已走丢...");
                    } else if (code == 0) {
                        // A code of 0 acts only when the message contains the literal "抢单成功". Any
                        // other message is silently ignored.
                        if (o.getString("message").contains("抢单成功")) {
                            handlerToast("淘单成功，请前往我的客户查看");
                            setResult(2002);
                            // This is the same credit condition used for the cost line, so the
                            // extra credit charge follows only a successful grab.
                            if (detailsQureyHelper!=null&&payDuoTouJieDaiHelper!=null&&detailsQureyHelper.isMultiple&&payDuoTouJieDaiHelper.creditSwitchStatus==2){
                                payDuoTouJieDaiHelper.pay();
                            }
                            Intent intent = new Intent(DetailsActivity.this, PaySuccActivity.class);
                            if (orderType != 6 && miaosha == null) intent.putExtra("isShow", true);
                            // The reply for request 1041 decides this screen's result in
                            // onActivityResult, which overrides the 2002 set just above.
                            startActivityForResult(intent, 1041);
                        }
                    } else if (code == 104) {
                        toast(o.getString("message"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void kefu(View view) {


    }

    /**
     * Bound once in initView, then filled by setData, boon and DetailsUiHelper.
     */
    private TextView name, time, zone, salary, iv_save, amount, amount_,
            deadline, qiangdan, call, sourceTypeName, tv0, age, tv1, tv2, tv3,
            tv4, tv5, tv6, tv7, tv8, tv8_, tv9, tv10,
            tv11;
    private ImageView pull;
    DetailsUiHelper uiHelper;

    DetailsDialog detailsDialog;
    private DetailsDialog detailsDialog_11;


    /**
     * Builds a fresh map on each call, so callers can add keys (such as repOrder) without touching
     * later requests. The vouchersId key is always present, and it is null when no coupon is
     * chosen.
     */
    public Map<String, String> getRequesMap() {
        Map<String, String> requesMap = new HashMap<>();
        requesMap.put("userId", ((MyApp) getApplication()).getUserBean().getUserId());
        requesMap.put("applyId", applyId);
        if (couponBean != null) {
            requesMap.put("vouchersId", couponBean.getId());
        } else {
            requesMap.put("vouchersId", null);
        }
        return requesMap;
    }

    DetailsUiHelper.DetailsBean data;

    public void getData() {
        Map<String, String> requesMap = getRequesMap();
        // The detail fetch also carries vouchersId, taken from whatever coupon is selected at that
        // moment.
        MyHttp.post(new Requests(Urls.APP_GET_APPLY_INFO, requesMap), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> t) {
                try {
                    JSONObject o = new JSONObject(t.body());
                    System.out.println(o.toString());
                    JSONObject result = o.getJSONObject("result");
                    // Parsing happens in the callback, and all view work is posted to the UI
                    // thread.
                    data = GsonTools.fromJson(result.toString(), DetailsUiHelper.DetailsBean.class);
                    runOnUiThread(() -> {
                        // A null bean stops here, so the UI is not rendered and the helpers are
                        // not created.
                        if (data == null) return;
                        setData();
                        // hide_status 1 blurs a snapshot of the overlay's parent (posted, so it is laid out) at radius 20 and
                        // uses it as the overlay background. The empty click listener makes the
                        // overlay clickable, so taps on it stop there.
                        if (data.hide_status == 1) {//详情开启了毛玻璃
                            View blur = findViewById(R.id.blur);
                            View view = (View) blur.getParent();
                            view.post(() -> {
                                view.setDrawingCacheEnabled(true);
                                view.buildDrawingCache();
                                Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
                                view.setDrawingCacheEnabled(false);
                                Bitmap blurNatively = StackBlur.blurNatively(bmp, 20, false);
                                blur.setBackground(new BitmapDrawable(blurNatively));
                            });
                            blur.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                }
                            });
                        }
                        // alert_status 1 opens dialog 1 and 2 opens dialog 0. Any other value
                        // shows nothing.
                        if (data.alert_status == 1)
                            detailsDialog.show(1);
                        if (data.alert_status == 2)
                            detailsDialog.show(0);
                        // payDuoTouJieDaiHelper is assigned inside the argument list, so the query
                        // helper and the activity share one instance. Both fields stay null until
                        // this point, which the flag-14 and credit checks test for.
                        detailsQureyHelper = new DetailsQureyHelper(findViewById(R.id.query), data.applyId,
                                payDuoTouJieDaiHelper = new PayDuoTouJieDaiHelper(data.creditSwitchStatus, data.creditOrderPriceShow,
                                        data.creditPrice, getMyApp().getUserBean().getUserId(), applyId, detailsDialog, DetailsActivity.this, DetailsActivity.this));
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setData() {
        // iHave 1 shows dialog 11, whose cancel closes the screen. Because re-renders come through
        // here, the dialog can appear more than once.
        if (data.iHave == 1 && detailsDialog_11 != null) {
            detailsDialog_11.show(11);
        }
        // Created lazily once and reused by every re-render.
        if (uiHelper == null) {
            uiHelper = new DetailsUiHelper();
        }
        uiHelper.setUiHelperData(findViewById(android.R.id.content), data);
        // The header shows the full price. boon replaces it when a discount applies.
        Spanned spanned = Html.fromHtml("<font color='#ffffff' size='30px'>独享订单 </font>"
                + "<font color='#ffffff' >" + data.getPrice() + "</font>"
                + "<font color='#ffffff' >金币</font>");
        qiangdan.setText(spanned);
        if (data.getDiscount() == 1) {
            boon(data.getPrice(), data.getDiscountRate(), data.getDisPrice());
        }
        String phone = data.getPhone();
        if (phone != null) {
            // Only the first seven digits stay visible. For example, "12345678901" becomes
            // "123-4567-****". A null value or one shorter than 11 characters shows eleven
            // asterisks.
            if (phone.length() >= 11) {
                call.setText(phone.substring(0, 3) + "-" + phone.substring(3, 7) + "-****");
            } else call.setText("***********");
        } else call.setText("***********");

        // Re-installs the favourite toggle on every render, so it always reads the current
        // isFravorite.
        iv_save.setOnClickListener(v -> {
            if (data != null) {
                if (data.getIsFravorite() == 0) {
                    save(Urls.APP_FAVORITE_CLIENT);
                } else {
                    save(Urls.APP_REMOVE_FAVORITE);
                }
            }
        });

    }

    /**
     * Shows the original price in the first child of boon_price, reveals the discount label and
     * rate, and overwrites the header with the discounted price. For example, rate 8.0 shows
     * "8.0折".
     */
    public void boon(float price, float discountRate, float disPrice) {
        RelativeLayout boon_price = findViewById(R.id.boon_price);
        boon_price.setVisibility(View.VISIBLE);
        ((TextView) boon_price.getChildAt(0))
                .setText("原价\n" + price + "金币");
        findViewById(R.id.boon_tv).setVisibility(View.VISIBLE);
        TextView boon_discount = findViewById(R.id.boon_discount);
        boon_discount.setVisibility(View.VISIBLE);
        boon_discount.setText(discountRate + "折");
        qiangdan.setText(disPrice + "金币");
    }
}
