/*
 * Lists the entries from request 1090 in a BinaryAdapter and shows a switch icon whose state comes
 * from request 1094. The stored result decides the icon, the toggle dialog's texts and the status
 * it sends, and a successful toggle re-runs initData to refresh them. When the fetched result is
 * 1, a type-0 BinaryDialog appears: confirm leads into the toggle flow and cancel closes the
 * screen. The add-more button leads to an approval check that ends in DetailsDialog, a toast or
 * NewUpVipActivity.
 */
package com.jc.ydqd.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.auth.UserAuthActivity;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.loan.DetailsDialog;
import com.jc.ydqd.main.Bean.BeanBinary;
import com.jc.ydqd.pay.NewUpVipActivity;
import com.jc.ydqd.pay.PayBeforeActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BinaryActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private BinaryAdapter binaryAdapter;
    private ImageView ivSwitch;
    /**
     * Starts at 0, so before the first code-0 response the toggle dialog shows the closing texts
     * and sends status 1.
     */
    private int result;
    /**
     * Built once in onCreate. Affirm code 0 opens PayBeforeActivity, code 1 opens
     * UserAuthActivity, and other codes do nothing.
     */
    private DetailsDialog detailsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binary);
        detailsDialog=new DetailsDialog(getDecorView(),new DetailsDialog.AffirmListener() {
            @Override
            public void affirm(int code) {
                switch (code){
                    case 0:
                        startActivity(new Intent(BinaryActivity.this,PayBeforeActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(BinaryActivity.this,UserAuthActivity.class));
                        break;
                }
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BinaryActivity.this.finish();
            }
        });
        findViewById(R.id.text_act_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog(1);
            }
        });
        findViewById(R.id.btn_add_more_act).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddMoreActDialog();
            }
        });

        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // ivSwitch has to be found before initSwicth and initData, which both use it.
        ivSwitch = findViewById(R.id.iv_switch);
        initList();
        initSwicth();
        initData();
    }

    private void initData() {
        Map map = new HashMap();
        map.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests("1094", map), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        // Only a code-0 response updates result. Other codes and parse errors keep
                        // the previous value and icon.
                        result = jsonObject.getInt("result");
                        if (result == 1) {
                            ivSwitch.setImageResource(R.mipmap.icon_turn_off);
                            // This runs on every refresh that returns 1, including the refresh
                            // after a successful toggle, so the type-0 dialog can appear again.
                            initDialog(0);
                        } else {
                            ivSwitch.setImageResource(R.mipmap.icon_open);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    private void initSwicth() {
        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonSwitchLogic();
            }
        });


    }

    private void buttonSwitchLogic() {
        BinarySwitchDialog binarySwitchDialog = new BinarySwitchDialog(BinaryActivity.this);
        // The titles are fixed when the dialog is built. The status below is read from result when
        // the user confirms.
        binarySwitchDialog.setTitle(result == 1 ? "打开活动专区" : "关闭活动专区");
        binarySwitchDialog.setContent(result == 1 ? "您正在预约下次活动专区服务，请确认是否开启？" : "您正在预约关闭下次活动专区服务，请确认是否关闭？");
        binarySwitchDialog.setOnClick(new BinarySwitchDialog.OnClick() {
            @Override
            public void onClick() {
                Map map = new HashMap();
                map.put("userId", getMyApp().getUserBean().getUserId());
                // The status is the opposite of result: result 1 sends "0", and any other value
                // sends "1".
                map.put("status", result == 1 ? "0" : "1");
                MyHttp.post(new Requests(1091, map), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int code = jsonObject.getInt("code");
                            String message = jsonObject.getString("message");
                            if (code == 0) {
                                // On a non-zero code the dialog stays open so the user can try
                                // again. The server message is shown as a toast in both cases.
                                initData();
                                binarySwitchDialog.dismiss();
                            }
                            Toast.makeText(BinaryActivity.this, message, Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        binarySwitchDialog.show();
    }

    private void initList() {
        binaryAdapter = new BinaryAdapter();
        recyclerView.setAdapter(binaryAdapter);
        Map map = new HashMap();
        map.put("userId", getMyApp().getUserBean().getUserId());
        // The adapter is attached empty before this request. Only a code-0 response replaces its
        // list and redraws it.
        MyHttp.post(new Requests(1090, map), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                BeanBinary beanBinary = GsonTools.fromJson(response.body(), BeanBinary.class);
                if (beanBinary.getCode() == 0) {
                    binaryAdapter.setResult(beanBinary.getResult());
                    binaryAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initDialog(int type) {
        BinaryDialog binaryDialog = new BinaryDialog(this, type);
        binaryDialog.setOnClick(new BinaryDialog.OnClick() {
            @Override
            public void onCancelClick() {
               binaryDialog.dismiss();
               // Cancel closes the whole screen as well as the dialog.
               finish();
            }

            @Override
            public void onConfirmClick() {
                binaryDialog.dismiss();
                // Only the type-0 dialog leads on to the toggle. For the rules dialog (type 1),
                // confirm just dismisses.
                if(type==0){
                    buttonSwitchLogic();
                }
            }
        });
        binaryDialog.show();
    }

    private void showAddMoreActDialog() {
        BinaryAddMoreDialog binaryAddMoreDialog = new BinaryAddMoreDialog(this);
        binaryAddMoreDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binaryAddMoreDialog.dismiss();
                checkAuth();
            }
        });
        binaryAddMoreDialog.show();
    }

    private void checkAuth() {
        Map map=new HashMap();
        map.put("userId",getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_GET_USER_APPROVE_INFO, map), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        JSONObject result = jsonObject.getJSONObject("result");
                        // isCheck 0 opens the verification prompt, 1 and 3 show blocking toasts,
                        // and any other value, such as 2, is treated as verified.
                        int check = result.getInt("isCheck");
                        if (check == 0) {
                            //未认证
                            detailsDialog.show(1);
                        } else if (check == 1) {
                            toast("您的认证信息正在审核中...不能执行此操作");
                        }  else if(check == 3){
                            toast("您的认证信息未通过...不能执行此操作");
                        } else {
                            //已认证
                            int vip = result.optInt("vip");
                            if (vip >= 3) {
                                toast("您已到达数量上限啦！");
                            } else {
                                Intent intent = new Intent(BinaryActivity.this, NewUpVipActivity.class);
                                startActivity(intent);
                            }
                        }

                    }
                } catch (Exception e) {
                    // Parse errors are only printed, and the user gets no feedback.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void back(View view) {

    }
}
