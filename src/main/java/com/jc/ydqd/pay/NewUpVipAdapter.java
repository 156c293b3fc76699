/*
 * Displays a list of BeanNewUpVipData entries as checkboxes and writes each tap back into its
 * entry, so the list itself holds the selection that callers read later. For VIP levels other than
 * 3 and 4, a tap is followed by re-checking the fixed default positions for the current type and
 * then a full rebind, so those defaults cannot stay unchecked. setVipLevel and setType must be
 * called before taps are handled, and setBeanData keeps the caller's list object itself.
 */
package com.jc.ydqd.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.ydqd.R;

import java.util.ArrayList;

public class NewUpVipAdapter extends RecyclerView.Adapter<NewUpVipAdapter.NewUpVipViewHolder> {

    /**
     * The same object passed to setBeanData, and getBeanData returns it, so the checked flags
     * stored here are visible to whoever owns the list.
     */
    private ArrayList<BeanNewUpVipData> beanData = new ArrayList<>();
    private int vipLevel;
    private int type;

    public void setVipLevel(int vipLevel) {

        this.vipLevel = vipLevel;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public NewUpVipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewUpVipViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_up_vip_new, parent, false));
    }

    public ArrayList<BeanNewUpVipData> getBeanData() {
        return beanData;
    }

    public void setBeanData(ArrayList<BeanNewUpVipData> beanData) {
        this.beanData = beanData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull NewUpVipViewHolder holder, int position) {
        BeanNewUpVipData beanNewUpVipData = beanData.get(position);
        holder.checkBox.setText(beanNewUpVipData.getName());
        holder.checkBox.setChecked(beanNewUpVipData.isCb());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CheckBox toggles itself before the click listener runs, so isChecked already
                // gives the new state.
                boolean checked = holder.checkBox.isChecked();
                beanNewUpVipData.setCb(checked);
                //非钻石会员不可取消默认选项
                if (vipLevel == 3 || vipLevel == 4){
                    //钻石用户无需进行此操作
                }else {
                    // Type 16 forces positions 0 and 2; type 17 forces positions 0 and 4.
                    if (type == 16){
                        // Positions are list indexes, so type 16 needs at least three entries and
                        // type 17 at least five.
                        beanData.get(0).setCb(true);
                        beanData.get(2).setCb(true);
                    }else if (type == 17){
                        beanData.get(0).setCb(true);
                        beanData.get(4).setCb(true);
                    }
                }

                //默认选项被重新选中，需要刷新adapter
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return beanData.size();
    }

    static class NewUpVipViewHolder extends RecyclerView.ViewHolder{
        final CheckBox checkBox;

        public NewUpVipViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.cb_item);
        }
    }
}
