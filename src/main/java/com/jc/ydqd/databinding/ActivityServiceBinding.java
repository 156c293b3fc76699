/*
 * Binds the activity_service layout to typed fields for its two image views, two text views and
 * one LinearLayout. inflate builds the layout without letting the inflater attach it, adds it to
 * the parent if asked, then calls bind. bind resolves each id in order and throws, naming the
 * first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView phone;

  /**
   * Looked up by R.id.rel_1; the field name drops the underscore, so search the layout for rel_1
   * rather than rel1.
   */
  @NonNull
  public final LinearLayout rel1;

  @NonNull
  public final TextView tv1;

  private ActivityServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivTop, @NonNull TextView phone, @NonNull LinearLayout rel1,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivTop = ivTop;
    this.phone = phone;
    this.rel1 = rel1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout params while
    // still returning the inflated top view that bind expects.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rel_1;
      LinearLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ActivityServiceBinding((LinearLayout) rootView, iv, ivTop, phone, rel1, tv1);
    }
    // id keeps the last value set before the break, so a missing phone view gives a message ending
    // in id/phone even if tv1 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
