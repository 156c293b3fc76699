/*
 * Wraps the activity_leaguer layout, keeping only its LinearLayout root. The inflate overloads
 * inflate it detached, add it to the parent when asked, and call bind, which null-checks and casts
 * the root without looking up any children.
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

public final class ActivityLeaguerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLeaguerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaguerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaguerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_leaguer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaguerBinding bind(@NonNull View rootView) {
    // Null is the only input rejected by name. A root that is not a LinearLayout fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLeaguerBinding((LinearLayout) rootView);
  }
}
