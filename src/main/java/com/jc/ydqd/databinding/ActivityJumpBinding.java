/*
 * Wraps the activity_jump layout: a LinearLayout root with TextViews bt, list, msg and pro_num and
 * a ProgressBar pro. The inflate overloads feed the inflated root to bind, which resolves the five
 * ids in turn. The binding is constructed only after all five are found. Otherwise the first
 * absent id is resolved to its resource name and thrown as a NullPointerException. Field names
 * follow the ids, with pro_num becoming proNum.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityJumpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final TextView list;

  @NonNull
  public final TextView msg;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView proNum;

  private ActivityJumpBinding(@NonNull LinearLayout rootView, @NonNull TextView bt,
      @NonNull TextView list, @NonNull TextView msg, @NonNull ProgressBar pro,
      @NonNull TextView proNum) {
    this.rootView = rootView;
    this.bt = bt;
    this.list = list;
    this.msg = msg;
    this.pro = pro;
    this.proNum = proNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.bt;
      TextView bt = rootView.findViewById(id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.list;
      TextView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.pro;
      // Assigning to ProgressBar casts the found view, so the view under this id must be a
      // ProgressBar or a subclass of it.
      ProgressBar pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      // pro_num is looked up last, so its absence is reported only if bt, list, msg and pro were
      // all found.
      id = R.id.pro_num;
      TextView proNum = rootView.findViewById(id);
      if (proNum == null) {
        break missingId;
      }

      // All five references are non-null here, which keeps the @NonNull promise on the public
      // fields.
      return new ActivityJumpBinding((LinearLayout) rootView, bt, list, msg, pro, proNum);
    }
    // id holds whichever lookup failed. For example, it is R.id.list if bt resolved but list did
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
