/*
 * Binds the twenty required views of the fragment_loan layout, whose root is a RelativeLayout, to
 * typed fields. Either inflate overload inflates that layout and hands the root to bind, and
 * callers with a root of their own can call bind directly. bind walks the children in a fixed
 * order, resolving each id inside this root only. It builds the binding once all are present, and
 * otherwise throws naming the first missing id.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLoanBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings, this root is a RelativeLayout, and bind
   * casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView couponKingBt;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final RelativeLayout dialogParent;

  @NonNull
  public final ImageView ivSort0;

  @NonNull
  public final ImageView ivSort1;

  @NonNull
  public final ImageView ivSort2;

  @NonNull
  public final ImageView ivSort3;

  @NonNull
  public final RelativeLayout laiyuanyu;

  @NonNull
  public final TextView msg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final RelativeLayout sortAmount;

  @NonNull
  public final RelativeLayout sortTime;

  @NonNull
  public final TextView taodanRule;

  /**
   * Typed as ImageView while temp0 to temp2 are TextView and temp3 is RelativeLayout, so each id
   * must map to a view of exactly its declared class. A mismatch throws ClassCastException when
   * bind assigns the lookup result.
   */
  @NonNull
  public final ImageView temp;

  @NonNull
  public final TextView temp0;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final RelativeLayout temp3;

  /**
   * Private; bind is the only caller, and it passes only views that were found.
   */
  private FragmentLoanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView couponKingBt,
      @NonNull TextView dialog, @NonNull RelativeLayout dialogParent, @NonNull ImageView ivSort0,
      @NonNull ImageView ivSort1, @NonNull ImageView ivSort2, @NonNull ImageView ivSort3,
      @NonNull RelativeLayout laiyuanyu, @NonNull TextView msg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull RelativeLayout search, @NonNull RelativeLayout sortAmount,
      @NonNull RelativeLayout sortTime, @NonNull TextView taodanRule, @NonNull ImageView temp,
      @NonNull TextView temp0, @NonNull TextView temp1, @NonNull TextView temp2,
      @NonNull RelativeLayout temp3) {
    this.rootView = rootView;
    this.couponKingBt = couponKingBt;
    this.dialog = dialog;
    this.dialogParent = dialogParent;
    this.ivSort0 = ivSort0;
    this.ivSort1 = ivSort1;
    this.ivSort2 = ivSort2;
    this.ivSort3 = ivSort3;
    this.laiyuanyu = laiyuanyu;
    this.msg = msg;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.search = search;
    this.sortAmount = sortAmount;
    this.sortTime = sortTime;
    this.taodanRule = taodanRule;
    this.temp = temp;
    this.temp0 = temp0;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for the root
    // from it. Whether to attach is then handled by the flag below.
    View root = inflater.inflate(R.layout.fragment_loan, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the optional attach, so a missing child throws only after the root has joined
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that returned null. Falling
    // through to the return means all twenty were found.
    missingId: {
      id = R.id.coupon_king_bt;
      ImageView couponKingBt = rootView.findViewById(id);
      if (couponKingBt == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_parent;
      RelativeLayout dialogParent = rootView.findViewById(id);
      if (dialogParent == null) {
        break missingId;
      }

      id = R.id.iv_sort_0;
      ImageView ivSort0 = rootView.findViewById(id);
      if (ivSort0 == null) {
        break missingId;
      }

      id = R.id.iv_sort_1;
      ImageView ivSort1 = rootView.findViewById(id);
      if (ivSort1 == null) {
        break missingId;
      }

      id = R.id.iv_sort_2;
      ImageView ivSort2 = rootView.findViewById(id);
      if (ivSort2 == null) {
        break missingId;
      }

      id = R.id.iv_sort_3;
      ImageView ivSort3 = rootView.findViewById(id);
      if (ivSort3 == null) {
        break missingId;
      }

      id = R.id.laiyuanyu;
      RelativeLayout laiyuanyu = rootView.findViewById(id);
      if (laiyuanyu == null) {
        break missingId;
      }

      // R.id.msg is the same int used by the home layout's msg view, but findViewById searches
      // only this root and its descendants, so the two layouts cannot pick up each other's view.
      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sortAmount;
      RelativeLayout sortAmount = rootView.findViewById(id);
      if (sortAmount == null) {
        break missingId;
      }

      id = R.id.sortTime;
      RelativeLayout sortTime = rootView.findViewById(id);
      if (sortTime == null) {
        break missingId;
      }

      id = R.id.taodan_rule;
      TextView taodanRule = rootView.findViewById(id);
      if (taodanRule == null) {
        break missingId;
      }

      // From here the ids temp, temp0, temp1, temp2 and temp3 are looked up in that order. A
      // missing temp1, for instance, stops the walk before temp2 and temp3 are checked.
      id = R.id.temp;
      ImageView temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temp0;
      TextView temp0 = rootView.findViewById(id);
      if (temp0 == null) {
        break missingId;
      }

      id = R.id.temp1;
      TextView temp1 = rootView.findViewById(id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      TextView temp2 = rootView.findViewById(id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.temp3;
      RelativeLayout temp3 = rootView.findViewById(id);
      if (temp3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if fragment_loan's top element is not a RelativeLayout,
      // even when all children exist.
      return new FragmentLoanBinding((RelativeLayout) rootView, couponKingBt, dialog, dialogParent,
          ivSort0, ivSort1, ivSort2, ivSort3, laiyuanyu, msg, refreshLayout, rv, search, sortAmount,
          sortTime, taodanRule, temp, temp0, temp1, temp2, temp3);
    }
    // getResourceName expands the failing int id into its full name, such as
    // package:id/sort_time's actual entry sortTime, so the message names the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
