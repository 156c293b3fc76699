/*
 * Holds typed references into the activity_balance layout, whose root is a RelativeLayout. bind
 * resolves fourteen required children and stores them in public final fields: seven TextViews,
 * three ImageViews, the child LinearLayout, the taocan_root RelativeLayout, a SmartRefreshLayout
 * and the rv RecyclerView. Every inflate path reaches bind, so a layout missing any of these ids
 * fails at binding time rather than when a field is first used.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBalanceBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowBottom;

    @NonNull
    public final LinearLayout child;

    @NonNull
    public final TextView childTv0;

    @NonNull
    public final TextView childTv1;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView num;

    /**
     * Field num1 is bound to the resource id num_, not to an id named num1. Renaming either one
     * means changing the lookup in bind to match.
     */
    @NonNull
    public final TextView num1;

    @NonNull
    public final TextView numGive;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RelativeLayout taocanRoot;

    @NonNull
    public final TextView typeName;

    @NonNull
    public final TextView vip;

    @NonNull
    public final ImageView vipNew;

    /**
     * Fourteen children plus the root arrive in the order bind finds them. Only bind calls this,
     * after every reference has been null-checked.
     */
    private ActivityBalanceBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrowBottom, @NonNull LinearLayout child,
            @NonNull TextView childTv0, @NonNull TextView childTv1, @NonNull ImageView iv,
            @NonNull TextView num, @NonNull TextView num1, @NonNull TextView numGive,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
            @NonNull RelativeLayout taocanRoot, @NonNull TextView typeName, @NonNull TextView vip,
            @NonNull ImageView vipNew) {
        this.rootView = rootView;
        this.arrowBottom = arrowBottom;
        this.child = child;
        this.childTv0 = childTv0;
        this.childTv1 = childTv1;
        this.iv = iv;
        this.num = num;
        this.num1 = num1;
        this.numGive = numGive;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.taocanRoot = taocanRoot;
        this.typeName = typeName;
        this.vip = vip;
        this.vipNew = vipNew;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Used when no container is at hand; nothing is attached, so the caller must add getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout's own RelativeLayout root, which
        // bind needs for its cast. The parent, if any, only supplies layout params until addView
        // attaches the view.
        View root = inflater.inflate(R.layout.activity_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order and stop at the first miss. If num_ is absent, id is
        // R.id.num_ at the break, the message reports num_, and num_give through vip_new are never
        // searched.
        missingId: {
            id = R.id.arrow_bottom;
            ImageView arrowBottom = rootView.findViewById(id);
            if (arrowBottom == null) {
                break missingId;
            }

            id = R.id.child;
            LinearLayout child = rootView.findViewById(id);
            if (child == null) {
                break missingId;
            }

            id = R.id.child_tv0;
            TextView childTv0 = rootView.findViewById(id);
            if (childTv0 == null) {
                break missingId;
            }

            id = R.id.child_tv1;
            TextView childTv1 = rootView.findViewById(id);
            if (childTv1 == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = rootView.findViewById(id);
            if (num == null) {
                break missingId;
            }

            id = R.id.num_;
            TextView num1 = rootView.findViewById(id);
            if (num1 == null) {
                break missingId;
            }

            id = R.id.num_give;
            TextView numGive = rootView.findViewById(id);
            if (numGive == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.taocan_root;
            RelativeLayout taocanRoot = rootView.findViewById(id);
            if (taocanRoot == null) {
                break missingId;
            }

            id = R.id.type_name;
            TextView typeName = rootView.findViewById(id);
            if (typeName == null) {
                break missingId;
            }

            id = R.id.vip;
            TextView vip = rootView.findViewById(id);
            if (vip == null) {
                break missingId;
            }

            id = R.id.vip_new;
            ImageView vipNew = rootView.findViewById(id);
            if (vipNew == null) {
                break missingId;
            }

            // Every lookup succeeded, but a root that is not a RelativeLayout would still fail
            // here with ClassCastException.
            return new ActivityBalanceBinding((RelativeLayout) rootView, arrowBottom, child,
                    childTv0, childTv1, iv, num, num1, numGive, refreshLayout, rv, taocanRoot,
                    typeName, vip, vipNew);
        }
        // Reached only through a break. The id's name comes from the view's Resources, and the
        // NullPointerException surfaces the missing view as soon as bind is called.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
