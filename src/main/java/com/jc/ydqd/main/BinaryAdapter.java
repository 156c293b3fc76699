/*
 * Binds BeanBinary result entries to item_binary rows that show amount, name, province and a
 * formatted apply time. Tapping a row opens DetailsOnlyShowActivity with the entry's applyId and
 * isBinary set to true. setResult replaces the whole list, and the caller must call
 * notifyDataSetChanged afterwards.
 */
package com.jc.ydqd.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;
import com.jc.ydqd.loan.DetailsOnlyShowActivity;
import com.jc.ydqd.main.Bean.BeanBinary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BinaryAdapter extends RecyclerView.Adapter<BinaryAdapter.BinaryViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any row can be clicked.
     */
    private Context context;

    List<BeanBinary.ResultBean> result = new ArrayList<>();

    /**
     * Stores the given list itself, not a copy. It must not be null, because getItemCount calls
     * size on it.
     */
    public void setResult(List<BeanBinary.ResultBean> list) {
        this.result = list;
    }

    @Override
    public BinaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new BinaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_binary, parent, false));
    }

    @Override
    public void onBindViewHolder(BinaryViewHolder holder, int position) {
        BeanBinary.ResultBean bean = result.get(position);
        holder.tvMoney.setText(bean.getAmount() + "元");
        holder.tvName.setText(bean.getName());
        holder.tvAddress.setText("独享|" + bean.getProvince());
        // A timestamp for 5 March, 14:07 renders as 03月05日 14时07分 in the device's default time
        // zone.
        holder.tvTime.setText(timeStamp2Date(bean.getApplyTime(), "MM月dd日 HH时mm分"));
        // bean is captured on each bind, so a recycled holder's listener is replaced with one for
        // its current row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailsOnlyShowActivity.class);
                intent.putExtra("applyId", bean.getApplyId());
                intent.putExtra("isBinary", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return result.size();
    }

    public class BinaryViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvTime;
        private final TextView tvMoney;
        private final TextView tvAddress;

        public BinaryViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }

    /**
     * 时间戳转换成字符窜
     */
    private String timeStamp2Date(long millis, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // millis are epoch milliseconds, as Date expects. The pattern letters follow
        // SimpleDateFormat.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(millis));
    }



}
