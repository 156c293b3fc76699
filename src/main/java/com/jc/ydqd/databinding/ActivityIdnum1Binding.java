/*
 * Wraps the activity_idnum1 layout and holds just its LinearLayout root, with no child views
 * bound. The inflate overloads inflate the layout detached, optionally add it to a parent, and
 * hand the root to bind, which rejects null and casts.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityIdnum1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityIdnum1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdnum1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdnum1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_idnum1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdnum1Binding bind(@NonNull View rootView) {
    // With no id lookups, a null root is the only case reported by name. A root of the wrong class
    // surfaces as ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityIdnum1Binding((LinearLayout) rootView);
  }
}
