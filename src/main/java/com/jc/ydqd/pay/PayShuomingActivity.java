/*
 * Shows the recharge explanation screen. onCreate sets up a RecyclerView over datas with the inner
 * adapter, then getData requests dictionary type "3" and shows result.content in the content
 * TextView with its line breaks doubled. The adapter binds each string of datas to one row, and
 * getData writes only to the text view.
 */
package com.jc.ydqd.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayShuomingActivity extends BaseActivity {
    /**
     * Backing list for MyAdapter; getItemCount and onBindViewHolder both read it by position.
     */
    ArrayList<String> datas = new ArrayList<>();
    private RecyclerView recyclerView;
    private MyAdapter adapter;
    private TextView content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_shuoming);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        getData();
        content = findViewById(R.id.content);
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "3");
        MyHttp.post(new Requests(Urls.APP_GET_DIC, map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jo = new JSONObject(response.body());
                    // A missing result object or content field throws. The catch below only prints
                    // it, so the text view keeps its previous text.
                    JSONObject result = jo.getJSONObject("result");
                    String content = result.getString("content");
                    // Every LF is doubled so paragraphs get a blank line between them, for example
                    // "a\nb" becomes "a\n\nb".
                    content = content.replace("\n", "\n\n");
                    // The line above made each CRLF a CR and two LFs: the second LF becomes a CRLF.
                    content = content.replace("\r\n\n", "\r\n\r\n");
                    PayShuomingActivity.this.content.setText(content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void back(View v) {
        finish();
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {
        @Override
        public MyAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the parent for layout parameters but not attached, since
            // RecyclerView attaches them itself.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pay_shuoming_activity, parent, false);
            return new MyAdapter.MyHolder(view);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            holder.tv.setText(datas.get(position));
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView tv;

            public MyHolder(View itemView) {
                super(itemView);
                // Each row's dimensions are scaled by the autolayout library before the text view
                // is looked up.
                AutoUtils.autoSize(itemView);
                tv = itemView.findViewById(R.id.tv);
            }
        }
    }
}
