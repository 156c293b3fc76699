/*
 * Binds the activity_pay_free layout, whose root is a ConstraintLayout, so getRoot returns that
 * type. It exposes sixteen required views: a pay button, a bottom ConstraintLayout, a Guideline,
 * two images, a CardView, four AppCompatRadioButtons, a RecyclerView and five text views. inflate
 * creates the tree from the layout, and bind checks each ID in the order of its fields, returning
 * a complete binding or throwing a NullPointerException for the first gap.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityPayFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * clBottom is a ConstraintLayout nested inside the root, distinct from rootView unless the root
   * itself carries cl_bottom, because findViewById also matches the view it is called on.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The Guideline is a constraint helper, yet it is still looked up and must be present like every
   * other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CardView mealCard;

  /**
   * This class applies no exclusive-selection logic across the four radio buttons; each field is
   * just a reference.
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
  public final RecyclerView recycler;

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

  /**
   * Named like a text view but typed ImageView; the layout's tv_check view must be an ImageView
   * for bind to succeed.
   */
  @NonNull
  public final ImageView tvCheck;

  private ActivityPayFreeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clBottom, @NonNull Guideline guideline, @NonNull ImageView iv,
      @NonNull CardView mealCard, @NonNull AppCompatRadioButton rbtPayAlipay,
      @NonNull AppCompatRadioButton rbtPayAlipayThird, @NonNull AppCompatRadioButton rbtPayUnion,
      @NonNull AppCompatRadioButton rbtPayWechat, @NonNull RecyclerView recycler,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull ImageView tvCheck) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clBottom = clBottom;
    this.guideline = guideline;
    this.iv = iv;
    this.mealCard = mealCard;
    this.rbtPayAlipay = rbtPayAlipay;
    this.rbtPayAlipayThird = rbtPayAlipayThird;
    this.rbtPayUnion = rbtPayUnion;
    this.rbtPayWechat = rbtPayWechat;
    this.recycler = recycler;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout's ConstraintLayout itself because attachToRoot is false; the parent
    // only lends layout parameters, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.activity_pay_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFreeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the same order as the fields. With rbt_pay_union absent, the first seven
    // views are found, the eighth lookup breaks with id equal to R.id.rbt_pay_union, and the
    // remaining eight are never searched.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.meal_card;
      CardView mealCard = rootView.findViewById(id);
      if (mealCard == null) {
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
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

      id = R.id.tv_check;
      ImageView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new ActivityPayFreeBinding((ConstraintLayout) rootView, btnPay, clBottom, guideline,
          iv, mealCard, rbtPayAlipay, rbtPayAlipayThird, rbtPayUnion, rbtPayWechat, recycler, tv,
          tv1, tv2, tv3, tv4, tvCheck);
    }
    // getResourceName yields the full resource name for the failing id, which the message appends
    // with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
