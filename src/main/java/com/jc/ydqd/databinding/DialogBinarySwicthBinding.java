/*
 * Wraps the dialog_binary_swicth layout, a LinearLayout root with four text views: tvContext,
 * tvTitle, tvDis and tvGb. The static inflate methods build the tree from the layout resource and
 * hand it to bind. bind fetches the four children in a fixed order and throws on the first one it
 * cannot find. The constructor is private, so instances come only from bind.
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

public final class DialogBinarySwicthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvGb;

  @NonNull
  public final TextView tvTitle;

  private DialogBinarySwicthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContext,
      @NonNull TextView tvDis, @NonNull TextView tvGb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContext = tvContext;
    this.tvDis = tvDis;
    this.tvGb = tvGb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinarySwicthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinarySwicthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so the flag needs a
    // non-null parent when it is true.
    View root = inflater.inflate(R.layout.dialog_binary_swicth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinarySwicthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in name order, tv_context first and tv_title last. If tv_dis and tv_title
      // are both missing, the error names tv_dis.
      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_dis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      TextView tvGb = rootView.findViewById(id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new DialogBinarySwicthBinding((LinearLayout) rootView, tvContext, tvDis, tvGb,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
