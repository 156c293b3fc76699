/*
 * Lets the user choose one of seven service packages and some numbered options for it, then checks
 * the account's verification status, saves the choice to the server and opens the payment screen.
 * A package tap (the click listener) stores the package index in req.tcId and shows that package's
 * text from alMsgs. An option tap (the check listener) edits req.itemId under that package's
 * rules, and initCheck repaints the option buttons from it. All selection state lives in the
 * single Req held by req, which both listeners change and makeSure reads. makeSure(View) looks up
 * the approval status first; makeSure() then validates the options, works out amount and period,
 * and posts a 1-based copy before starting PayActivity.
 */
package com.jc.ydqd.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jc.ydqd.R;
import com.jc.ydqd.auth.UserAuthActivity;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.loan.DetailsDialog;
import com.jc.ydqd.pay.PayActivity;
import com.jc.ydqd.pay.PayBeforeActivity;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen state is kept in views plus one Req; nothing is saved across recreation, so a rotated or
 * restored activity starts again at package 0 with option 0.
 */
public class SetMealActivity extends BaseActivity {
    private TextView tv_title, set_meal;
    private TextView tv_msg0, tv_msg1;
    /**
     * The seven package rows, tagged 0 to 6; each row's child 0 is a marker shown only when the
     * row is chosen and child 1 is its label TextView.
     */
    private LinearLayout ll_click0, ll_click1, ll_click2, ll_click3, ll_click4, ll_click5, ll_click6;
    private TextView tv_click7;
    /**
     * Ten option buttons tagged 0 to 9, matching the cases painted in initCheck.
     */
    private TextView tv_check0, tv_check1, tv_check2, tv_check3, tv_check4, tv_check5, tv_check6, tv_check7, tv_check8, tv_check9;
    /**
     * root_check holds the option buttons for a chosen package and root_msg holds the custom-item
     * description; exactly one of them is made visible by the click listener and by tv_click7.
     */
    private View root_msg, root_check;
    private DetailsDialog detailsDialog;
    private Req req;
    /**
     * When false, makeSure(View) asks the server for the approval status before confirming; when
     * true it confirms straight away.
     */
    boolean tag = false;

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * Selection for the current screen: tcId is the 0-based package index from the row tag, itemId
     * the 0-based option tags. makeSure fills recharge, servicePeriod and userId only on the
     * separate copy that is posted.
     */
    static class Req {
        int tcId;
        /**
         * Starts empty here; onCreate and initClick each seed it with option 0, and the check
         * listener never removes the last entry.
         */
        ArrayList<Integer> itemId = new ArrayList<>();
        int recharge;
        int servicePeriod;
        String userId;

        public int getTcId() {
            return tcId;
        }

        public void setTcId(int tcId) {
            this.tcId = tcId;
        }

        public int getRecharge() {
            return recharge;
        }

        public void setRecharge(int recharge) {
            this.recharge = recharge;
        }

        public int getServicePeriod() {
            return servicePeriod;
        }

        public void setServicePeriod(int servicePeriod) {
            this.servicePeriod = servicePeriod;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_meal);
        // req must exist before initView registers listeners that read it; tcId stays at the int
        // default 0, so package 0's rules apply until a row is tapped.
        req = new Req();
        req.itemId.add(0);
        // alMsgs is filled before initView so a package tap can index it at once.
        initData();
        initView();
    }

    /**
     * Toggles one option under the current package's rules. Worked case with tcId 2: itemId [0],
     * tap 3 gives [3] (a single choice replaces the old one); with tcId 5, taps on 3 and 7 give
     * [0,3,7]. Tapping a selected option removes it unless it is the only one, so the list stays
     * non-empty and free of duplicates.
     */
    private View.OnClickListener check = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i = (int) v.getTag();
            if (req.itemId.contains(i)) {
                if (req.itemId.size() > 1) {
                    // Integer.valueOf forces remove(Object); remove(int) would treat i as a
                    // position and drop the wrong entry.
                    req.itemId.remove(Integer.valueOf(i));
                }
            } else {
                // Packages 0 to 4 allow one option, so the new choice replaces the list.
                if (req.getTcId() <= 4) {
                    req.itemId.clear();
                    req.itemId.add(i);
                } else {
                    // Packages 5 and 6 both add the option without any upper limit here; the
                    // minimum count is enforced later in makeSure().
                    if (req.getTcId() == 5) {
                        req.itemId.add(i);
                    } else {
                        req.itemId.add(i);
                    }
                }
            }
            // Repaint after every change so the buttons always mirror req.itemId.
            initCheck();
        }
    };

    /**
     * Two passes: every option button is first reset to the unselected drawable and black text,
     * then each entry of req.itemId is painted with the selected drawable and the write colour.
     * Values outside 0 to 9 match no case and are ignored.
     */
    public void initCheck() {
        tv_check0.setBackgroundResource(R.drawable.round_set_meal_button);
        tv_check0.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_check1.setBackgroundResource(R.drawable.round_set_meal_button);
        tv_check1.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_check2.setBackgroundResource(R.drawable.round_set_meal_button);
        tv_check2.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_check3.setBackgroundResource(R.drawable.round_set_meal_button);
        tv_check3.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_check4.setBackgroundResource(R.drawable.round_set_meal_button);
        tv_check4.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_check5.setBackgroundResource(R.drawable.round_set_meal_button);
        tv_check5.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_check6.setBackgroundResource(R.drawable.round_set_meal_button);
        tv_check6.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_check7.setBackgroundResource(R.drawable.round_set_meal_button);
        tv_check7.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_check8.setBackgroundResource(R.drawable.round_set_meal_button);
        tv_check8.setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_check9.setBackgroundResource(R.drawable.round_set_meal_button);
        tv_check9.setTextColor(ContextCompat.getColor(context, R.color.black));
        for (int i = 0; i < req.itemId.size(); i++) {
            switch (req.itemId.get(i)) {
                case 0:
                    tv_check0.setBackgroundResource(R.drawable.round_set_meal_button_);
                    tv_check0.setTextColor(ContextCompat.getColor(context, R.color.write));
                    break;
                case 1:
                    tv_check1.setBackgroundResource(R.drawable.round_set_meal_button_);
                    tv_check1.setTextColor(ContextCompat.getColor(context, R.color.write));
                    break;
                case 2:
                    tv_check2.setBackgroundResource(R.drawable.round_set_meal_button_);
                    tv_check2.setTextColor(ContextCompat.getColor(context, R.color.write));
                    break;
                case 3:
                    tv_check3.setBackgroundResource(R.drawable.round_set_meal_button_);
                    tv_check3.setTextColor(ContextCompat.getColor(context, R.color.write));
                    break;
                case 4:
                    tv_check4.setBackgroundResource(R.drawable.round_set_meal_button_);
                    tv_check4.setTextColor(ContextCompat.getColor(context, R.color.write));
                    break;
                case 5:
                    tv_check5.setBackgroundResource(R.drawable.round_set_meal_button_);
                    tv_check5.setTextColor(ContextCompat.getColor(context, R.color.write));
                    break;
                case 6:
                    tv_check6.setBackgroundResource(R.drawable.round_set_meal_button_);
                    tv_check6.setTextColor(ContextCompat.getColor(context, R.color.write));
                    break;
                case 7:
                    tv_check7.setBackgroundResource(R.drawable.round_set_meal_button_);
                    tv_check7.setTextColor(ContextCompat.getColor(context, R.color.write));
                    break;
                case 8:
                    tv_check8.setBackgroundResource(R.drawable.round_set_meal_button_);
                    tv_check8.setTextColor(ContextCompat.getColor(context, R.color.write));
                    break;
                case 9:
                    tv_check9.setBackgroundResource(R.drawable.round_set_meal_button_);
                    tv_check9.setTextColor(ContextCompat.getColor(context, R.color.write));
                    break;
            }

        }
    }

    public void initView() {
        // Dialog code 0 opens PayBeforeActivity and 1 opens UserAuthActivity. Other
        // codes do nothing.
        detailsDialog = new DetailsDialog(getDecorView(), (code) -> {
            if (code == 0) {
                Intent intent = new Intent(getBaseContext(), PayBeforeActivity.class);
                startActivity(intent);
            } else if (code == 1) {
                Intent intent = new Intent(getBaseContext(), UserAuthActivity.class);
                startActivity(intent);
            }
        });
        ll_click0 = findViewById(R.id.ll_click0);
        ll_click1 = findViewById(R.id.ll_click1);
        ll_click2 = findViewById(R.id.ll_click2);
        ll_click3 = findViewById(R.id.ll_click3);
        ll_click4 = findViewById(R.id.ll_click4);
        ll_click5 = findViewById(R.id.ll_click5);
        ll_click6 = findViewById(R.id.ll_click6);
        // Package rows share one listener; the tag set below is the index it reads for alMsgs and
        // tcId.
        ll_click0.setOnClickListener(click);
        ll_click1.setOnClickListener(click);
        ll_click2.setOnClickListener(click);
        ll_click3.setOnClickListener(click);
        ll_click4.setOnClickListener(click);
        ll_click5.setOnClickListener(click);
        ll_click6.setOnClickListener(click);
        ll_click0.setTag(0);
        ll_click1.setTag(1);
        ll_click2.setTag(2);
        ll_click3.setTag(3);
        ll_click4.setTag(4);
        ll_click5.setTag(5);
        ll_click6.setTag(6);
        tv_click7 = findViewById(R.id.tv_click7);
        // The custom-item entry resets the selection, hides the package text and option area, and
        // shows root_msg instead; the title reads "custom item service standard".
        tv_click7.setOnClickListener((View v) -> {
                    initClick();
                    set_meal.setVisibility(View.GONE);
                    root_check.setVisibility(View.GONE);
                    root_msg.setVisibility(View.VISIBLE);
                    tv_title.setText("自选项服务标准");
                    tv_click7.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                }
        );

        tv_check0 = findViewById(R.id.tv_check0);
        tv_check1 = findViewById(R.id.tv_check1);
        tv_check2 = findViewById(R.id.tv_check2);
        tv_check3 = findViewById(R.id.tv_check3);
        tv_check4 = findViewById(R.id.tv_check4);
        tv_check5 = findViewById(R.id.tv_check5);
        tv_check6 = findViewById(R.id.tv_check6);
        tv_check7 = findViewById(R.id.tv_check7);
        tv_check8 = findViewById(R.id.tv_check8);
        tv_check9 = findViewById(R.id.tv_check9);

        // All ten option buttons share the check listener; the tag is the option number stored in
        // req.itemId.
        tv_check0.setOnClickListener(check);
        tv_check1.setOnClickListener(check);
        tv_check2.setOnClickListener(check);
        tv_check3.setOnClickListener(check);
        tv_check4.setOnClickListener(check);
        tv_check5.setOnClickListener(check);
        tv_check6.setOnClickListener(check);
        tv_check7.setOnClickListener(check);
        tv_check8.setOnClickListener(check);
        tv_check9.setOnClickListener(check);
        tv_check0.setTag(0);
        tv_check1.setTag(1);
        tv_check2.setTag(2);
        tv_check3.setTag(3);
        tv_check4.setTag(4);
        tv_check5.setTag(5);
        tv_check6.setTag(6);
        tv_check7.setTag(7);
        tv_check8.setTag(8);
        tv_check9.setTag(9);

        root_msg = findViewById(R.id.root_msg);
        root_check = findViewById(R.id.root_check);
        tv_msg0 = findViewById(R.id.tv_msg0);
        tv_msg1 = findViewById(R.id.tv_msg1);
        set_meal = findViewById(R.id.set_meal);
        tv_title = findViewById(R.id.tv_title);
    }

    /**
     * Resets the screen to no package highlighted: the selection goes back to [0], the option
     * buttons are repainted, each row's marker is hidden and its label turned black, and tv_click7
     * is turned black. It does not change req.tcId.
     */
    public void initClick() {
        req.itemId.clear();
        req.itemId.add(0);
        initCheck();
        // getChildAt(0) and getChildAt(1) rely on the row layout order; a reordered layout would
        // hide the wrong view or fail the TextView cast.
        ll_click0.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click0.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click1.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click1.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click2.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click2.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click3.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click3.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click4.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click4.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click5.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click5.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        ll_click6.getChildAt(0).setVisibility(View.GONE);
        ((TextView) ll_click6.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.black));
        tv_click7.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    /**
     * Confirm handler; the approval lookup happens first so an unverified account cannot reach the
     * save request.
     */
    public void makeSure(View v) {
        if (!tag) {
            Map<String, Object> map = new HashMap<>();
            // getUserBean() is called without a null check, so a user must already be stored in
            // MyApp when this runs.
            map.put("userId", ((MyApp) getApplication()).getUserBean().getUserId());
            MyHttp.post(new Requests(Urls.APP_GET_USER_APPROVE_INFO, map), new MyHttp.MyStringCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JSONObject json = new JSONObject(response.body());
                        // Any code other than 0, or a body that fails to parse, ends in the catch
                        // or falls through with no toast, so the tap appears to do nothing.
                        if (json.getInt("code") == 0) {
                            int isCheck = json.getJSONObject("result").getInt("isCheck");
                            // isCheck 0 opens the details dialog with 1; 1 means under review and
                            // 3 means rejected, both only toasting; any other value is treated as
                            // approved and continues to makeSure().
                            if (isCheck == 0) {
                                detailsDialog.show(1);
                            } else {
                                if (isCheck == 1) {
                                    toast("您的认证信息正在审核中...不能执行此操作");
                                } else if (isCheck == 3) {
                                    toast("您的认证信息未通过...不能执行此操作");
                                } else {
                                    makeSure();
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            makeSure();
        }
    }

    /**
     * Validates the option count per package, derives amount and period, then posts the choice and
     * opens PayActivity on success.
     */
    public void makeSure() {
        String msg = null;
        if (req != null) {
            // Minimum counts: packages 0 to 4 need one option, package 5 needs four, package 6
            // needs two, matching the descriptions in alMsgs. Because the check listener keeps at
            // least one entry, packages 0 to 4 always pass.
            if (req.getTcId() <= 4) {
                if (req.itemId.size() < 1) {
                    msg = "请继续选择套餐选项";
                }
            } else if (req.getTcId() == 5) {
                if (req.itemId.size() < 4) {
                    msg = "请继续选择套餐选项";
                }
            } else {
                if (req.itemId.size() < 2) {
                    msg = "请继续选择套餐选项";
                }
            }
        }
        // The req null check above only guards validation; the code after this reads req directly.
        if (msg != null) {
            toast(msg);
        } else {
            // Amount and period per package: 0 to 2 give 1000 and 3 months, 3 and 4 give 1000 and
            // 6 months, 5 gives 3000 and 6 months, 6 gives 5000 and 12 months, the same as in the
            // alMsgs text.
            if (req.getTcId() <= 2) {
                req.setRecharge(1000);
                req.setServicePeriod(3);
            } else if (req.getTcId() <= 4) {
                req.setRecharge(1000);
                req.setServicePeriod(6);
            } else if (req.getTcId() == 5) {
                req.setRecharge(3000);
                req.setServicePeriod(6);
            } else {
                req.setRecharge(5000);
                req.setServicePeriod(12);
            }
            String setId;
            // setId groups the packages into three tiers for PayActivity: 0 to 4 are "1", 5 is
            // "2", and 6 is "3".
            if (req.getTcId() <= 4) {
                setId = "1";
            } else if (req.getTcId() == 5) {
                setId = "2";
            } else {
                setId = "3";
            }

            // ids sent to the server are 1-based
            Req dropReq = new Req();
            // Worked case: package 5 with options [0,3,7,9] posts tcId 6, items [1,4,8,10],
            // recharge 3000, period 6, and passes setId "2" on.
            dropReq.setTcId(req.getTcId() + 1);
            dropReq.setServicePeriod(req.getServicePeriod());
            dropReq.setRecharge(req.getRecharge());
            dropReq.setUserId(getMyApp().getUserBean().getUserId());
            // A fresh copy is built so the on-screen req keeps its 0-based values for further
            // taps.
            for (int i = 0; i < req.itemId.size(); i++) {
                dropReq.itemId.add(req.itemId.get(i) + 1);
            }
            // PayActivity opens only when the response code is 0; other codes and parse failures
            // do nothing visible.
            MyHttp.post(new Requests(Urls.APP_SAVE_PUSH_INFO, dropReq), new MyHttp.MyStringCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        JSONObject json = new JSONObject(response.body());
                        if (json.getInt("code") == 0) {
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtra("setId", setId);
                            // startActivity is posted to the UI thread so it is safe whichever
                            // thread delivers this callback.
                            runOnUiThread(() -> {
                                startActivity(intent);

                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Package descriptions indexed by package tag 0 to 6; each gives service period, prepaid
     * amount and the package's conditions or option count.
     */
    private ArrayList<String> alMsgs = new ArrayList<>();

    /**
     * Must add exactly seven entries in row-tag order; the click listener indexes this list with
     * the row tag, so a shorter list throws on tap.
     */
    public void initData() {
        alMsgs.add("服务周期：3个月\n预充值：1000\n①工资2000以上\n②连续6个月社保\n③零用贷客户\n④自选一项");
        alMsgs.add("服务周期：3个月\n预充值：1000\n①一年以上商业保险\n②连续6个月公积金\n③零用贷客户\n④自选一项");
        alMsgs.add("服务周期：3个月\n预充值：1000\n①连续6个月社保\n②有微粒贷客户\n③零用贷客户\n④自选一项");
        alMsgs.add("服务周期：6个月\n预充值：1000\n①车产抵押客户\n②车产不抵押客户\n③现金流水4000以上\n④自选一项");
        alMsgs.add("服务周期：6个月\n预充值：1000\n①房产抵押客户\n②房产不抵押客户\n③现金流水4000以上\n④自选一项");
        alMsgs.add("服务周期：6个月\n预充值：3000\n①自选四项");
        alMsgs.add("服务周期：12个月\n预充值：5000\n①自选二项");
    }


    /**
     * Selecting a package shows its description, records it as req.tcId, and swaps root_msg for
     * the option area.
     */
    private View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            tv_title.setText("客户推送情况");
            set_meal.setVisibility(View.VISIBLE);
            int i = (int) v.getTag();
            set_meal.setText(alMsgs.get(i));
            req.setTcId(i);
            root_check.setVisibility(View.VISIBLE);
            root_msg.setVisibility(View.GONE);
            LinearLayout ll_click = (LinearLayout) v;
            // initClick runs after tcId is set and resets the options to [0] and all row
            // highlights; it must come before the two lines below or it would undo the new
            // highlight.
            initClick();
            // Highlights only the tapped row: its marker becomes visible and its label uses
            // mainColor.
            ll_click.getChildAt(0).setVisibility(View.VISIBLE);
            ((TextView) ll_click.getChildAt(1)).setTextColor(ContextCompat.getColor(context, R.color.mainColor));
        }
    };
}
