/*
 * Lists a fixed array of text lines in a RecyclerView through an inline adapter whose rows are
 * plain padded TextViews; nothing is loaded or stored.
 */
package com.jc.ydqd.center;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.databinding.ActivityYouShiBinding;

/**
 * 平台优势: one row per advantage.
 */
public class YouShiActivity extends BaseActivity {
    /**
     * Row count and row text come only from this array, so adding an entry adds a row.
     */
    private final String[] items = {"真实客户：每一条订单都经过审核", "实时推送：新订单第一时间送达", "多种产品：信用贷、抵押贷、零用贷", "专属客服：遇到问题随时联系"};

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityYouShiBinding binding = ActivityYouShiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are built in code with padding given in pixels, not dp, so their spacing
                // changes with screen density.
                TextView tv = new TextView(parent.getContext());
                tv.setPadding(30, 30, 30, 30);
                // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items[position]);
            }

            @Override
            public int getItemCount() {
                // The count must match the array so that onBindViewHolder never indexes past its
                // end.
                return items.length;
            }
        });
    }
}
