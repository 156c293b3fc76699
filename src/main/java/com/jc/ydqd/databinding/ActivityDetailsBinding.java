/*
 * Holds the views of the activity_details_ layout: a LinearLayout root and fifty-five children of
 * four view types. The two inflate methods load the layout and then call bind. bind finds each
 * child by id in one fixed sequence, stops at the first that is missing and throws with its
 * resource name. Otherwise it passes all the views to the private constructor in the same order.
 * Several field names differ from their ids, so check bind before relying on a name.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalLayout;

  @NonNull
  public final TextView age;

  /**
   * Bound to R.id.amount_, not R.id.amount. That id fills amount1.
   */
  @NonNull
  public final TextView amount;

  /**
   * Bound to R.id.amount. Its name gains a 1 because the field name amount is already taken by
   * R.id.amount_.
   */
  @NonNull
  public final TextView amount1;

  @NonNull
  public final TextView blur;

  @NonNull
  public final TextView boonDiscount;

  @NonNull
  public final RelativeLayout boonPrice;

  @NonNull
  public final TextView boonTv;

  @NonNull
  public final RelativeLayout bottomButtonRoot;

  @NonNull
  public final TextView businessLicence;

  @NonNull
  public final TextView call;

  @NonNull
  public final RelativeLayout creditCard;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final ImageView iv4;

  /**
   * Declared as a TextView, so the view with id iv_save must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivSave;

  @NonNull
  public final RelativeLayout microLoan;

  @NonNull
  public final TextView myBtnCall;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pull;

  @NonNull
  public final TextView qiangdan;

  /**
   * A LinearLayout, not a TextView. Code that sets text on it will not compile.
   */
  @NonNull
  public final LinearLayout query;

  @NonNull
  public final TextView salary;

  @NonNull
  public final RelativeLayout sesameSeed;

  @NonNull
  public final TextView sourceTypeName;

  @NonNull
  public final ImageView talk;

  @NonNull
  public final RelativeLayout talkRoot;

  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final TextView temp0;

  @NonNull
  public final ImageView temp1;

  @NonNull
  public final ImageView temp2;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Bound to R.id.tv4_0, a RelativeLayout, while tv4 is a separate TextView.
   */
  @NonNull
  public final RelativeLayout tv40;

  /**
   * Bound to R.id.tv4_1, also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout tv41;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Bound to R.id.tv8_, the id with the trailing underscore.
   */
  @NonNull
  public final TextView tv8;

  /**
   * Bound to R.id.tv8. The field name differs only by the trailing 1.
   */
  @NonNull
  public final TextView tv81;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView zhihuan;

  @NonNull
  public final TextView zone;

  /**
   * The parameter order matches the call at the end of bind. Both lists are positional, and many
   * neighbours share the type TextView. Swapping two of them in either place still compiles, but
   * it silently binds the wrong views.
   */
  private ActivityDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalLayout, @NonNull TextView age, @NonNull TextView amount,
      @NonNull TextView amount1, @NonNull TextView blur, @NonNull TextView boonDiscount,
      @NonNull RelativeLayout boonPrice, @NonNull TextView boonTv,
      @NonNull RelativeLayout bottomButtonRoot, @NonNull TextView businessLicence,
      @NonNull TextView call, @NonNull RelativeLayout creditCard, @NonNull TextView deadline,
      @NonNull ImageView iv4, @NonNull TextView ivSave, @NonNull RelativeLayout microLoan,
      @NonNull TextView myBtnCall, @NonNull TextView name, @NonNull ImageView pull,
      @NonNull TextView qiangdan, @NonNull LinearLayout query, @NonNull TextView salary,
      @NonNull RelativeLayout sesameSeed, @NonNull TextView sourceTypeName, @NonNull ImageView talk,
      @NonNull RelativeLayout talkRoot, @NonNull LinearLayout temp, @NonNull TextView temp0,
      @NonNull ImageView temp1, @NonNull ImageView temp2, @NonNull TextView time,
      @NonNull RelativeLayout titleBar, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull RelativeLayout tv40, @NonNull RelativeLayout tv41,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv81, @NonNull TextView tv9, @NonNull TextView zhihuan,
      @NonNull TextView zone) {
    // Each assignment copies one constructor argument into the field of the same name. Every
    // argument was non-null when passed from bind, so no field is ever null.
    this.rootView = rootView;
    this.additionalLayout = additionalLayout;
    this.age = age;
    this.amount = amount;
    this.amount1 = amount1;
    this.blur = blur;
    this.boonDiscount = boonDiscount;
    this.boonPrice = boonPrice;
    this.boonTv = boonTv;
    this.bottomButtonRoot = bottomButtonRoot;
    this.businessLicence = businessLicence;
    this.call = call;
    this.creditCard = creditCard;
    this.deadline = deadline;
    this.iv4 = iv4;
    this.ivSave = ivSave;
    this.microLoan = microLoan;
    this.myBtnCall = myBtnCall;
    this.name = name;
    this.pull = pull;
    this.qiangdan = qiangdan;
    this.query = query;
    this.salary = salary;
    this.sesameSeed = sesameSeed;
    this.sourceTypeName = sourceTypeName;
    this.talk = talk;
    this.talkRoot = talkRoot;
    this.temp = temp;
    this.temp0 = temp0;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.time = time;
    this.titleBar = titleBar;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv40 = tv40;
    this.tv41 = tv41;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv81 = tv81;
    this.tv9 = tv9;
    this.zhihuan = zhihuan;
    this.zone = zone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name ends in an underscore. Renaming the layout file changes this
    // constant, so this reference must change with it.
    View root = inflater.inflate(R.layout.activity_details_, parent, false);
    // Attaching is done here rather than by the inflater, so the returned view is always the
    // layout root. A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a view attached to the parent just above stays
    // attached even when no binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run roughly in alphabetical order of id. The error below reports only the
      // first failure, so fixing it can reveal the next one.
      id = R.id.additional_layout;
      LinearLayout additionalLayout = rootView.findViewById(id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      // The id with the trailing underscore goes into the local amount, and the plain id just
      // below goes into amount1.
      id = R.id.amount_;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount1 = rootView.findViewById(id);
      if (amount1 == null) {
        break missingId;
      }

      id = R.id.blur;
      TextView blur = rootView.findViewById(id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.boon_discount;
      TextView boonDiscount = rootView.findViewById(id);
      if (boonDiscount == null) {
        break missingId;
      }

      id = R.id.boon_price;
      RelativeLayout boonPrice = rootView.findViewById(id);
      if (boonPrice == null) {
        break missingId;
      }

      id = R.id.boon_tv;
      TextView boonTv = rootView.findViewById(id);
      if (boonTv == null) {
        break missingId;
      }

      id = R.id.bottom_button_root;
      RelativeLayout bottomButtonRoot = rootView.findViewById(id);
      if (bottomButtonRoot == null) {
        break missingId;
      }

      id = R.id.businessLicence;
      TextView businessLicence = rootView.findViewById(id);
      if (businessLicence == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.credit_card;
      RelativeLayout creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.deadline;
      TextView deadline = rootView.findViewById(id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      // The local type makes this a TextView lookup. A view with id iv_save of another type causes
      // a ClassCastException here instead of the missing-view error.
      id = R.id.iv_save;
      TextView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.micro_loan;
      RelativeLayout microLoan = rootView.findViewById(id);
      if (microLoan == null) {
        break missingId;
      }

      id = R.id.my_btn_call;
      TextView myBtnCall = rootView.findViewById(id);
      if (myBtnCall == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pull;
      ImageView pull = rootView.findViewById(id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.qiangdan;
      TextView qiangdan = rootView.findViewById(id);
      if (qiangdan == null) {
        break missingId;
      }

      // Same check for a LinearLayout. A TextView with id query would be rejected with
      // ClassCastException.
      id = R.id.query;
      LinearLayout query = rootView.findViewById(id);
      if (query == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = rootView.findViewById(id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.sesame_seed;
      RelativeLayout sesameSeed = rootView.findViewById(id);
      if (sesameSeed == null) {
        break missingId;
      }

      id = R.id.sourceTypeName;
      TextView sourceTypeName = rootView.findViewById(id);
      if (sourceTypeName == null) {
        break missingId;
      }

      id = R.id.talk;
      ImageView talk = rootView.findViewById(id);
      if (talk == null) {
        break missingId;
      }

      id = R.id.talk_root;
      RelativeLayout talkRoot = rootView.findViewById(id);
      if (talkRoot == null) {
        break missingId;
      }

      id = R.id.temp;
      LinearLayout temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temp0;
      TextView temp0 = rootView.findViewById(id);
      if (temp0 == null) {
        break missingId;
      }

      id = R.id.temp1;
      ImageView temp1 = rootView.findViewById(id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      ImageView temp2 = rootView.findViewById(id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // From here the tv ids come in string order, so tv10 to tv17 are looked up before tv2.
      id = R.id.tv0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = rootView.findViewById(id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = rootView.findViewById(id);
      if (tv13 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = rootView.findViewById(id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = rootView.findViewById(id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = rootView.findViewById(id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = rootView.findViewById(id);
      if (tv17 == null) {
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

      // tv4_0 and tv4_1 are resolved as RelativeLayouts, right after the TextView tv4.
      id = R.id.tv4_0;
      RelativeLayout tv40 = rootView.findViewById(id);
      if (tv40 == null) {
        break missingId;
      }

      id = R.id.tv4_1;
      RelativeLayout tv41 = rootView.findViewById(id);
      if (tv41 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      // tv8_ fills the local tv8 and plain tv8 fills tv81. Keep this pairing when adding or
      // removing either id.
      id = R.id.tv8_;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv81 = rootView.findViewById(id);
      if (tv81 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.zhihuan;
      TextView zhihuan = rootView.findViewById(id);
      if (zhihuan == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zone = rootView.findViewById(id);
      if (zone == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list exactly. The cast requires the given
      // root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityDetailsBinding((LinearLayout) rootView, additionalLayout, age, amount,
          amount1, blur, boonDiscount, boonPrice, boonTv, bottomButtonRoot, businessLicence, call,
          creditCard, deadline, iv4, ivSave, microLoan, myBtnCall, name, pull, qiangdan, query,
          salary, sesameSeed, sourceTypeName, talk, talkRoot, temp, temp0, temp1, temp2, time,
          titleBar, tv0, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv2, tv3, tv4, tv40,
          tv41, tv5, tv6, tv7, tv8, tv81, tv9, zhihuan, zone);
    }
    // id holds the last value assigned before the break. For example, if only zone is absent,
    // every earlier lookup passes and the message ends with id/zone.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than returning a partly filled
    // binding, so the public fields can be used without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
