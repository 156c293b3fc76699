/*
 * Startup screen that decides where to go next. A "FIRST" preference records whether the app has
 * run before. Without it, a consent panel with privacy and agreement links is laid over the
 * window, and launch runs only after the user accepts. launch waits delayMillis, then opens
 * FirstActivity on a first run, MainActivity when a saved user JSON exists, or LoginActivity
 * otherwise, each time through start.
 */
package com.jc.ydqd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.base.MyApp;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.common.WebActivity;
import com.jc.ydqd.login.LoginActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.values.Urls;

public class SplashActivity extends BaseActivity {
    /**
     * Used as both the preferences file name and the key, and also stored as the value.
     */
    private final String FIRST = "FIRST";

    Intent intent;
    /**
     * Delay in milliseconds before each move on from launch.
     */
    long delayMillis = 2000;

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(this, R.layout.activity_splash, null));
        String first = getSharedPreferences(FIRST, MODE_PRIVATE).getString(FIRST, null);
        // The flag is written only in launch, which runs after affirm, so cancelling leaves it
        // unset and the panel appears again on the next start.
        if (TextUtils.isEmpty(first)) {
            initLoginDialog();
        } else {
            launch();
        }
    }

    public void initLoginDialog(){
        View view = View.inflate(context, R.layout.details_dialog_login, null);
        View privacy = view.findViewById(R.id.dialog_0);
        View agreement = view.findViewById(R.id.dialog_1);
        View cancel = view.findViewById(R.id.cancel);
        View affirm = view.findViewById(R.id.affirm);
        ViewGroup root = (ViewGroup) getWindow().getDecorView();
        root.addView(view);
        // The no-op listener makes the panel swallow taps meant for the screen behind it.
        view.setOnClickListener(v -> {});
        privacy.setOnClickListener(v -> {
            Intent mIntent = new Intent(getActivity(), WebActivity.class);
            mIntent.putExtra("TITLE", "云钉抢单平台隐私政策");
            mIntent.putExtra("serviceUrl", Urls.privacy_platform());
            startActivity(mIntent);
        });
        agreement.setOnClickListener(v -> {
            Intent mIntent = new Intent(getActivity(), WebActivity.class);
            mIntent.putExtra("TITLE", "云钉抢单平台服务协议");
            mIntent.putExtra("serviceUrl", Urls.protocol_platform());
            startActivity(mIntent);
        });
        // Cancel closes the app screen without writing the flag.
        cancel.setOnClickListener(v -> finish());
        affirm.setOnClickListener(v -> {
            root.removeView(view);
            launch();
        });
    }

    /**
     * intent must be set first; each delayed task in launch assigns it just before calling this.
     */
    public void start() {
        startActivity(intent);
        finish();
        // Called after startActivity and finish so the splash animations apply to this switch.
        overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }

    private void launch() {
        String first = getSharedPreferences(FIRST, MODE_PRIVATE).getString(FIRST, null);
        // On a first run the flag is written at once, then FirstActivity opens after the delay.
        if (first == null) {
            getSharedPreferences(FIRST, MODE_PRIVATE).edit().putString(FIRST, FIRST).apply();
            getHandler().postDelayed(() -> {
                intent = new Intent(getBaseContext(), FirstActivity.class);
                start();
            }, delayMillis);
        } else {
            MyApp application = (MyApp) getApplication();
            String json = application.getUserJson();
            // Restores the stored user into the app object before MainActivity opens.
            if (json != null && !json.isEmpty()) {
                application.setUserBean(GsonTools.fromJson(json, UserBean.class));
                getHandler().postDelayed(() -> {
                    intent = new Intent(getBaseContext(), MainActivity.class);
                    start();
                }, delayMillis);
            } else {
                getHandler().postDelayed(() -> {
                    intent = new Intent(getBaseContext(), LoginActivity.class);
                    start();
                }, delayMillis);
            }
        }
    }
}
