/*
 * Maps the activity_up_vip_new layout onto sixteen typed, final view fields plus its LinearLayout
 * root. Either inflate overload builds the view tree and hands the root to bind. bind looks up
 * every view by id and, only if all are found, passes them to the private constructor. Because the
 * fields are set once there, a binding always points at the tree it was built from. A tree lacking
 * any of the ids cannot be bound: bind throws a NullPointerException that names the first absent
 * id in its lookup order.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityUpVipNewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; typed LinearLayout because bind casts the given root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipOne;

  @NonNull
  public final ImageView ivVipThree;

  @NonNull
  public final ImageView ivVipTwo;

  /**
   * The four payment radio buttons are only held here; this binding neither groups them nor reads
   * or sets their checked state.
   */
  @NonNull
  public final AppCompatRadioButton rbtPayAlipay;

  @NonNull
  public final AppCompatRadioButton rbtPayAlipayThird;

  @NonNull
  public final AppCompatRadioButton rbtPayUnion;

  @NonNull
  public final AppCompatRadioButton rbtPayWechat;

  @NonNull
  public final TextView tvChange;

  /**
   * Bound as an ImageView despite the tv prefix, so it offers image methods, not text methods.
   */
  @NonNull
  public final ImageView tvCheck;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipOne;

  @NonNull
  public final TextView tvVipThree;

  @NonNull
  public final TextView tvVipTwo;

  /**
   * Private so that instances come only through bind, which has already found every view it passes
   * in.
   */
  private ActivityUpVipNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivVip, @NonNull ImageView ivVipOne, @NonNull ImageView ivVipThree,
      @NonNull ImageView ivVipTwo, @NonNull AppCompatRadioButton rbtPayAlipay,
      @NonNull AppCompatRadioButton rbtPayAlipayThird, @NonNull AppCompatRadioButton rbtPayUnion,
      @NonNull AppCompatRadioButton rbtPayWechat, @NonNull TextView tvChange,
      @NonNull ImageView tvCheck, @NonNull TextView tvUp, @NonNull TextView tvVip,
      @NonNull TextView tvVipOne, @NonNull TextView tvVipThree, @NonNull TextView tvVipTwo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivVip = ivVip;
    this.ivVipOne = ivVipOne;
    this.ivVipThree = ivVipThree;
    this.ivVipTwo = ivVipTwo;
    this.rbtPayAlipay = rbtPayAlipay;
    this.rbtPayAlipayThird = rbtPayAlipayThird;
    this.rbtPayUnion = rbtPayUnion;
    this.rbtPayWechat = rbtPayWechat;
    this.tvChange = tvChange;
    this.tvCheck = tvCheck;
    this.tvUp = tvUp;
    this.tvVip = tvVip;
    this.tvVipOne = tvVipOne;
    this.tvVipThree = tvVipThree;
    this.tvVipTwo = tvVipTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpVipNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityUpVipNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root instead of the parent. The parent still supplies layout params, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_up_vip_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout holding all
   * sixteen ids; a root of another class fails the cast below with ClassCastException.
   */
  @NonNull
  public static ActivityUpVipNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Leaving this labelled block by break skips the return, so the code after it runs only on
    // failure, with id still holding the id that was not found; for example, if only iv_vip is
    // absent, the exception names iv_vip.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_one;
      ImageView ivVipOne = rootView.findViewById(id);
      if (ivVipOne == null) {
        break missingId;
      }

      id = R.id.iv_vip_three;
      ImageView ivVipThree = rootView.findViewById(id);
      if (ivVipThree == null) {
        break missingId;
      }

      id = R.id.iv_vip_two;
      ImageView ivVipTwo = rootView.findViewById(id);
      if (ivVipTwo == null) {
        break missingId;
      }

      id = R.id.rbt_pay_alipay;
      AppCompatRadioButton rbtPayAlipay = rootView.findViewById(id);
      if (rbtPayAlipay == null) {
        break missingId;
      }

      id = R.id.rbt_pay_alipay_third;
      AppCompatRadioButton rbtPayAlipayThird = rootView.findViewById(id);
      if (rbtPayAlipayThird == null) {
        break missingId;
      }

      id = R.id.rbt_pay_union;
      AppCompatRadioButton rbtPayUnion = rootView.findViewById(id);
      if (rbtPayUnion == null) {
        break missingId;
      }

      id = R.id.rbt_pay_wechat;
      AppCompatRadioButton rbtPayWechat = rootView.findViewById(id);
      if (rbtPayWechat == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_check;
      ImageView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_one;
      TextView tvVipOne = rootView.findViewById(id);
      if (tvVipOne == null) {
        break missingId;
      }

      id = R.id.tv_vip_three;
      TextView tvVipThree = rootView.findViewById(id);
      if (tvVipThree == null) {
        break missingId;
      }

      id = R.id.tv_vip_two;
      TextView tvVipTwo = rootView.findViewById(id);
      if (tvVipTwo == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned a view.
      return new ActivityUpVipNewBinding((LinearLayout) rootView, ivBack, ivVip, ivVipOne,
          ivVipThree, ivVipTwo, rbtPayAlipay, rbtPayAlipayThird, rbtPayUnion, rbtPayWechat,
          tvChange, tvCheck, tvUp, tvVip, tvVipOne, tvVipThree, tvVipTwo);
    }
    // getResourceName gives the full package:type/entry name, so the message is readable rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
