/*
 * Shows a list of LocalMedia items as RecyclerView cells inflated from gv_filter_image. Items of
 * type 0 have their path loaded as an image by Glide and show the delete icon. Any other type gets
 * a fixed icon chosen by the item's succeed flag, and its delete icon is hidden. setList only
 * swaps the reference, so callers must notify the adapter after replacing or changing the list.
 */
package com.jc.ydqd.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jc.ydqd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Image Adapter
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private List<LocalMedia> list = new ArrayList<>();
    private final LayoutInflater mInflater;

    public GridImageAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Stores the given list as is and does not notify the adapter. A null list makes getItemCount
     * report zero and onBindViewHolder do nothing.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * When the field is null this returns a fresh empty list, so items added to that result never
     * reach the adapter.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (list == null) {
            return;
        }
        LocalMedia media = list.get(position);
        int mimeType = media.getType();
        boolean succeed = media.isSucceed();
        // Type 0 is loaded from the item's path with centerCrop. The placeholder colour shows
        // until the load finishes.
        if (mimeType == 0) {
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.itemView.getContext())
                    .load(media.getPath())
                    .centerCrop()
                    .placeholder(R.color.app_color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg);
        } else {
            // INVISIBLE rather than GONE keeps the delete icon's space, so type 0 and other cells
            // keep the same layout.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            // A picture load still pending for the cell's earlier item must not land on the icon.
            Glide.with(viewHolder.itemView.getContext()).clear(viewHolder.mImg);
            if (succeed) {
                viewHolder.mImg.setImageResource(R.mipmap.audio_succeed);
            } else {
                viewHolder.mImg.setImageResource(R.mipmap.music);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
