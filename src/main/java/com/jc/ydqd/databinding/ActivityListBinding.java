/*
 * Wraps the activity_list layout: a LinearLayout root holding a RelativeLayout msg, a
 * SmartRefreshLayout from the scwang library, a RecyclerView rv, and TextViews title and vip_rule.
 * Inflation funnels into bind, which looks up the five ids in order. bind builds the binding only
 * when each is present and otherwise throws a NullPointerException with the first missing id's
 * name.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here msg is a RelativeLayout, while ActivityIdnumberBinding binds a TextView under the same
   * R.id.msg constant. Ids are shared across layouts, so the expected type comes from this field,
   * not from the id.
   */
  @NonNull
  public final RelativeLayout msg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vipRule;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout msg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull TextView title,
      @NonNull TextView vipRule) {
    this.rootView = rootView;
    this.msg = msg;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.title = title;
    this.vipRule = vipRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.msg;
      RelativeLayout msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The assignment casts the found view, so the layout must use SmartRefreshLayout or a
      // subclass under refresh_layout.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // vip_rule is the last lookup, so a missing vip_rule is reported only if the other four were
      // found.
      id = R.id.vip_rule;
      TextView vipRule = rootView.findViewById(id);
      if (vipRule == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the only remaining failure is a root that is not
      // a LinearLayout.
      return new ActivityListBinding((LinearLayout) rootView, msg, refreshLayout, rv, title,
          vipRule);
    }
    // The resource name, not the raw integer id, goes into the message, so the missing view is
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
