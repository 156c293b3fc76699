/*
 * Lists the user's messages, fetched once when the screen opens, and saves how many arrived.
 * initView attaches MyAdapter, which reads the activity's al list directly. getData replaces al
 * with the parsed response and then notifies the adapter. onCreate sets al to an empty list before
 * the first layout can call getItemCount. Rows titled 极光通知 hold JSON content, and their title and
 * message replace the raw text.
 */
package com.jc.ydqd.center;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.jc.ydqd.values.Values;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 我的消息
 */
public class MyMsgActivity extends BaseActivity {
    private MyAdapter adapter;
    /**
     * Written by getData and read by the adapter on each bind and count; it is replaced as a
     * whole, not changed in place.
     */
    private ArrayList<Reqs> al;

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        initView();
        // Set before any layout runs, since getItemCount calls al.size().
        al = new ArrayList<MyMsgActivity.Reqs>();
        getData();


    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        // The user id is the only request parameter.
        map.put("userId", getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_GET_USER_MESSAGE_NOTIFY, map), new MyHttp.MyStringCallback(MyMsgActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    if (object.getInt("code") == 0) {
                        // Here result is read as a JSON array of messages.
                        al = GsonTools.fromJson(object.getJSONArray("result").toString(), new TypeToken<ArrayList<Reqs>>() {
                        }.getType());

                        // The whole list was replaced, so the full data set is refreshed.
                        adapter.notifyDataSetChanged();
                        SharedPreferences prefs = getSharedPreferences(Values.MsgTag, MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        // Saves the message count under Values.MsgTag, in a preferences file with
                        // the same name; commit writes it before returning.
                        editor.putInt(Values.MsgTag, al.size()).commit();

                    }
                } catch (Exception e) {
                    // Failures are only logged; the list and the saved count keep their previous
                    // values.
                    e.printStackTrace();
                }
            }
        });
    }

    public void initView() {
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter = new MyAdapter());

    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

        @Override
        public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated against the parent for layout params but not attached, since RecyclerView
            // attaches rows itself.
            View view = LayoutInflater.from(MyMsgActivity.this).inflate(R.layout.item_msg_activity, viewGroup, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder myHolder, int i) {
            Reqs reqs = al.get(i);
            // The long createTime is formatted as milliseconds since the epoch, in the device's
            // time zone, as year-month-day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            myHolder.time.setText(sdf.format(reqs.getCreateTime()));

            // Raw title and content are set first, so other rows, and notifications that fail to
            // parse, show them as stored.
            myHolder.title.setText(reqs.getTitle());
            myHolder.content.setText(reqs.getContent());
            // 极光通知的 content 是 JSON：title、message、url、type
            if ("极光通知".equals(reqs.getTitle())) {
                try {
                    JSONObject jsonObject = new JSONObject(reqs.getContent());
                    final String title = jsonObject.getString("title");
                    String message = jsonObject.getString("message");
                    // url and type are read only to check that they exist. If either is missing,
                    // getString throws before the texts are replaced, so the row keeps the raw
                    // title and JSON.
                    jsonObject.getString("url");
                    jsonObject.getString("type");
                    myHolder.title.setText(title);
                    myHolder.content.setText(message);

                    myHolder.itemView.setOnClickListener((v) -> {
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }

        @Override
        public int getItemCount() {
            // One row per message in al.
            return al.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView time, content, title;

            public MyHolder(View itemView) {
                super(itemView);
                time = itemView.findViewById(R.id.time);
                content = itemView.findViewById(R.id.content);
                title = itemView.findViewById(R.id.title);
                // Applies the autolayout library's size scaling to the inflated row.
                AutoUtils.autoSize(itemView);
            }
        }
    }

    /**
     * One message from the result array; only title, content and createTime are shown.
     */
    public static class Reqs {

        /**
         * A primitive, so a missing value reads as 0 and is shown as the epoch date.
         */
        private long createTime;
        private String title;
        private Integer userId;
        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }

}
