/*
 * One kind of KAdapter row: the layout to inflate, how to bind it, its data and an optional click
 * listener.
 */
package com.jc.ydqd.base;

import android.view.View;
import android.view.ViewGroup;

public abstract class KItem<D> {
    //创建view
    public ViewGroup creatItemView(ViewGroup parent, int viewType) {
        // Inflated without a parent and cast to ViewGroup, so the layout's root must be a
        // ViewGroup.
        return (ViewGroup) View.inflate(parent.getContext(), creatItemRes(viewType), null);
    }

    abstract protected int creatItemRes(int viewType);

    //绑定view,holder的position在头尾item加入后会有变换，通过这个来调用正确的position
    abstract protected void bindItem(KHolder holder, int position, int rawposition,int kposition);

    /**
     * 设置holder对应的data数据
     * @param data 需要被调用者赋值的data
     */
    protected void bindData(D data){
        this.data=data;
    }

    public D data;
    private View.OnClickListener itemClick;

    /**
     * KAdapter reads this when it creates a holder, so set it before then.
     */
    public View.OnClickListener getItemClick() {
        return itemClick;
    }

    /**
     * 为item添加一个点击事件
     *
     */
    public void setItemClick(View.OnClickListener itemClick) {
        this.itemClick = itemClick;
    }
    /**
     * KAdapter调用时会对该值进行赋值
     */
    int positionFlag = -1;
}
