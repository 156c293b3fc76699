/*
 * Binds the activity_card layout, whose LinearLayout root must contain an ImageView with id
 * showCamera; inflate builds that tree and bind wraps it.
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

public final class ActivityCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference. It is never null once an instance exists, because bind throws
     * before construction otherwise.
     */
    @NonNull
    public final ImageView showCamera;

    private ActivityCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView showCamera) {
        this.rootView = rootView;
        this.showCamera = showCamera;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so the returned view is always
        // the layout root that bind casts.
        View root = inflater.inflate(R.layout.activity_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.showCamera;
            ImageView showCamera = rootView.findViewById(id);
            if (showCamera == null) {
                break missingId;
            }

            return new ActivityCardBinding((LinearLayout) rootView, showCamera);
        }
        // Only reached when showCamera is absent, so the message always names showCamera.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
