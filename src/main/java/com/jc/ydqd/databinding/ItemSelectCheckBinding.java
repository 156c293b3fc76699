/*
 * Wraps the item_select_check layout, exposing two image views, a nested LinearLayout and a text
 * view as typed fields next to the LinearLayout root. Both inflate overloads end in bind, which
 * resolves the four IDs in order and fails fast on the first one absent.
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

public final class ItemSelectCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckedOff;

  @NonNull
  public final ImageView ivCheckedOpen;

  @NonNull
  public final LinearLayout lyGridViewRoot;

  @NonNull
  public final TextView tvShowText;

  private ItemSelectCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckedOff,
      @NonNull ImageView ivCheckedOpen, @NonNull LinearLayout lyGridViewRoot,
      @NonNull TextView tvShowText) {
    this.rootView = rootView;
    this.ivCheckedOff = ivCheckedOff;
    this.ivCheckedOpen = ivCheckedOpen;
    this.lyGridViewRoot = lyGridViewRoot;
    this.tvShowText = tvShowText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView below attaches the root when asked,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_select_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCheckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Assigning id ahead of the lookup keeps the failing ID available after a break. If only
      // iv_checked_open is missing, id still equals R.id.iv_checked_open when the throw runs.
      id = R.id.iv_checked_off;
      ImageView ivCheckedOff = rootView.findViewById(id);
      if (ivCheckedOff == null) {
        break missingId;
      }

      id = R.id.iv_checked_open;
      ImageView ivCheckedOpen = rootView.findViewById(id);
      if (ivCheckedOpen == null) {
        break missingId;
      }

      id = R.id.ly_grid_view_root;
      // The found view must itself be a LinearLayout, otherwise the generic findViewById result
      // fails its cast on assignment.
      LinearLayout lyGridViewRoot = rootView.findViewById(id);
      if (lyGridViewRoot == null) {
        break missingId;
      }

      id = R.id.tv_show_text;
      TextView tvShowText = rootView.findViewById(id);
      if (tvShowText == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout for this cast to succeed.
      return new ItemSelectCheckBinding((LinearLayout) rootView, ivCheckedOff, ivCheckedOpen,
          lyGridViewRoot, tvShowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
