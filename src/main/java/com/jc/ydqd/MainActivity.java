/*
 * Hosts the home screen's four tabs, each a fragment in one container, switched by hiding all and
 * showing one, and runs startup tasks. onCreate calls initSdk on the app object, passes null to
 * saveAuth, and adds the fragments; after recreation it recovers them through onAttachFragment
 * instead. It then starts two requests: updata compares a server version with the installed
 * versionCode and may show an update dialog, and getInfo stores a dictionary value in
 * Values.WX_ID. Tabs change through four click handlers or a SwitchHomeTabEvent, which selects tab
 * 2.
 */
package com.jc.ydqd;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.event.BaseEvent;
import com.jc.ydqd.event.SwitchHomeTabEvent;
import com.jc.ydqd.loan.DetailsDialog;
import com.jc.ydqd.utils.AppData;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.utils.StatusBar;
import com.jc.ydqd.values.Urls;
import com.jc.ydqd.values.Values;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    /**
     * The four tab labels; change() recolours them and swaps their top icons.
     */
    private TextView main;
    private TextView custom;
    private TextView center;
    private TextView my;
    private FragmentManager manager;
    private MainFragment mainFragment;
    private CustomerFragment customerFragment;
    public LoanFragment loanFragment;
    public PersonFragment personFragment;
    /**
     * Time of the last counted back press; starting at 0 makes the first press always toast.
     */
    private long backPressTime = 0;

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void handleEventCallback(BaseEvent event) {
        // Calling super first keeps the base handling for every event; only SwitchHomeTabEvent
        // adds a tab switch here.
        super.handleEventCallback(event);
        if (event instanceof SwitchHomeTabEvent) {
            change(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMyApp().initSdk();
        AppData.instance().saveAuth(null);
        setContentView(R.layout.activity_main);
        main = findViewById(R.id.main);
        custom = findViewById(R.id.custom);
        my = findViewById(R.id.my);
        center = findViewById(R.id.center);
        manager = getSupportFragmentManager();
        // All four fragments are added and hidden in one transaction, then only MainFragment is
        // shown. change() relies on all four being added. A recreated activity gets its four back
        // through onAttachFragment instead, and shows MainFragment as well.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = manager.beginTransaction();
            customerFragment = new CustomerFragment();
            mainFragment = new MainFragment();
            loanFragment = new LoanFragment();
            personFragment = new PersonFragment();
            transaction.add(R.id.vessel, customerFragment);
            transaction.hide(customerFragment);
            transaction.add(R.id.vessel, mainFragment);
            transaction.hide(mainFragment);
            transaction.add(R.id.vessel, loanFragment);
            transaction.hide(loanFragment);
            transaction.add(R.id.vessel, personFragment);
            transaction.hide(personFragment);
            transaction.show(mainFragment);
            transaction.commit();
        } else {
            change(0);
        }
        StatusBar.StatusBarLightMode(this, StatusBar.StatusBarLightMode(this));
        getInfo();
        updata();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Double press to exit. With a press at 10000 ms and backPressTime at 0, the gap exceeds 3000, so
        // it toasts. A second press at 11500 (gap 1500) finishes. Key repeats fall through to
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            long current = System.currentTimeMillis();
            if (current - backPressTime > 3000) {
                toast("再按一次退出程序");
                backPressTime = current;
            } else {
                finish();
            }
            // Returning true consumes the press, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts os=1 and reads the first entry of "result". When its preVer is greater than the
     * installed versionCode, it shows an update dialog whose confirm opens fullUrl. Example:
     * preVer 4 against versionCode 3 shows the dialog, and preVer 3 does not. Missing keys, an
     * empty array or bad JSON throw inside the try, and then no dialog appears.
     */
    public void updata() {
        Map<String, String> params = new HashMap<>();
        params.put("os", "1");
        MyHttp.post(new Requests(Urls.APP_GET_VERSION_INFO, params), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                try {
                    JSONObject obj = new JSONObject(response.body());
                    JSONArray json = obj.getJSONArray("result");
                    JSONObject jo = json.getJSONObject(0);
                    final String url = jo.getString("fullUrl");
                    String description = jo.getString("description");
                    int preVer = jo.getInt("preVer");
                    int isKey = jo.getInt("isKey");
                    if (preVer > getVersionCode()) {
                        detailsDialog = new DetailsDialog(getDecorView(), new DetailsDialog.AllListener() {

                            @Override
                            public void cancle() {
                                toast("请及时更新最新版本");
                            }

                            @Override
                            public void affirm(int tag) {
                                // 5 is the tag passed to show below, so the confirm reacts only to
                                // this update dialog.
                                if (tag == 5) {
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    intent.setData(Uri.parse(url));
                                    startActivity(intent);
                                }
                            }
                        });
                        // isKey equal to 1 greys out the cancel button through setCancelGray.
                        if (isKey == 1) {
                            detailsDialog.setCancelGray();
                        }
                        if (description != null) {
                            // Turns literal backslash-n pairs in the server text into real line
                            // breaks.
                            description = description.replace("\\n", "\n");
                        }
                        detailsDialog.show(5, "立即更新", description);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Error handling is left entirely to MyStringCallback.
                super.onError(response);
            }

        });
    }

    /**
     * Holds the latest update dialog; each response that qualifies replaces it.
     */
    DetailsDialog detailsDialog;

    /**
     * Reads the installed versionCode from the package manager, or returns -1 if the lookup
     * throws, in which case any preVer of 0 or more counts as newer.
     */
    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Runs for each fragment attached, including ones restored after recreation. This is how the
     * four fields get filled when onCreate does not create them. The null checks keep the first
     * instance of each type.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (mainFragment == null && fragment instanceof MainFragment) {
            mainFragment = (MainFragment) fragment;
        }
        if (loanFragment == null && fragment instanceof LoanFragment) {
            loanFragment = (LoanFragment) fragment;
        }
        if (customerFragment == null && fragment instanceof CustomerFragment) {
            customerFragment = (CustomerFragment) fragment;
        }
        if (personFragment == null && fragment instanceof PersonFragment) {
            personFragment = (PersonFragment) fragment;
        }
    }

    /**
     * Hides every tab, then shows one and highlights its label. 0 is MainFragment/main, 1 is
     * LoanFragment/custom, 2 is CustomerFragment/my, 3 is PersonFragment/center. Any other value
     * leaves all tabs hidden.
     */
    public void change(int position) {
        // Hides all four tabs and greys every label first, so only the selected tab ends up shown
        // and highlighted.
        change();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (position) {
            case 3:
                transaction.show(personFragment);
                // commitAllowingStateLoss lets the switch commit after the activity state is
                // saved, where commit would throw; such a switch may be lost on restore.
                transaction.commitAllowingStateLoss();
                center.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                Drawable center_ = ContextCompat.getDrawable(context, R.mipmap.center_);
                // Compound drawables need bounds before setCompoundDrawables; the drawable's
                // minimum size is used.
                center_.setBounds(0, 0, center_.getMinimumWidth(), center_.getMinimumHeight());
                center.setCompoundDrawables(null, center_, null, null);
                break;
            case 2:
                transaction.show(customerFragment);
                transaction.commitAllowingStateLoss();
                my.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                Drawable my_ = ContextCompat.getDrawable(context, R.mipmap.my_);
                my_.setBounds(0, 0, my_.getMinimumWidth(), my_.getMinimumHeight());
                my.setCompoundDrawables(null, my_, null, null);
                break;
            case 1:
                transaction.show(loanFragment);
                transaction.commitAllowingStateLoss();
                custom.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                Drawable custom_ = ContextCompat.getDrawable(context, R.mipmap.custom_);
                custom_.setBounds(0, 0, custom_.getMinimumWidth(), custom_.getMinimumHeight());
                custom.setCompoundDrawables(null, custom_, null, null);
                break;
            case 0:
                transaction.show(mainFragment);
                transaction.commitAllowingStateLoss();
                main.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                Drawable main_ = ContextCompat.getDrawable(context, R.mipmap.main_);
                main_.setBounds(0, 0, main_.getMinimumWidth(), main_.getMinimumHeight());
                main.setCompoundDrawables(null, main_, null, null);
                break;
        }
    }

    /**
     * Resets every tab in one transaction that hides all four fragments, then sets grey text and
     * the plain icons. It relies on all four fragment fields already being set.
     */
    public void change() {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.hide(customerFragment);
        transaction.hide(mainFragment);
        transaction.hide(loanFragment);
        transaction.hide(personFragment);
        transaction.commitAllowingStateLoss();
        main.setTextColor(ContextCompat.getColor(context, R.color.gray));
        custom.setTextColor(ContextCompat.getColor(context, R.color.gray));
        my.setTextColor(ContextCompat.getColor(context, R.color.gray));
        center.setTextColor(ContextCompat.getColor(context, R.color.gray));
        // These locals share the field names and shadow them, hence this.main and the others
        // below.
        Drawable main = ContextCompat.getDrawable(context, R.mipmap.main);
        main.setBounds(0, 0, main.getMinimumWidth(), main.getMinimumHeight());
        this.main.setCompoundDrawables(null, main, null, null);
        Drawable custom = ContextCompat.getDrawable(context, R.mipmap.custom);
        custom.setBounds(0, 0, custom.getMinimumWidth(), custom.getMinimumHeight());
        this.custom.setCompoundDrawables(null, custom, null, null);
        Drawable my = ContextCompat.getDrawable(context, R.mipmap.my);
        my.setBounds(0, 0, my.getMinimumWidth(), my.getMinimumHeight());
        this.my.setCompoundDrawables(null, my, null, null);
        Drawable center = ContextCompat.getDrawable(context, R.mipmap.center);
        center.setBounds(0, 0, center.getMinimumWidth(), center.getMinimumHeight());
        this.center.setCompoundDrawables(null, center, null, null);
    }

    /**
     * Click handlers that take a View and map each label to its tab index.
     */
    public void main(View view) {
        change(0);
    }

    public void custom(View view) {
        change(1);
    }

    public void my(View view) {
        change(2);
    }

    public void center(View view) {
        change(3);
    }

    /**
     * 微信信息
     */
    private void getInfo() {
        // Type 31 asks for one dictionary entry, and on success result.content is copied into
        // Values.WX_ID. A missing key throws JSONException, which is caught and leaves WX_ID
        // unchanged.
        final Map<String, String> params = new HashMap<>();
        params.put("type", "31");
        MyHttp.post(new Requests(Urls.APP_GET_DIC, params), new MyHttp.MyStringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                try {
                    JSONObject obj = new JSONObject(json);
                    JSONObject jo = obj.getJSONObject("result");
                    String wx = jo.getString("content");
                    if (wx != null)
                        Values.WX_ID = wx;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected boolean useEvent() {
        return true;
    }
}
