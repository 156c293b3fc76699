/*
 * Holds typed references to the comm_topbar_ll layout: the left and right buttons, a title text
 * view, and llCommTopbar, which is the RelativeLayout root itself. The inflate overloads create
 * the tree and pass it to bind, which finds the three children by id and throws naming the first
 * one absent. llCommTopbar and getRoot() return the same object, so changes through either affect
 * the same view.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

/**
 * ViewBinding class for {@link R.layout#comm_topbar_ll}.
 */
public final class CommTopbarLlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llCommTopbar;

  @NonNull
  public final Button topbarLeftBtn;

  @NonNull
  public final Button topbarRightBtn;

  @NonNull
  public final TextView topbarTitleTv;

  private CommTopbarLlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llCommTopbar, @NonNull Button topbarLeftBtn,
      @NonNull Button topbarRightBtn, @NonNull TextView topbarTitleTv) {
    this.rootView = rootView;
    this.llCommTopbar = llCommTopbar;
    this.topbarLeftBtn = topbarLeftBtn;
    this.topbarRightBtn = topbarRightBtn;
    this.topbarTitleTv = topbarTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTopbarLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTopbarLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_topbar_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTopbarLlBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // llCommTopbar needs no lookup because it is the root cast to RelativeLayout. The cast fails
      // with ClassCastException for any other root type, before any id is recorded.
      RelativeLayout llCommTopbar = (RelativeLayout) rootView;

      id = R.id.topbar_left_btn;
      // findViewById searches the root and all its descendants for this id.
      Button topbarLeftBtn = rootView.findViewById(id);
      if (topbarLeftBtn == null) {
        break missingId;
      }

      id = R.id.topbar_right_btn;
      Button topbarRightBtn = rootView.findViewById(id);
      if (topbarRightBtn == null) {
        break missingId;
      }

      id = R.id.topbar_title_tv;
      TextView topbarTitleTv = rootView.findViewById(id);
      if (topbarTitleTv == null) {
        break missingId;
      }

      return new CommTopbarLlBinding((RelativeLayout) rootView, llCommTopbar, topbarLeftBtn,
          topbarRightBtn, topbarTitleTv);
    }
    // Reached only by a break, with id still naming the failed lookup; for example,
    // topbar_title_tv when both buttons exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
