/*
 * Binds the activity_badge layout, a LinearLayout root holding one required ImageView with id
 * showCamera, and exposes both through getRoot and the showCamera field.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityBadgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView showCamera;

    private ActivityBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView showCamera) {
        this.rootView = rootView;
        this.showCamera = showCamera;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind sees the layout root; with attachToParent true, the
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_badge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBadgeBinding bind(@NonNull View rootView) {
        int id;
        // With a single child, the block has two outcomes. Either showCamera is found and wrapped,
        // or id is R.id.showCamera and the exception names it.
        missingId: {
            id = R.id.showCamera;
            ImageView showCamera = rootView.findViewById(id);
            if (showCamera == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a different root type fails this cast.
            return new ActivityBadgeBinding((LinearLayout) rootView, showCamera);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
