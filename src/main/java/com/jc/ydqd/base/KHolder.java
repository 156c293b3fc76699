/*
 * ViewHolder that scales its item view to the screen with AutoUtils when created, carries the
 * KItem that binds it, and caches child views by id.
 */
package com.jc.ydqd.base;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.autolayout.utils.AutoUtils;

public class KHolder extends RecyclerView.ViewHolder{

    private SparseArray<View> sparseArray;
    public KItem kItem;
    public KHolder(@NonNull View itemView) {
        super(itemView);
        AutoUtils.autoSize(itemView);//预先给View设置适应分辨率的大小
        sparseArray=new SparseArray<>();
    }

    /**
     * The cast is unchecked, so E must match the view's real class or the caller gets a
     * ClassCastException.
     */
    public <E extends View> E getView(int id) {
        View v=sparseArray.get(id);//查找缓存中的view
        if (v==null){
            v=itemView.findViewById(id);//如果没有就查找并添加
            sparseArray.put(id,v);
        }
        return (E) v;
    }

}
