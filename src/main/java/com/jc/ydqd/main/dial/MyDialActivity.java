/*
 * Runs a prize wheel screen. getStatus asks the server whether the user may spin, and either way
 * getData loads the prize list into al, draws its labels through setDial and shows a progress
 * value. Only when spinning is allowed does the start view call startAnim, which requests a draw,
 * finds the slot matching the returned prize, spins dialView to it and opens a result overlay when
 * the animation ends. All requests run asynchronously, so al stays null until getData's reply
 * arrives.
 */
package com.jc.ydqd.main.dial;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.main.jump.DialAndJumpListActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.jc.ydqd.views.DialView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDialActivity extends BaseActivity {


    DialView dialView;
    ProgressBar pro;
    TextView pro_num;


    View start;
    /**
     * Prize slots in wheel order; an index here matches the label set by setDial and the position
     * passed to dialView.start.
     */
    ArrayList<DialItem> al;
    /**
     * Overlay reused by the start view when the server refuses a spin with code 25 or 30, so each
     * tap shows the same message.
     */
    MsgDialog msgDialog_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dial);

        dialView = findViewById(R.id.dv);
        pro = findViewById(R.id.pro);
        start = findViewById(R.id.start);
        pro_num = findViewById(R.id.pro_num);
        // The status reply itself calls getData, so the wheel contents load only after the status
        // check answers.
        getStatus();
        findViewById(R.id.list).setOnClickListener(view -> startActivity(new Intent(context, DialAndJumpListActivity.class)));
        findViewById(R.id.msg).setOnClickListener(view -> {
            Intent intent = new Intent(MyDialActivity.this, WebActivity.class);
            intent.putExtra("TITLE", "大转盘说明");
            intent.putExtra("serviceUrl", Urls.dial());
            startActivity(intent);
        });


    }

    /**
     * Reads result.status, where 1 allows spinning and anything else comes with a resultCode
     * handled below. A JSONException is only printed, leaving start without a listener.
     */
    public void getStatus() {
        Map<String, String> pars = new HashMap<>();
        pars.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.START_DIAL, pars), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject j = new JSONObject(response.body());
                    if (j.getJSONObject("result").getInt("status") == 1) {
                        getData(true);
                    } else {
                        int code = j.getJSONObject("result").getInt("resultCode");
                        MsgDialog dialog = new MsgDialog(MyDialActivity.this);
                        // The wheel is still loaded for display, but with false so that the start
                        // listener set in this switch is not replaced.
                        getData(false);
                        // Codes 21, 22, 23 and 24 show the overlay at once; 25 and 30 instead
                        // attach one to start so it appears when the user tries to spin. Any other
                        // code shows nothing.
                        switch (code) {
                            case 21:
                                dialog.setMsg("您还未认证，请先去认证再来吧~");
                                dialog.show();
                                break;
                            case 22:
                                dialog.setMsg("您还不是vip，请先去成为我们的会员再来吧~");
                                dialog.show();
                                break;
                            case 23:
                                dialog.show();
                                break;
                            case 24:
                                dialog.setMsg("您还不是推送客户，请先去成为我们的会员再来吧~");
                                dialog.show();
                                break;
                            case 25:
                                msgDialog_ = new MsgDialog(MyDialActivity.this);
                                msgDialog_.setMsg("您今天已经抽过奖了，请明天再来~");
                                start.setOnClickListener(view -> msgDialog_.show());
                                break;
                            case 30:
                                msgDialog_ = new MsgDialog(MyDialActivity.this);
                                msgDialog_.setMsg("正在为您筛选订单中，请耐心等待");
                                start.setOnClickListener(view -> msgDialog_.show());
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * canSpin decides whether start is wired to a spin. When false, the start listener is left as
     * getStatus set it.
     */
    public void getData(boolean canSpin) {

        Map<String, String> pars = new HashMap<>();
        pars.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_GET_TURNTABLE_INFO, pars), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject j = new JSONObject(response.body());

                    // Gson maps each list entry onto DialItem by field name, so a field absent
                    // from the JSON stays 0.
                    al = GsonTools.fromJson(j.getJSONObject("result").getString("appTurntableInfoList"), new TypeToken<ArrayList<DialItem>>() {
                    }.getType());
                    setDial();
                    // The wheel is labelled before returnOrder is read, so a missing returnOrder
                    // still leaves the labels drawn.
                    int returnOrder = j.getJSONObject("result").getInt("returnOrder");
                    // The bar is returnOrder times ten, for example returnOrder 7 sets the
                    // progress to 70 and the text to "70%".
                    pro.setProgress(returnOrder * 10);
                    pro_num.setText(returnOrder * 10 + "%");
                    if (canSpin) {
                        start.setOnClickListener(view -> startAnim());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void startAnim() {
        // Without a loaded prize list there is no slot to land on, so taps before getData returns
        // do nothing.
        if (al == null || al.size() <= 0) {
            return;
        }

        Map<String, String> pars = new HashMap<>();
        pars.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_START_TURNTABLE, pars), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject j = new JSONObject(response.body());
                    // A nonzero code is a refusal: its message is shown and the wheel does not
                    // move.
                    if (j.getInt("code") != 0) {
                        MsgDialog msgDialog = new MsgDialog(MyDialActivity.this);
                        msgDialog.setMsg(j.getString("message"));
                        msgDialog.show();
                        return;
                    }

                    // "winningNumber" carries the prize type, "winningDesc" the order number or money amount
                    JSONObject result = j.getJSONObject("result");
                    int winningNumber = result.getInt("winningNumber");
                    int winningDesc = result.getInt("winningDesc");

                    // The first matching slot wins. Type 1 compares winningDesc with the slot's
                    // winningNumber, type 2 compares it with the slot's winningValue, and any
                    // other type matches on type alone. For example winningNumber 2 with
                    // winningDesc 20 picks the first type-2 slot whose winningValue is 20. If
                    // nothing matches, the loop ends without spinning or showing anything.
                    for (int i = 0; i < al.size(); i++) {

                        if (winningNumber == al.get(i).winningType) {
                            if (winningNumber == 1) {
                                if (winningDesc == al.get(i).winningNumber) {
                                    // The end callback is set before start so it is in place when
                                    // the spin finishes; the result overlay then follows after a
                                    // 1200 ms pause.
                                    dialView.setAnimEnd(position -> dialView.postDelayed(() -> new OrderDialog(MyDialActivity.this).show(), 1200));
                                    dialView.start(i);
                                    return;
                                }
                            } else if (winningNumber == 2) {
                                if (winningDesc == al.get(i).winningValue) {
                                    dialView.setAnimEnd(position -> dialView.postDelayed(() -> {
                                        MoneyDialog moneyDialog = new MoneyDialog(MyDialActivity.this);
                                        // The amount shown is the server's winningDesc, which
                                        // equals the matched slot's winningValue.
                                        moneyDialog.setMsg("" + winningDesc);
                                        moneyDialog.show();
                                    }, 1200));
                                    dialView.start(i);
                                    return;
                                }
                            } else {
                                // For other prize types the overlay opens as soon as the spin
                                // ends, with no pause.
                                dialView.setAnimEnd(position -> new NoDialog(MyDialActivity.this).show());
                                dialView.start(i);
                                return;
                            }
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Builds one label per slot in the same order as al, so label i sits on the slot that start(i)
     * turns to; an empty list yields an empty array.
     */
    public void setDial() {

        if (al == null) {
            return;
        }

        String[] s = new String[al.size()];
        for (int i = 0; i < al.size(); i++) {
            // Type-1 slots are labelled by their winningNumber, type-2 slots by their amount
            // followed by a fixed suffix, and every other slot, including type-1 numbers outside 1
            // to 15, gets the fallback label.
            if (al.get(i).winningType == 1) {
                switch (al.get(i).winningNumber) {
                    case 1:
                        s[i] = "打卡工资";
                        break;
                    case 2:
                        s[i] = "现金流水";
                        break;
                    case 3:
                        s[i] = "芝麻分600";
                        break;
                    case 4:
                        s[i] = "社保订单";
                        break;
                    case 5:
                        s[i] = "公积金订单";
                        break;
                    case 6:
                        s[i] = "商业保险";
                        break;
                    case 7:
                        s[i] = "微粒贷订单";
                        break;
                    case 8:
                        s[i] = "房产订单";
                        break;
                    case 9:
                        s[i] = "房产订单";
                        break;
                    case 10:
                        s[i] = "车产订单";
                        break;
                    case 11:
                        s[i] = "车产订单";
                        break;
                    case 12:
                        s[i] = "零用贷订单";
                        break;
                    case 13:
                        s[i] = "淘宝四星";
                        break;
                    case 14:
                        s[i] = "营业执照";
                        break;
                    case 15:
                        s[i] = "信用卡";
                        break;
                    default:
                        s[i] = "继续努力";
                        break;
                }
            } else if (al.get(i).winningType == 2) {
                s[i] = al.get(i).winningValue + "元红包";
            } else {
                s[i] = "继续努力";
            }
        }
        dialView.setTexts(s);
    }

    @Override
    public void back(View v) {
        finish();
    }


    /**
     * One wheel slot as sent by the server: winningType decides how it is labelled and matched,
     * and winningNumber or winningValue holds the value compared in startAnim.
     */
    static class DialItem {
        int winningValue;
        int winningNumber;
        int winningType;
    }
}
