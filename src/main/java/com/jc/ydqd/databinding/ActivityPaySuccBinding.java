/*
 * Provides typed access to the two TextViews bt0 and bt1 of the activity_pay_succ layout, whose
 * root is a LinearLayout. Instances come only from bind, reached directly or through inflate, and
 * exist only when both views are found.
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

public final class ActivityPaySuccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bt0;

  @NonNull
  public final TextView bt1;

  private ActivityPaySuccBinding(@NonNull LinearLayout rootView, @NonNull TextView bt0,
      @NonNull TextView bt1) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt1 = bt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is bound; a non-null parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_pay_succ, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt0;
      // bt0 and bt1 are assigned as TextView, so a view of another type under either ID throws
      // ClassCastException; absence instead leads to the NullPointerException below.
      TextView bt0 = rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt1;
      TextView bt1 = rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      return new ActivityPaySuccBinding((LinearLayout) rootView, bt0, bt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
