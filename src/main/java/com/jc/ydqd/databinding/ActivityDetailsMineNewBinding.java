/*
 * Holds typed references to the views of the activity_details_mine_new layout, so callers can use
 * them without doing their own lookups. A caller gets an instance from one of the two inflate
 * overloads, which inflate that layout and pass its root to bind, or calls bind directly on a view
 * tree it already has. bind looks up each required view by id in a fixed order and passes the full
 * set to the private constructor, which stores each one in a public final field. The root itself
 * is kept privately and returned by getRoot. If any id is absent, no instance is created and a
 * NullPointerException names that id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

/**
 * The only ViewBinding method implemented here is getRoot. Every field is final and set once in
 * the constructor, so a binding always refers to the single view tree it was built from and must
 * be rebuilt if that tree is inflated again.
 */
public final class ActivityDetailsMineNewBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind gets it by casting the view it was handed, so
   * the top element of the layout has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout additionalLayout;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView amount;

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
  public final TextView businessLicence;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView call1;

  @NonNull
  public final RelativeLayout calltel;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final RelativeLayout creditCard;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView even though the iv prefix is otherwise used for ImageView fields here.
   * bind also looks it up as a TextView, so the element with this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView ivSave;

  @NonNull
  public final TextView jiesuotel;

  @NonNull
  public final RelativeLayout microLoan;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pull;

  @NonNull
  public final LinearLayout query;

  @NonNull
  public final TextView salary;

  @NonNull
  public final RelativeLayout sesameSeed;

  @NonNull
  public final RelativeLayout shenqingtuidan1;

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
  public final TextView ttv1;

  @NonNull
  public final TextView ttv2;

  @NonNull
  public final TextView ttv3;

  @NonNull
  public final TextView ttv4;

  @NonNull
  public final TextView ttv5;

  @NonNull
  public final TextView tuidanMsg;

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
   * tv40 and tv41 are RelativeLayouts, unlike the TextView tv4. Code that handles the tv4-named
   * fields alike must allow for the different types.
   */
  @NonNull
  public final RelativeLayout tv40;

  @NonNull
  public final RelativeLayout tv41;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv81;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final View vv1;

  @NonNull
  public final TextView zhihuan;

  @NonNull
  public final TextView zone;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameter order must match the argument order in bind's single constructor call.
   * Many neighbouring parameters share a type, so a swap would still compile and would silently
   * bind the wrong views.
   */
  private ActivityDetailsMineNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalLayout, @NonNull TextView age, @NonNull TextView amount,
      @NonNull TextView amount1, @NonNull TextView blur, @NonNull TextView boonDiscount,
      @NonNull RelativeLayout boonPrice, @NonNull TextView boonTv,
      @NonNull TextView businessLicence, @NonNull TextView button, @NonNull TextView call1,
      @NonNull RelativeLayout calltel, @NonNull CardView cardInfo,
      @NonNull RelativeLayout creditCard, @NonNull TextView deadline, @NonNull ImageView iv4,
      @NonNull ImageView ivBack, @NonNull TextView ivSave, @NonNull TextView jiesuotel,
      @NonNull RelativeLayout microLoan, @NonNull TextView name, @NonNull ImageView pull,
      @NonNull LinearLayout query, @NonNull TextView salary, @NonNull RelativeLayout sesameSeed,
      @NonNull RelativeLayout shenqingtuidan1, @NonNull TextView sourceTypeName,
      @NonNull ImageView talk, @NonNull RelativeLayout talkRoot, @NonNull LinearLayout temp,
      @NonNull TextView temp0, @NonNull ImageView temp1, @NonNull ImageView temp2,
      @NonNull TextView time, @NonNull TextView ttv1, @NonNull TextView ttv2,
      @NonNull TextView ttv3, @NonNull TextView ttv4, @NonNull TextView ttv5,
      @NonNull TextView tuidanMsg, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull RelativeLayout tv40, @NonNull RelativeLayout tv41,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv81, @NonNull TextView tv9, @NonNull TextView tvRefuseReason,
      @NonNull View vv1, @NonNull TextView zhihuan, @NonNull TextView zone) {
    this.rootView = rootView;
    this.additionalLayout = additionalLayout;
    this.age = age;
    this.amount = amount;
    this.amount1 = amount1;
    this.blur = blur;
    this.boonDiscount = boonDiscount;
    this.boonPrice = boonPrice;
    this.boonTv = boonTv;
    this.businessLicence = businessLicence;
    this.button = button;
    this.call1 = call1;
    this.calltel = calltel;
    this.cardInfo = cardInfo;
    this.creditCard = creditCard;
    this.deadline = deadline;
    this.iv4 = iv4;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.jiesuotel = jiesuotel;
    this.microLoan = microLoan;
    this.name = name;
    this.pull = pull;
    this.query = query;
    this.salary = salary;
    this.sesameSeed = sesameSeed;
    this.shenqingtuidan1 = shenqingtuidan1;
    this.sourceTypeName = sourceTypeName;
    this.talk = talk;
    this.talkRoot = talkRoot;
    this.temp = temp;
    this.temp0 = temp0;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.time = time;
    this.ttv1 = ttv1;
    this.ttv2 = ttv2;
    this.ttv3 = ttv3;
    this.ttv4 = ttv4;
    this.ttv5 = ttv5;
    this.tuidanMsg = tuidanMsg;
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
    this.tvRefuseReason = tvRefuseReason;
    this.vv1 = vv1;
    this.zhihuan = zhihuan;
    this.zone = zone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call. This is the view a caller has to place in a
    // hierarchy itself when the binding was inflated without attaching.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off. The inflater then has no parent from which
    // to build layout parameters, so the root's own layout attributes have no parent to apply to
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root that suit
    // the parent's type. Passing false stops the inflater from attaching, so the returned view is
    // the inflated root rather than the parent, and the root is what bind needs.
    View root = inflater.inflate(R.layout.activity_details_mine_new, parent, false);
    // Attaching is done by hand here instead. With attachToParent true the parent must not be
    // null, because addView is called on it directly and a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the exception is thrown after
    // the root has already been added to the parent, and it stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsMineNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A labeled block. Any break missingId skips the return at the end and falls through to the
    // exception, giving all lookups one shared failure exit.
    missingId: {
      id = R.id.additional_layout;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // If the layout repeats an id, only the first element in traversal order is bound. The
      // assignment to a typed local is an unchecked cast, so an element of the wrong type throws
      // ClassCastException instead of reaching the missing-view path.
      LinearLayout additionalLayout = rootView.findViewById(id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      // The ids and fields cross here. The id with the trailing underscore goes to the field
      // amount, and the plain amount id in the next step goes to amount1. Swapping these two steps
      // would exchange the views without any error, since both are TextViews.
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

      id = R.id.businessLicence;
      TextView businessLicence = rootView.findViewById(id);
      if (businessLicence == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.call1;
      TextView call1 = rootView.findViewById(id);
      if (call1 == null) {
        break missingId;
      }

      id = R.id.calltel;
      RelativeLayout calltel = rootView.findViewById(id);
      if (calltel == null) {
        break missingId;
      }

      id = R.id.card_info;
      CardView cardInfo = rootView.findViewById(id);
      if (cardInfo == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_save;
      TextView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.jiesuotel;
      TextView jiesuotel = rootView.findViewById(id);
      if (jiesuotel == null) {
        break missingId;
      }

      id = R.id.micro_loan;
      RelativeLayout microLoan = rootView.findViewById(id);
      if (microLoan == null) {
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

      id = R.id.shenqingtuidan1;
      RelativeLayout shenqingtuidan1 = rootView.findViewById(id);
      if (shenqingtuidan1 == null) {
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

      // The temp, temp0, temp1 and temp2 lookups follow the same pattern. Each uses the id spelled
      // like its field, and only their declared types differ: one LinearLayout, one TextView and
      // two ImageViews.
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

      id = R.id.ttv1;
      TextView ttv1 = rootView.findViewById(id);
      if (ttv1 == null) {
        break missingId;
      }

      id = R.id.ttv2;
      TextView ttv2 = rootView.findViewById(id);
      if (ttv2 == null) {
        break missingId;
      }

      id = R.id.ttv3;
      TextView ttv3 = rootView.findViewById(id);
      if (ttv3 == null) {
        break missingId;
      }

      id = R.id.ttv4;
      TextView ttv4 = rootView.findViewById(id);
      if (ttv4 == null) {
        break missingId;
      }

      id = R.id.ttv5;
      TextView ttv5 = rootView.findViewById(id);
      if (ttv5 == null) {
        break missingId;
      }

      id = R.id.tuidan_msg;
      TextView tuidanMsg = rootView.findViewById(id);
      if (tuidanMsg == null) {
        break missingId;
      }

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

      // The underscore in the ids is dropped in the field names, so tv4_0 is stored in tv40 and
      // tv4_1 in tv41. Both are looked up as RelativeLayouts.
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

      // Another crossed pair. The id with the trailing underscore fills tv8, and the plain tv8 id
      // in the next step fills tv81. Keep both steps together when reordering, or the fields will
      // point at each other's views.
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

      id = R.id.tv_refuse_reason;
      TextView tvRefuseReason = rootView.findViewById(id);
      if (tvRefuseReason == null) {
        break missingId;
      }

      // Looked up as a plain View, so any element type is accepted. This step can fail only when
      // the id is absent, never through a type mismatch.
      id = R.id.vv1;
      View vv1 = rootView.findViewById(id);
      if (vv1 == null) {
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

      // Reached only when every lookup above succeeded. The cast of rootView runs last, so a root
      // that is not a ConstraintLayout throws ClassCastException only after all children were
      // found.
      return new ActivityDetailsMineNewBinding((ConstraintLayout) rootView, additionalLayout, age,
          amount, amount1, blur, boonDiscount, boonPrice, boonTv, businessLicence, button, call1,
          calltel, cardInfo, creditCard, deadline, iv4, ivBack, ivSave, jiesuotel, microLoan, name,
          pull, query, salary, sesameSeed, shenqingtuidan1, sourceTypeName, talk, talkRoot, temp,
          temp0, temp1, temp2, time, ttv1, ttv2, ttv3, ttv4, ttv5, tuidanMsg, tv0, tv1, tv10, tv11,
          tv12, tv13, tv14, tv15, tv16, tv17, tv2, tv3, tv4, tv40, tv41, tv5, tv6, tv7, tv8, tv81,
          tv9, tvRefuseReason, vv1, zhihuan, zone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id cannot be resolved through
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException, so callers cannot tell it apart from
    // other null errors by exception type alone. Only the message, built from the resolved id
    // name, identifies the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
