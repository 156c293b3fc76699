/*
 * Binds the activity_auth layout to typed fields for its auth_container frame, iv image and
 * tv_refuse_reason text, under a LinearLayout root. Callers either inflate the layout here or pass
 * an already inflated view to bind. Either way, each required child is found and null-checked
 * once.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityAuthBinding implements ViewBinding {
    /**
     * Top view of the layout, exposed only through getRoot, while the children are public final
     * fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout authContainer;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvRefuseReason;

    private ActivityAuthBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout authContainer, @NonNull ImageView iv,
            @NonNull TextView tvRefuseReason) {
        this.rootView = rootView;
        this.authContainer = authContainer;
        this.iv = iv;
        this.tvRefuseReason = tvRefuseReason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and only then added to parent, so parent still supplies
        // layout params. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View rootView) {
        int id;
        // Children are looked up in field order. The first one absent from rootView's subtree ends
        // the block with id still pointing at it.
        missingId: {
            id = R.id.auth_container;
            FrameLayout authContainer = rootView.findViewById(id);
            if (authContainer == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_refuse_reason;
            TextView tvRefuseReason = rootView.findViewById(id);
            if (tvRefuseReason == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout. Any other root type throws
            // ClassCastException here, even when every child was found.
            return new ActivityAuthBinding((LinearLayout) rootView, authContainer, iv,
                    tvRefuseReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
