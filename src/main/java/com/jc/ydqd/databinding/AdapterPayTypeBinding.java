/*
 * Binds the adapter_pay_type layout: a ConstraintLayout root, a second ConstraintLayout and three
 * TextViews. inflate creates the view tree and calls bind. bind finds each of the four views by id
 * and constructs the binding only when all are present, otherwise throwing a NullPointerException
 * with the first missing id.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class AdapterPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout despite its ll prefix, so code expecting a LinearLayout here will
   * not compile.
   */
  @NonNull
  public final ConstraintLayout llPayMeal;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private AdapterPayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llPayMeal, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llPayMeal = llPayMeal;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets the parent's layout params but stays
   * detached, leaving attachment to the caller, as a RecyclerView adapter requires.
   */
  @NonNull
  public static AdapterPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must itself be a ConstraintLayout for the final cast; llPayMeal is looked up by
   * id separately.
   */
  @NonNull
  public static AdapterPayTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ll_pay_meal;
      ConstraintLayout llPayMeal = rootView.findViewById(id);
      if (llPayMeal == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterPayTypeBinding((ConstraintLayout) rootView, llPayMeal, tvDesc, tvMoney,
          tvName);
    }
    // Names the id that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
