/*
 * Wraps the activity_acti layout, whose root is a LinearLayout, and keeps direct references to its
 * bg image, refresh_layout SmartRefreshLayout, rv RecyclerView and title text. Both inflate
 * overloads end in bind, which looks up each child once by id so callers need no further
 * findViewById calls. All fields are final and set once in the constructor.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityActiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityActiBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.bg = bg;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityActiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and attaches nothing, so the caller must place getRoot() in a
        // view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityActiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent, when given, only supplies layout params,
        // and the view is added explicitly below. If attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_acti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityActiBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so a break names the missing view. For example, if bg
        // is found but refresh_layout is not, the message reports refresh_layout.
        missingId: {
            id = R.id.bg;
            ImageView bg = rootView.findViewById(id);
            if (bg == null) {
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

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ActivityActiBinding((LinearLayout) rootView, bg, refreshLayout, rv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
