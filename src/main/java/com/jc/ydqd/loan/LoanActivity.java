/*
 * Fetches two lists of search conditions and shows them as horizontal grids: histoyList in rv and
 * keywordList in rv0. Tapping a chip in either grid highlights it through adapterString and opens
 * SearchActivity with that item's id. textViewClick instead keeps one selected TextView and copies
 * its text into tv_root, and makeSure sends that text as keyWord, either as a result for orderType
 * 6 or by starting the search. Both adapters share adapterString and the selected-view map with
 * the activity, so a selection in one place clears the highlight in the other.
 */
package com.jc.ydqd.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.bean.Requests;
import com.jc.ydqd.main.SearchActivity;
import com.jc.ydqd.utils.GsonTools;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 找贷款，可以选择
 */
public class LoanActivity extends BaseActivity{
    private TextView tv0;
    private TextView tv_root;
    private TextView make_sure;
    private RecyclerView rv0,rv;
    /**
     * -1 when the intent carries no orderType. A value of 6 makes makeSure return its choice
     * instead of opening a search.
     */
    private int orderType;

    private MyAdapter adapter,adapter0;
    private final String sp = "LoanActivity";
    /**
     * Holds at most one entry: the selected text mapped to its view. Each path that adds to it
     * clears it first.
     */
    private HashMap<String,TextView> map = new HashMap<>();

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);

        if (getIntent() != null) {
            orderType = getIntent().getIntExtra("orderType",-1);
        }
        initView();
        getData();
    }

    private void getData() {
        Map<String,String> map = new HashMap<>();
        map.put("userId",getMyApp().getUserBean().getUserId());
        MyHttp.post(new Requests(Urls.APP_SEARCH_CONDITION,map), new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());

                    int code = jsonObject.getInt("code");
                    // The lists are replaced only on code 0. New list objects are handed to each
                    // adapter, so the fields and the adapters keep pointing to the same lists.
                    if (code == 0) {
                        JSONObject result = jsonObject.getJSONObject("result");

                        al_sp = GsonTools.fromJson(result.getJSONArray("histoyList").toString(), new TypeToken<ArrayList<Text>>(){}.getType());
                        al_sp0 = GsonTools.fromJson(result.getJSONArray("keywordList").toString(), new TypeToken<ArrayList<Text>>(){}.getType());

                        adapter.notifyDataSetChanged(al_sp);
                        adapter0.notifyDataSetChanged(al_sp0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Name of the highlighted chip, or empty when none is highlighted. Both grids compare against
     * it, so equal names in both lists highlight together.
     */
    private String adapterString = "";
    public void textViewClick(TextView tv) {
        // Choosing a plain view removes any chip highlight in both grids.
        if (!adapterString.equals("")){
            adapterString = "";
            adapter.notifyDataSetChanged(al_sp);
            adapter0.notifyDataSetChanged(al_sp0);
        }
        // Tapping the selected view again deselects it and clears tv_root. For example, tapping A
        // and then B resets A, leaves only B in the map and shows B; tapping B again clears
        // everything.
        if (map.containsKey(tv.getText().toString())){
            tv.setBackgroundResource(R.mipmap.loan_button_);
            tv_root.setText("");
            map.clear();
        }else {
            for (Map.Entry<String,TextView> entry : map.entrySet()) {
                entry.getValue().setBackgroundResource(R.mipmap.loan_button_);
            }
            map.clear();
            map.put(tv.getText().toString(),tv);
            tv.setBackgroundResource(R.mipmap.loan_button);
            tv_root.setText(tv.getText());
        }
    }

    public void makeSure() {
        String textString = tv_root.getText().toString();
        // With nothing selected, the user is prompted and no search starts.
        if (textString.isEmpty()) {
            toast("请选择分类");
            return;
        }else {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            intent.putExtra("keyWord",textString);
            // For orderType 6, the keyword goes back to the caller with result code 2001 and the
            // screen closes. Otherwise the search opens on top of this screen.
            if (orderType == 6) {
                setResult(2001,intent);
                finish();
            }else {
                if (!al_sp.contains(textString)) {
                    adapter.notifyDataSetChanged(al_sp);
                }
                startActivity(intent);
            }
        }
    }

    private void initView() {  //UI前端部分
        tv_root = findViewById(R.id.tv_root);
        make_sure = findViewById(R.id.make_sure);
        make_sure.setOnClickListener(v -> makeSure());
        tv0 = findViewById(R.id.tv0);
        rv = findViewById(R.id.rv);
        rv0 = findViewById(R.id.rv0);

        // Four rows scrolling sideways, so the chips flow across in columns.
        rv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL));
        rv0.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.HORIZONTAL));
        // The adapters start on the empty lists and are switched to the fetched lists in getData.
        adapter = new MyAdapter(al_sp);
        adapter0 = new MyAdapter(al_sp0);
        rv.setAdapter(adapter);
        rv0.setAdapter(adapter0);

    }

    private ArrayList<Text> al_sp = new ArrayList<>();
    private ArrayList<Text> al_sp0 = new ArrayList<>();
     class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder>{
         private ArrayList<Text> al_sp;

         public MyAdapter(ArrayList<Text> al_sp) {
             this.al_sp = al_sp;
         }

         /**
          * Swaps in the given list and redraws the whole grid.
          */
         public void notifyDataSetChanged(ArrayList<Text> al_sp) {
             this.al_sp = al_sp;
             notifyDataSetChanged();
         }

         @Override
         public MyAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
             View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_loan_frag,parent,false);
             return new MyAdapter.MyHolder(view);
         }

         @Override
         public void onBindViewHolder(final MyAdapter.MyHolder holder, final int position) {
             holder.tv.setText(al_sp.get(position).getName());
             // Only the chip whose text equals adapterString gets the selected background.
             if (holder.tv.getText().toString().equals(adapterString)) {
                 holder.tv.setBackgroundResource(R.drawable.round_s);
             }else{
                 holder.tv.setBackgroundResource(R.drawable.round_ss);
             }
             // A chip tap drops any plain-view selection, toggles the highlight on this chip and
             // opens a search by the item's id rather than its name.
             holder.tv.setOnClickListener(v -> {
                 for (Map.Entry<String,TextView> entry : map.entrySet()) {
                     entry.getValue().setBackgroundResource(R.mipmap.loan_button_);
                 }
                 map.clear();

                 String tvString = holder.tv.getText().toString();
                 if (tvString.equals(adapterString)) {
                     adapterString = "";
                 }else {
                     adapterString = tvString;
                 }
                 // Only this grid is redrawn; the other grid's chips keep the backgrounds they
                 // already have.
                 notifyDataSetChanged();
                 Intent intent = new Intent(getActivity(), SearchActivity.class);
                 intent.putExtra("condition",al_sp.get(position).getId());
                 startActivity(intent);
             });
         }

         @Override
         public int getItemCount() {
             // A null list counts as empty, so the grid shows nothing instead of failing.
             return al_sp ==null?0: al_sp.size();

         }

         class MyHolder extends RecyclerView.ViewHolder{
             TextView tv;
             public MyHolder(View itemView) {
                 super(itemView);
                 // Item views are rescaled by AutoUtils before the text view is looked up.
                 AutoUtils.autoSize(itemView);
                 tv = itemView.findViewById(R.id.tv);

             }
         }
     }

    /**
     * Empties the history list in place and redraws the first grid; the keyword grid is unchanged.
     */
    public void cancel(View view) {
        al_sp.clear();
        adapter.notifyDataSetChanged(al_sp);
    }

    /**
     * Gson target for the entries of both lists: a numeric id sent as condition, and a display
     * name.
     */
    public static class Text{
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
