/*
 * On construction, posts the user's id to APP_GET_JD and, when result.status is 0, lays the
 * main_ticket overlay over the activity's decor view with the returned amount. The overlay's
 * cancel removes it again, and its bt button posts userId and amount to APP_SAVE_JD; a reply with
 * code 0 hides bg_img and bt. The amount field is shared, so save sends whatever the last status
 * check returned.
 */
package com.jc.ydqd.main;

import android.view.View;
import android.widget.TextView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainTicketImp implements MainTicketI {

    private View view;
    /**
     * Holds only the userId, taken once in the constructor and sent with every status check.
     */
    private Map<String,String> map=new HashMap<>();
    private int amount=0;
    private BaseActivity activity;

    public MainTicketImp(BaseActivity activity){
        this.activity=activity;

        map.put("userId",activity.getMyApp().getUserBean().getUserId());

        // The status request goes out as soon as the object is built.
        checkStatus();

    }

    @Override
    public void checkStatus() {
        MyHttp.post(new Requests(Urls.APP_GET_JD,map), new MyHttp.MyStringCallback(){
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject json=new JSONObject(response.body());
                    json=json.getJSONObject("result");
                    amount=json.getInt("amount");
                    // Any status other than 0 leaves the overlay hidden.
                    if(json.getInt("status")==0)
                        showLayout();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showLayout() {
        // Inflated once and reused; the parent check below keeps repeated calls from adding the
        // same view twice, which addView rejects.
        if(view==null)
            view=View.inflate(activity,R.layout.main_ticket,null);

        if(view.getParent()==null){
            activity.getDecorView().addView(view);
        }

        TextView amount_tv=view.findViewById(R.id.amount);
        bt=view.findViewById(R.id.bt);
        View cancel=view.findViewById(R.id.cancel);
        bg_img=view.findViewById(R.id.bg_img);

        // An empty listener on bg takes the taps so they do not reach the screen underneath.
        view.findViewById(R.id.bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        amount_tv.setText(amount+"个");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiteLayout();
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });

    }

    View bg_img;
    View bt;
    @Override
    public void hiteLayout() {
        activity.getDecorView().removeView(view);
    }

    @Override
    public void saveSucc() {
        // bg_img and bt are assigned in showLayout, so this depends on the overlay having been
        // shown.
        bg_img.setVisibility(View.GONE);
        bt.setVisibility(View.GONE);
    }

    @Override
    public void save() {

        // A separate local map: this.map supplies the userId, and amount goes as a string, e.g. 5
        // becomes "5".
        Map map=new HashMap();
        map.put("userId",this.map.get("userId"));
        map.put("amount",amount+"");
        MyHttp.post(new Requests(Urls.APP_SAVE_JD,map), new MyHttp.MyStringCallback(activity) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject json=new JSONObject(response.body());
                    if(json.getInt("code")==0){
                        saveSucc();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


}
