/*
 * Holds typed references to the three TextViews of the counter_item_real layout under its
 * RelativeLayout root. Callers either inflate the layout through an inflate overload or pass an
 * existing view to bind. Both routes end in bind, which looks up every child by ID once, so later
 * code reads the public fields instead of searching the tree again.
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

public final class CounterItemRealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tv;

  private CounterItemRealBinding(@NonNull RelativeLayout rootView, @NonNull TextView edit,
      @NonNull TextView temp, @NonNull TextView tv) {
    this.rootView = rootView;
    this.edit = edit;
    this.temp = temp;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterItemRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root detached, with no layout parameters built for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterItemRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself for bind.
    // When a parent is given, it is used only to build matching layout parameters.
    View root = inflater.inflate(R.layout.counter_item_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterItemRealBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.temp;
      TextView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new CounterItemRealBinding((RelativeLayout) rootView, edit, temp, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
