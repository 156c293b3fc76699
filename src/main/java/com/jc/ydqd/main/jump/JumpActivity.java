/*
 * Runs the queue-jump screen. onCreate wires the buttons and loads the current progress. jump asks
 * the server to jump the queue and shows its message in a MsgDialog, and a success answer reloads
 * the progress. Two more buttons open the jumped-customer list and an explanation web page. Parse
 * failures are only printed, so the screen keeps whatever it showed before.
 */
package com.jc.ydqd.main.jump;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.main.dial.MsgDialog;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queue-jump screen, the twin of MyDialActivity: 1079 shows the progress, bt jumps the queue (1073)
 * and shows the server's answer.
 */
public class JumpActivity extends BaseActivity {

    ProgressBar pro;
    TextView pro_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jump);
        pro = findViewById(R.id.pro);
        pro_num = findViewById(R.id.pro_num);
        getStatus();
        findViewById(R.id.bt).setOnClickListener(view -> jump());
        findViewById(R.id.list).setOnClickListener(view -> {
            // The title extra labels the shared customer list as the queue-jump one.
            Intent intent = new Intent(context, DialAndJumpListActivity.class);
            intent.putExtra("title", "插队客户列表");
            startActivity(intent);
        });
        findViewById(R.id.msg).setOnClickListener(view -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("TITLE", "插队说明");
            intent.putExtra("serviceUrl", Urls.jump());
            startActivity(intent);
        });
    }

    /**
     * Reads result.returnOrder and scales it by ten for both the bar and its label; for example, 3
     * gives progress 30 and the text "30%".
     */
    public void getStatus() {
        Map<String, String> pars = new HashMap<>();
        pars.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_GET_QUEUE_INFO, pars), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    int returnOrder = new JSONObject(response.body()).getJSONObject("result").getInt("returnOrder");
                    pro.setProgress(returnOrder * 10);
                    pro_num.setText(returnOrder * 10 + "%");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The server's message is shown whatever the code; only code 0 calls getStatus to refresh the
     * bar.
     */
    public void jump() {
        Map<String, String> pars = new HashMap<>();
        pars.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_OPEN_QUEUE, pars), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject j = new JSONObject(response.body());
                    MsgDialog dialog = new MsgDialog(JumpActivity.this);
                    dialog.setMsg(j.getString("message"));
                    dialog.show();
                    if (j.getInt("code") == 0) {
                        getStatus();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void back(View v) {
        finish();
    }
}
