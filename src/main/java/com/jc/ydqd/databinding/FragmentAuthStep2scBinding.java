/*
 * Gives typed access to the fifteen required views of the fragment_auth_step_2sc layout, rooted at
 * a LinearLayout. Both inflate overloads inflate that layout and pass the root to bind, which
 * callers may also use directly on a root they inflated themselves. bind fetches each child by id
 * in declaration order. It constructs the binding only after every lookup returns non-null, and
 * otherwise throws an exception naming the first id that was not found.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class FragmentAuthStep2scBinding implements ViewBinding {
  /**
   * The layout root, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final EditText edOrgName;

  @NonNull
  public final EditText edOrgType;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBadgeCard;

  @NonNull
  public final ImageView ivBusinessCard;

  /**
   * Typed as RelativeLayout, so the view with id rel_citySel must be one. The assignment in bind
   * throws ClassCastException otherwise.
   */
  @NonNull
  public final RelativeLayout relCitySel;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCitySel;

  @NonNull
  public final View v1;

  /**
   * Reachable only from bind, which guarantees that every argument has already been found.
   */
  private FragmentAuthStep2scBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinish,
      @NonNull Button btnPre, @NonNull EditText edOrgName, @NonNull EditText edOrgType,
      @NonNull ImageView iv1, @NonNull ImageView ivBadgeCard, @NonNull ImageView ivBusinessCard,
      @NonNull RelativeLayout relCitySel, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCitySel, @NonNull View v1) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnPre = btnPre;
    this.edOrgName = edOrgName;
    this.edOrgType = edOrgType;
    this.iv1 = iv1;
    this.ivBadgeCard = ivBadgeCard;
    this.ivBusinessCard = ivBusinessCard;
    this.relCitySel = relCitySel;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCitySel = tvCitySel;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthStep2scBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthStep2scBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params for the root from
    // that parent, while the actual attach stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_auth_step_2sc, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child fails only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthStep2scBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits this labelled block with id still set to the lookup that returned null, so the
    // code after the block knows which view is missing.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.ed_orgName;
      EditText edOrgName = rootView.findViewById(id);
      if (edOrgName == null) {
        break missingId;
      }

      id = R.id.ed_orgType;
      EditText edOrgType = rootView.findViewById(id);
      if (edOrgType == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_badgeCard;
      ImageView ivBadgeCard = rootView.findViewById(id);
      if (ivBadgeCard == null) {
        break missingId;
      }

      id = R.id.iv_businessCard;
      ImageView ivBusinessCard = rootView.findViewById(id);
      if (ivBusinessCard == null) {
        break missingId;
      }

      id = R.id.rel_citySel;
      RelativeLayout relCitySel = rootView.findViewById(id);
      if (relCitySel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_citySel;
      TextView tvCitySel = rootView.findViewById(id);
      if (tvCitySel == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, regardless of the children
      // found.
      return new FragmentAuthStep2scBinding((LinearLayout) rootView, btnFinish, btnPre, edOrgName,
          edOrgType, iv1, ivBadgeCard, ivBusinessCard, relCitySel, tv, tv1, tv2, tv3, tv4, tvCitySel,
          v1);
    }
    // getResourceName turns the int id into its full name, such as package:id/btn_pre, so the
    // message points at the layout entry rather than a bare number. Later lookups are never
    // attempted once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
