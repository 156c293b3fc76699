/*
 * Shows the user's settings: phone number, stored avatar, links to the password, privacy and
 * account change screens, and logout. The avatar path lives in a SharedPreferences file named
 * after the user id under the key "TOUXIANG"; onCreate loads it into the image view.
 * onActivityResult uploads a newly chosen image as Base64 and, on code 0, stores its path and
 * reloads the view. Logging out calls MyApp.exit and restarts from SplashActivity in a fresh task.
 */
package com.jc.ydqd.center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jc.ydqd.R;
import com.jc.ydqd.SplashActivity;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.center.change.Change1;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.utils.BitmapUtils;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.jc.ydqd.views.MyDialog;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.durban.Durban;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {
    private ImageView touxiang;
    private TextView phone;
    private TextView msg;
    /**
     * Created in onCreate and registered through setCamreaViewInit, which is what showDialog later
     * relies on.
     */
    private SimpleCameraViewCall cameraViewCall;

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        touxiang = findViewById(R.id.touxiang);
        phone = findViewById(R.id.phone);
        msg = findViewById(R.id.msg);
        phone.setText(((MyApp)getApplication()).getUserBean().getTel());
        cameraViewCall = new SimpleCameraViewCall();
        setCamreaViewInit(cameraViewCall);

        // Loads the path saved by an earlier successful upload; the placeholder shows until Glide
        // has the image.
        Glide.with(this).load(
                getSharedPreferences(((MyApp)getApplication()).getUserBean().getUserId(),MODE_PRIVATE)
                        .getString("TOUXIANG","")
        )
                .placeholder(R.mipmap.center_touxiang_def).into(touxiang);
        myDialog = new MyDialog(this, getDecorView(), false);
        change = findViewById(R.id.rl);
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,Change1.class));
            }
        });
    }
    MyDialog myDialog;
    RelativeLayout change;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4001 with RESULT_OK is handled; other results and cancels leave the
        // avatar unchanged.
        if (requestCode == 4001 && resultCode == RESULT_OK) {
            // 解析得到图片目录中图片的绝对路径集合。
            final ArrayList<String> mImageList = Durban.parseResult(data);
            Map map = new HashMap();
            map.put("userId", ((MyApp)getApplication()).getUserBean().getUserId());
            try {
                // Only the first selected image is used; an empty list throws here and is caught
                // below with the failure toast, so no request is sent.
                map.put("bm", BitmapUtils.encodeBase64File(mImageList.get(0)));
                MyHttp.post(new Requests(Urls.APP_ALTER_HEAD,map), new MyHttp.MyStringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject result=new JSONObject(response.body());
                            int code=result.getInt("code");
                            // A non-zero code neither stores the path nor shows a toast, so the
                            // old avatar stays.
                            if(code==0){
                                getSharedPreferences(((MyApp)getApplication()).getUserBean().getUserId(),MODE_PRIVATE)
                                        .edit().putString("TOUXIANG",mImageList.get(0)).apply();
                                Glide.with(SettingActivity.this).load(mImageList.get(0))
                                        .placeholder(R.mipmap.center_touxiang_def).into(touxiang);
                                // Result 2000 is what this screen reports to its caller after an
                                // avatar change.
                                setResult(2000);
                                toast("上传头像成功");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            toast("上传头像失败，请重新选择");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                toast("上传头像失败，请重新选择");
            }
        }
    }

    public void showDialog(View view) {
        cameraViewCall.showDialog();
    }

    public void exit(View v) {

        ((MyApp) getApplication()).exit();
        setResult(1001);
        Intent intent = new Intent(getBaseContext(), SplashActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task, so SplashActivity becomes its only
        // activity and back cannot return to the logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    public void item3(View v) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("TITLE", "云钉抢单平台隐私政策");
        intent.putExtra("serviceUrl", Urls.privacy_platform());
        startActivity(intent);
    }
    public void settingPassword(View v) {
        startActivity(new Intent(this,SettingPasswordActivity.class));
    }
}
