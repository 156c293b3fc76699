/*
 * Wraps the counter_item_line layout. No child ids are referenced, so the binding holds only its
 * RelativeLayout root; the inflate overloads create the tree and bind wraps it.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

/**
 * ViewBinding class for {@link R.layout#counter_item_line}.
 */
public final class CounterItemLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CounterItemLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counter_item_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterItemLineBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure checked here is a null root, reported with the
    // message rootView. A root that is not a RelativeLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CounterItemLineBinding((RelativeLayout) rootView);
  }
}
