/*
 * Wraps the fragment_person layout so callers reach its views through typed final fields instead
 * of repeated lookups. Both inflate overloads build the view tree from R.layout.fragment_person
 * and pass the root to bind. bind finds each required view by ID in a fixed order and only then
 * calls the private constructor. Because bind is the only caller of that constructor, every field
 * of an instance it returns refers to a view that was found, and swipeRefreshLayout is the same
 * object that getRoot returns. A missing ID stops binding with a NullPointerException that names
 * that ID.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class FragmentPersonBinding implements ViewBinding {
  /**
   * The layout's root is the SwipeRefreshLayout itself, not a child found by ID, so it is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final Button btnCoupon;

  @NonNull
  public final RelativeLayout btnCustomerService;

  @NonNull
  public final RelativeLayout btnInvite;

  @NonNull
  public final RelativeLayout btnNotice;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RelativeLayout btnPrivacyPolicy;

  @NonNull
  public final RelativeLayout btnProblem;

  @NonNull
  public final RelativeLayout btnServiceAgreement;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ConstraintLayout middleView;

  @NonNull
  public final RelativeLayout relAuth;

  /**
   * Assigned from the same cast of the root view as rootView, so it is the object getRoot returns,
   * not a separately looked-up child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView topview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View viewGoUserCenter;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; it
   * only stores references and does no lookup of its own.
   */
  private FragmentPersonBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView btnAuth,
      @NonNull Button btnCoupon, @NonNull RelativeLayout btnCustomerService,
      @NonNull RelativeLayout btnInvite, @NonNull RelativeLayout btnNotice, @NonNull Button btnPay,
      @NonNull RelativeLayout btnPrivacyPolicy, @NonNull RelativeLayout btnProblem,
      @NonNull RelativeLayout btnServiceAgreement, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ConstraintLayout middleView, @NonNull RelativeLayout relAuth,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView topview,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBalance,
      @NonNull TextView tvCoupon, @NonNull TextView tvNickname, @NonNull TextView tvStatus,
      @NonNull View viewGoUserCenter) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.btnCoupon = btnCoupon;
    this.btnCustomerService = btnCustomerService;
    this.btnInvite = btnInvite;
    this.btnNotice = btnNotice;
    this.btnPay = btnPay;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnProblem = btnProblem;
    this.btnServiceAgreement = btnServiceAgreement;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.middleView = middleView;
    this.relAuth = relAuth;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topview = topview;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
    this.viewGoUserCenter = viewGoUserCenter;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the root no parent, so it gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it. attachToRoot
    // is always false, so the returned View is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the view that gets bound; with attachToParent true
      // the caller must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; a failed lookup breaks out with id still set to that
    // ID, and the code after the block reports it.
    int id;
    // Lookups run in the order written and break out at the first null, so later IDs are not
    // checked. For example, if btn_auth is found but btn_coupon is not, id still holds
    // R.id.btn_coupon and the exception names it.
    missingId: {
      id = R.id.btn_auth;
      TextView btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.btn_coupon;
      Button btnCoupon = rootView.findViewById(id);
      if (btnCoupon == null) {
        break missingId;
      }

      id = R.id.btn_customer_service;
      RelativeLayout btnCustomerService = rootView.findViewById(id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      RelativeLayout btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      RelativeLayout btnNotice = rootView.findViewById(id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      RelativeLayout btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_problem;
      RelativeLayout btnProblem = rootView.findViewById(id);
      if (btnProblem == null) {
        break missingId;
      }

      id = R.id.btn_service_agreement;
      RelativeLayout btnServiceAgreement = rootView.findViewById(id);
      if (btnServiceAgreement == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.middle_view;
      ConstraintLayout middleView = rootView.findViewById(id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.rel_auth;
      RelativeLayout relAuth = rootView.findViewById(id);
      if (relAuth == null) {
        break missingId;
      }

      // The root is itself the SwipeRefreshLayout, so it is cast rather than looked up and needs
      // no null check; a root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.topview;
      ImageView topview = rootView.findViewById(id);
      if (topview == null) {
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

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_go_user_center;
      View viewGoUserCenter = rootView.findViewById(id);
      if (viewGoUserCenter == null) {
        break missingId;
      }

      return new FragmentPersonBinding((SwipeRefreshLayout) rootView, btnAuth, btnCoupon,
          btnCustomerService, btnInvite, btnNotice, btnPay, btnPrivacyPolicy, btnProblem,
          btnServiceAgreement, iv1, iv2, middleView, relAuth, swipeRefreshLayout, topview, tv1, tv2,
          tvBalance, tvCoupon, tvNickname, tvStatus, viewGoUserCenter);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
