/*
 * Binds adapter_push_conditions: a RelativeLayout root with an ImageView, a LinearLayout and a
 * TextView found by id. inflate builds the view tree and passes its root to bind. bind constructs
 * the binding only when all three views exist and otherwise throws a NullPointerException naming
 * the first absent one.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class AdapterPushConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This binding sets no image or visibility on it; it only holds the reference.
   */
  @NonNull
  public final ImageView ivFaceChecked;

  @NonNull
  public final LinearLayout lyGridViewRoot;

  @NonNull
  public final TextView titleText;

  private AdapterPushConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFaceChecked, @NonNull LinearLayout lyGridViewRoot,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ivFaceChecked = ivFaceChecked;
    this.lyGridViewRoot = lyGridViewRoot;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPushConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPushConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_push_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPushConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // The checks run in field order, so if both iv_face_checked and title_text are absent, the
    // message names iv_face_checked.
    missingId: {
      id = R.id.iv_face_checked;
      ImageView ivFaceChecked = rootView.findViewById(id);
      if (ivFaceChecked == null) {
        break missingId;
      }

      id = R.id.ly_grid_view_root;
      LinearLayout lyGridViewRoot = rootView.findViewById(id);
      if (lyGridViewRoot == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class throws ClassCastException here.
      return new AdapterPushConditionsBinding((RelativeLayout) rootView, ivFaceChecked,
          lyGridViewRoot, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
