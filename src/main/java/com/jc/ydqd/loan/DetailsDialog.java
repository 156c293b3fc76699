/*
 * Builds a confirmation panel that is inflated once from R.layout.details_dialog and attached
 * directly to the given root ViewGroup, not shown as a system dialog. Each show variant stores an
 * integer code plus the data that code needs (prices, helpers, title and message, a coupon
 * callback). setText then resets the shared view and fills the title, message, button labels and
 * optional sections for that code. Confirm and cancel clicks report the current code through the
 * listener given to the constructor and normally detach the panel. Fields set by earlier calls
 * persist until a later call overwrites them.
 */
package com.jc.ydqd.loan;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jc.ydqd.R;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.helper.DetailsQureyHelper;
import com.jc.ydqd.helper.PayDuoTouJieDaiHelper;
import com.jc.ydqd.values.Urls;

/**
 * 订单弹出框
 */
public class DetailsDialog {

    /**
     * Container the panel is added to by every show call and removed from by cancel().
     */
    private ViewGroup root;
    /**
     * Inflated once in the constructor and reused for every code, so each show must reset whatever
     * the previous code changed.
     */
    private View dialog;
    /**
     * Its visibility also gates confirmation: when visible, the agreement checkbox must be ticked
     * first; setText makes it visible only for codes 6, 7, 11 and 13.
     */
    private View xieyi;
    private TextView title;
    private TextView msg;
    private TextView cancel;
    private TextView affirm;
    private View coupon;
    /**
     * Read only by codes 8, 9 and 10 to add the credit price; assigned by show2, show8, show9 and
     * show10 and kept for later calls.
     */
    DetailsQureyHelper detailsQureyHelper;
    PayDuoTouJieDaiHelper payDuoTouJieDaiHelper;

    /**
     * Assigned only by the four-argument show, so passing null there clears a callback left by an
     * earlier call; when non-null, code 2 shows the coupon row.
     */
    CouponClick couponClick = null;
    private RelativeLayout vip_quanxian;

    private ImageView xieyi_check;
    /**
     * Checkbox state, false at start and never reset by show, so a ticked box stays ticked the
     * next time the panel appears.
     */
    private boolean xieyi_tag = false;

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            DetailsDialog.this.cancel();
        }
    };

    /**
     * Receives the code of the panel currently shown when the user confirms.
     */
    public interface AffirmListener {
        public void affirm(int code);
    }

    /**
     * Optional extension; the cancel handler tests for it with instanceof, so a plain
     * AffirmListener gets no cancel callback.
     */
    public interface AllListener extends AffirmListener {
        public void cancle();

    }

    /**
     * Checked independently of AllListener, so a listener implementing both receives both cancel
     * callbacks.
     */
    public interface AllListener_ extends AffirmListener {
        public void cancle(int code);
    }

    /**
     * Amount shown by code 14; set only by show14 before it displays.
     */
    int show14_jindou;

    /**
     * Selects the content in setText and is passed back in affirm and cancle(int); the most recent
     * show call decides it.
     */
    private int code;


    /**
     * Turns cancel into an inert button: with its listener removed, tapping it no longer notifies
     * the listener or hides the panel, and nothing here restores it.
     */
    public void setCancelGray() {
        cancel.setTextColor(Color.WHITE);
        cancel.setBackgroundResource(R.mipmap.loan_button_);
        cancel.setOnClickListener(null);
    }

    /**
     * The listener may be null: affirm checks for null, and both instanceof tests in the cancel
     * handler are false for null.
     */
    public DetailsDialog(ViewGroup root, final AffirmListener affirmListener) {
        this.root = root;
        dialog = View.inflate(root.getContext(), R.layout.details_dialog, null);
        title = dialog.findViewById(R.id.title);
        coupon = dialog.findViewById(R.id.coupon);
        msg = dialog.findViewById(R.id.msg);
        cancel = dialog.findViewById(R.id.cancel);
        affirm = dialog.findViewById(R.id.affirm);
        xieyi = dialog.findViewById(R.id.xieyi);
        vip_quanxian = dialog.findViewById(R.id.vip_quanxian);

        xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebActivity with a fixed title and the page from Urls.bohao_xieyi() under
                // the extras "TITLE" and "serviceUrl".
                Intent i = new Intent(xieyi.getContext(),
                        WebActivity.class);
                i.putExtra("TITLE", "云钉抢单拨号规则");
                i.putExtra("serviceUrl", Urls.bohao_xieyi());
                xieyi.getContext().startActivity(i);
            }
        });

        xieyi_check = dialog.findViewById(R.id.tv_check);

        /**
         * 选中或者取消勾选协议
         */
        xieyi_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is chosen from the old state before the flip, so a true state shows
                // login_check and becomes false.
                if (xieyi_tag) {
                    xieyi_check.setImageResource(R.drawable.login_check);
                } else {
                    xieyi_check.setImageResource(R.drawable.login_check_box);
                }
                xieyi_tag = !xieyi_tag;
            }
        });

        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only blocks when the agreement row is visible and unticked; for codes where
                // xieyi is GONE the checkbox state is ignored.
                if (xieyi.getVisibility()==View.VISIBLE && xieyi_tag == false) {
                    Toast.makeText(v.getContext(), "请阅读并同意协议", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The listener runs while the panel is still attached; afterwards every code
                // except 5 detaches it, so code 5 stays on screen after confirming.
                if (affirmListener != null) {
                    affirmListener.affirm(code);
                }
                //版本更新不进行取消
                if (code != 5)
                    DetailsDialog.this.cancel();
            }
        });
        // An empty click listener makes the panel consume taps, so they do not fall through to
        // views beneath it inside root.
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        /**
         * 取消按钮，需要判断是从哪个页面进入
         */
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two checks are independent and both run before the panel is removed.
                if (affirmListener instanceof AllListener) {
                    ((AllListener) affirmListener).cancle();
                }
                if (affirmListener instanceof AllListener_) {
                    ((AllListener_) affirmListener).cancle(code);
                }
                DetailsDialog.this.cancel();
            }
        });
    }

    /**
     * 显示
     *
     * @param code 传入类型
     */
    public void show(int code) {
        // Sets only the code; prices, helpers, texts and coupon callback keep whatever earlier
        // calls stored.
        this.code = code;
        setText();
        // Detaching first avoids the exception addView throws for a view that already has a
        // parent, and re-adding puts the panel last in root, drawn on top.
        if (dialog.getParent() != null) {
            ((ViewGroup) dialog.getParent()).removeView(dialog);
        }
        root.addView(dialog);
    }

    /**
     * Passes null, which clears any earlier coupon callback so code 2 hides the coupon row.
     */
    public void show(int code, float thisyuan, float yuan) {
        show(code, thisyuan, yuan, null);
    }

    /**
     * Without a coupon argument this goes through the null-coupon path, so the coupon row stays
     * hidden.
     */
    public void show2(float thisyuan, float yuan, DetailsQureyHelper detailsQureyHelper, PayDuoTouJieDaiHelper payDuoTouJieDaiHelper) {
        this.detailsQureyHelper = detailsQureyHelper;
        this.payDuoTouJieDaiHelper = payDuoTouJieDaiHelper;
        show(2, thisyuan, yuan);
    }

    public void show2(float thisyuan, float yuan, CouponClick couponClick, DetailsQureyHelper detailsQureyHelper, PayDuoTouJieDaiHelper payDuoTouJieDaiHelper) {
        this.detailsQureyHelper = detailsQureyHelper;
        this.payDuoTouJieDaiHelper = payDuoTouJieDaiHelper;
        show(2, thisyuan, yuan, couponClick);
    }

    public void show8(float thisyuan, float yuan, DetailsQureyHelper detailsQureyHelper, PayDuoTouJieDaiHelper payDuoTouJieDaiHelper) {
        this.detailsQureyHelper = detailsQureyHelper;
        this.payDuoTouJieDaiHelper = payDuoTouJieDaiHelper;
        show(8, thisyuan, yuan);
    }

    public void show9(float thisyuan, float yuan, DetailsQureyHelper detailsQureyHelper, PayDuoTouJieDaiHelper payDuoTouJieDaiHelper) {
        this.detailsQureyHelper = detailsQureyHelper;
        this.payDuoTouJieDaiHelper = payDuoTouJieDaiHelper;
        show(9, thisyuan, yuan);
    }

    public void show10(float thisyuan, float yuan, DetailsQureyHelper detailsQureyHelper, PayDuoTouJieDaiHelper payDuoTouJieDaiHelper) {
        this.detailsQureyHelper = detailsQureyHelper;
        this.payDuoTouJieDaiHelper = payDuoTouJieDaiHelper;
        show(10, thisyuan, yuan);
    }

    //查询多投借贷信息
    public void show14(int jindou) {
        // Stored before show(14) because setText reads it while building the message.
        show14_jindou = jindou;
        show(14);
    }


    /**
     * Called with the tapped coupon row, its second child TextView (the coupon label) and the
     * message view, so the implementation can rewrite both texts.
     */
    public abstract static class CouponClick {
        public abstract void couponClick(View view, TextView tv, TextView msg);
    }

    /**
     * 显示
     *
     * @param code 传入类型
     */
    public void show(int code, float thisyuan, float yuan, CouponClick couponClick) {
        // All fields are stored before setText, which reads them.
        this.couponClick = couponClick;
        this.code = code;
        this.thisyuan = thisyuan;
        this.yuan = yuan;
        setText();
        if (dialog.getParent() != null) {
            ((ViewGroup) dialog.getParent()).removeView(dialog);
        }
        root.addView(dialog);
    }

    private float thisyuan, yuan;

    private String s_title;
    private String s_msg;
    /**
     * 显示
     *
     * @param title 标题
     * @param msg   内容
     */
    public void show(int code, String title, String msg) {
        // Title and message are used only by codes 5 and 15; other codes ignore them but the
        // values stay stored.
        this.code = code;
        this.s_msg = msg;
        this.s_title = title;
        setText();
        if (dialog.getParent() != null) {
            ((ViewGroup) dialog.getParent()).removeView(dialog);
        }
        root.addView(dialog);
    }

    private void cancel() {
        root.removeView(dialog);
    }

    /**
     * 根据类型确定文字
     */
    public void setText() {
        // The same inflated view is reused for every code, so optional parts are hidden and the
        // button labels set back before each case decides what to show. msg gravity is not reset here.
        xieyi.setVisibility(View.GONE);
        coupon.setVisibility(View.GONE);
        vip_quanxian.setVisibility(View.GONE);
        cancel.setText("取消");
        affirm.setText("确定");
        // A code outside 0–15 matches no case and leaves the previous title and message with the
        // reset button labels.
        switch (code) {
            case 0:
                title.setText("vip抢单");
                msg.setText("您的余额不足是否立即充值");
                break;
            case 1:
                title.setText("认证");
                msg.setText("您还没有认证信息，是否前往认证");
                break;
            case 2:
                title.setText("vip抢单");
                msg.setText("您确定要购买该订单吗?");
                if (couponClick != null) {
                    coupon.setVisibility(View.VISIBLE);
                    // Assumes the coupon view is a ViewGroup with at least two children; its
                    // second child holds the label.
                    final TextView tv = (TextView) ((ViewGroup) coupon).getChildAt(1);
                    tv.setText("有可用");
                    // Replaced on each code-2 display, so the callback always refers to the latest
                    // couponClick.
                    coupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            couponClick.couponClick(v, tv, msg);
                        }
                    });
                }

                break;
            case 3:
                title.setText("退单申请");
                msg.setText("您确定要进行退单操作吗？");
                break;
            case 4:
                title.setText("置换客户");
                msg.setText("你确定置换该客户吗?");
                break;
            case 5:
                title.setText(s_title);
                msg.setGravity(Gravity.NO_GRAVITY);
                msg.setText(s_msg);
                // Code 5 relabels both buttons; setText restores the defaults at its start for the
                // next code.
                cancel.setText("不更新");
                affirm.setText("更新");
                break;
            case 6:
                xieyi.setVisibility(View.VISIBLE);
                title.setText("温馨提示");
                msg.setText("友情提示：所合作经理不得主动询问客户的联系方式和提供自己的联系方式。\n\n为保证服务质量，您的通话将被录音。");
                break;
            case 7:
                xieyi.setVisibility(View.VISIBLE);
                title.setText("温馨提示");
                msg.setText("为您解锁真实号码，请注意保留通话录音、通话截图，以便退单申诉使用！");
                break;
            case 8:
                title.setText("温馨提示");
                // Exact float equality means no discount; any difference adds "(折扣)". Example:
                // thisyuan 8.0, yuan 10.0 gives "8.0金币(折扣)".
                if (thisyuan == yuan) {
                    msg.setText("将从您的余额扣除" + (thisyuan) + "金币");
                } else {
                    msg.setText("将从您的余额扣除" + (thisyuan) + "金币(折扣)");
                }
                // The credit price applies only when both helpers exist, isMultiple is true and
                // creditSwitchStatus is 2. creditOrderPriceShow 0 adds it into the total, 1 lists
                // it separately, other values keep the base text. Example: thisyuan 8 and
                // creditPrice 2 give a total of 10 in mode 0, or 8 plus a separate 2 in mode 1.
                if (detailsQureyHelper != null && payDuoTouJieDaiHelper != null &&
                        detailsQureyHelper.isMultiple && payDuoTouJieDaiHelper.creditSwitchStatus == 2) {
                    if (payDuoTouJieDaiHelper.creditOrderPriceShow == 0) {
                        if (thisyuan == yuan) {
                            msg.setText("将从您的余额扣除" + (thisyuan + payDuoTouJieDaiHelper.creditPrice) + "金币");
                        } else {
                            msg.setText("将从您的余额扣除" + (thisyuan + payDuoTouJieDaiHelper.creditPrice) + "金币(折扣)");
                        }
                    } else if (payDuoTouJieDaiHelper.creditOrderPriceShow == 1) {
                        if (thisyuan == yuan) {
                            msg.setText("将从您的余额扣除" + (thisyuan) + "金币(外加" + payDuoTouJieDaiHelper.creditPrice + "金币多头借贷认证)");
                        } else {
                            msg.setText("将从您的余额扣除" + (thisyuan) + "金币(折扣)(外加" + payDuoTouJieDaiHelper.creditPrice + "金币多头借贷认证)");
                        }
                    }
                }

                break;
            case 9:
                // Same price rules as code 8, built into a string that is placed inside the call
                // message below.
                String callPrice = "";
                if (thisyuan == yuan) {
                    callPrice = (thisyuan) + "金币";
                } else {
                    callPrice = (thisyuan) + "金币(折扣)";
                }

                if (detailsQureyHelper != null && payDuoTouJieDaiHelper != null &&
                        detailsQureyHelper.isMultiple && payDuoTouJieDaiHelper.creditSwitchStatus == 2) {
                    if (payDuoTouJieDaiHelper.creditOrderPriceShow == 0) {
                        if (thisyuan == yuan) {
                            callPrice = (thisyuan + payDuoTouJieDaiHelper.creditPrice) + "金币";
                        } else {
                            callPrice = (thisyuan + payDuoTouJieDaiHelper.creditPrice) + "金币(折扣)";
                        }
                    } else if (payDuoTouJieDaiHelper.creditOrderPriceShow == 1) {
                        if (thisyuan == yuan) {
                            callPrice = (thisyuan) + "金币(外加" + payDuoTouJieDaiHelper.creditPrice + "金币多头借贷认证)";
                        } else {
                            callPrice = (thisyuan) + "金币(折扣)(外加" + payDuoTouJieDaiHelper.creditPrice + "金币多头借贷认证)";
                        }
                    }
                }
                title.setText("温馨提示");
                msg.setText("拨打电话，将会扣除" + callPrice + "\n\n为保证服务质量，您的通话将被录音。");

                break;
            case 10:
                // Same price rules as code 8, used in the unlock message.
                String unlockPrice = "";
                if (thisyuan == yuan) {
                    unlockPrice = (thisyuan) + "金币";
                } else {
                    unlockPrice = (thisyuan) + "金币(折扣)";
                }
                if (detailsQureyHelper != null && payDuoTouJieDaiHelper != null &&
                        detailsQureyHelper.isMultiple && payDuoTouJieDaiHelper.creditSwitchStatus == 2) {
                    if (payDuoTouJieDaiHelper.creditOrderPriceShow == 0) {
                        if (thisyuan == yuan) {
                            unlockPrice = (thisyuan + payDuoTouJieDaiHelper.creditPrice) + "金币";
                        } else {
                            unlockPrice = (thisyuan + payDuoTouJieDaiHelper.creditPrice) + "金币(折扣)";
                        }
                    } else if (payDuoTouJieDaiHelper.creditOrderPriceShow == 1) {
                        if (thisyuan == yuan) {
                            unlockPrice = (thisyuan) + "金币(外加" + payDuoTouJieDaiHelper.creditPrice + "金币多头借贷认证)";
                        } else {
                            unlockPrice = (thisyuan) + "金币(折扣)(外加" + payDuoTouJieDaiHelper.creditPrice + "金币多头借贷认证)";
                        }
                    }
                }
                title.setText("温馨提示");
                msg.setText("解锁电话不支持退单，将会扣除" + unlockPrice);

                break;
            case 11:
                xieyi.setVisibility(View.VISIBLE);
                title.setText("提示");
                msg.setText("您已抢过该订单，再次购买将不会进行退单，您确定要购买吗？");
                break;
            case 12:
                vip_quanxian.setVisibility(View.VISIBLE);
                // First child opens the dialer on a fixed tel: URI; NEW_TASK lets it start from a
                // context that may not be an Activity.
                vip_quanxian.getChildAt(0).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:055501234567"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        v.getContext().startActivity(intent);

                    }
                });
                // Second child opens WebActivity with the page from Urls.viprights().
                vip_quanxian.getChildAt(1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(v.getContext(),
                                WebActivity.class);
                        i.putExtra("TITLE", "权限查看");
                        i.putExtra("serviceUrl", Urls.viprights());
                        v.getContext().startActivity(i);
                    }
                });
                title.setText("提示");
                msg.setText("您的vip等级不足，是否立即升级vip？");
                break;
            case 13:
                xieyi.setVisibility(View.VISIBLE);
                title.setText("提示");
                msg.setText("（系统检测）您未联系客户，暂不支持退单，请及时联系客户。是否立即联系?");
                break;
            case 14:
                title.setText("提示");
                // The int is concatenated directly, so 5 prints as "5", unlike the float prices of
                // codes 8–10.
                msg.setText("查询多头借贷信息将扣除" + show14_jindou + "金币，立即查看。");
                break;
            case 15:
                // Code 15 swaps the labels: the cancel button carries the price-adjust action and
                // still triggers the cancel callbacks, while affirm carries the reconsider label.
                cancel.setText("确定调价");
                affirm.setText("考虑一下");
                title.setText(s_title);
                msg.setText(s_msg);
                break;
        }

    }


}
