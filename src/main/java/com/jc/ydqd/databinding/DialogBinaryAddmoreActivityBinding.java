/*
 * Binds the dialog_binary_addmore_activity layout: a LinearLayout root holding two text views,
 * tvDis and tvGb. The inflate methods produce the tree and then bind resolves both children by id.
 * If a lookup fails, construction stops with a NullPointerException naming the absent id.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class DialogBinaryAddmoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvGb;

  private DialogBinaryAddmoreActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDis, @NonNull TextView tvGb) {
    this.rootView = rootView;
    this.tvDis = tvDis;
    this.tvGb = tvGb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinaryAddmoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinaryAddmoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout params. The root is added to it below only
    // when attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_binary_addmore_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinaryAddmoreActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      TextView tvGb = rootView.findViewById(id);
      if (tvGb == null) {
        break missingId;
      }

      return new DialogBinaryAddmoreActivityBinding((LinearLayout) rootView, tvDis, tvGb);
    }
    // If both ids are missing, only tv_dis is reported, because the checks run in field order and
    // stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
