/*
 * Binds the counter_item_type_ layout, a RelativeLayout root holding two TextViews. bind is the
 * single place that checks the children exist; the inflate overloads only produce the root and
 * delegate to it.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class CounterItemTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tv0;

  private CounterItemTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView temp,
      @NonNull TextView tv0) {
    this.rootView = rootView;
    this.temp = temp;
    this.tv0 = tv0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is attached to nothing, and placing it in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counter_item_type_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterItemTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // temp is checked first, so if both children are missing the exception names temp.
      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The root cast throws
      // ClassCastException if the bound view is not a RelativeLayout.
      return new CounterItemTypeBinding((RelativeLayout) rootView, temp, tv0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
