/*
 * Binds the activity_packing_introduction layout: its LinearLayout root, the ivVipPr image and a
 * second LinearLayout, lyRootView, found by ID. Callers either inflate through this class or pass
 * an already inflated root to bind. Both routes go through the same lookups, which abort with a
 * NullPointerException on the first absent view.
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

public final class ActivityPackingIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipPr;

  @NonNull
  public final LinearLayout lyRootView;

  private ActivityPackingIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVipPr, @NonNull LinearLayout lyRootView) {
    this.rootView = rootView;
    this.ivVipPr = ivVipPr;
    this.lyRootView = lyRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackingIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackingIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens afterwards, and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_packing_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackingIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_vip_pr;
      ImageView ivVipPr = rootView.findViewById(id);
      if (ivVipPr == null) {
        break missingId;
      }

      id = R.id.ly_root_view;
      // findViewById also tests the root itself, so lyRootView is the same object as rootView
      // whenever the root carries ly_root_view; otherwise it is a descendant.
      LinearLayout lyRootView = rootView.findViewById(id);
      if (lyRootView == null) {
        break missingId;
      }

      return new ActivityPackingIntroductionBinding((LinearLayout) rootView, ivVipPr, lyRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
