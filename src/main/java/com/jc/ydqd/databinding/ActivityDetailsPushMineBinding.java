/*
 * Binds the views of the activity_details_push_mine layout to typed, final fields so callers can
 * reach them without their own findViewById calls. Callers start at one of the two inflate
 * methods, which inflate the layout and hand its root to bind. bind can also be called directly on
 * a view that already holds this layout. It looks up each ID in turn and either passes all of them
 * to the private constructor or throws, naming the first ID it could not find. An instance holds
 * only references set once in the constructor and keeps no other state.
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

public final class ActivityDetailsPushMineBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts the root to LinearLayout, so the layout root must
   * be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * Bound to R.id.amount_ (trailing underscore), not R.id.amount. That second ID feeds amount1
   * below, so keep the two apart when editing the layout.
   */
  @NonNull
  public final TextView amount;

  /**
   * Holds the view with ID R.id.amount, despite the numeric suffix on the field name.
   */
  @NonNull
  public final TextView amount1;

  @NonNull
  public final TextView bt0;

  @NonNull
  public final TextView bt1;

  @NonNull
  public final TextView businessLicence;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final ImageView iv4;

  /**
   * Declared and looked up as a TextView, so the view behind R.id.iv_save must be a TextView or a
   * subclass in the layout.
   */
  @NonNull
  public final TextView ivSave;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView msgPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pull;

  @NonNull
  public final LinearLayout query;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView sourceTypeName;

  @NonNull
  public final ImageView talk;

  @NonNull
  public final RelativeLayout talkRoot;

  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final LinearLayout temp0;

  @NonNull
  public final RelativeLayout temp1;

  @NonNull
  public final ImageView temp2;

  @NonNull
  public final TextView time;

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
   * Bound to R.id.tv4_0, and tv41 likewise maps to R.id.tv4_1. Both are RelativeLayout containers,
   * not text views.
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

  /**
   * Bound to R.id.tv8_, while R.id.tv8 goes to tv81, so the field names do not follow the ID names
   * here.
   */
  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv81;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView zone;

  /**
   * Private, so instances come only from bind, which checks that no argument is null before
   * calling. The parameter order must match the argument list in bind exactly: many neighbours
   * share the TextView type, so a swap would still compile and silently bind the wrong view.
   */
  private ActivityDetailsPushMineBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView amount, @NonNull TextView amount1, @NonNull TextView bt0,
      @NonNull TextView bt1, @NonNull TextView businessLicence, @NonNull TextView button,
      @NonNull TextView call, @NonNull TextView deadline, @NonNull ImageView iv4,
      @NonNull TextView ivSave, @NonNull TextView msg, @NonNull TextView msgPrice,
      @NonNull TextView name, @NonNull ImageView pull, @NonNull LinearLayout query,
      @NonNull TextView salary, @NonNull TextView sourceTypeName, @NonNull ImageView talk,
      @NonNull RelativeLayout talkRoot, @NonNull LinearLayout temp, @NonNull LinearLayout temp0,
      @NonNull RelativeLayout temp1, @NonNull ImageView temp2, @NonNull TextView time,
      @NonNull TextView tuidanMsg, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12,
      @NonNull TextView tv13, @NonNull TextView tv14, @NonNull TextView tv15, @NonNull TextView tv16,
      @NonNull TextView tv17, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull RelativeLayout tv40, @NonNull RelativeLayout tv41, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv81,
      @NonNull TextView tv9, @NonNull TextView zone) {
    this.rootView = rootView;
    this.age = age;
    this.amount = amount;
    this.amount1 = amount1;
    this.bt0 = bt0;
    this.bt1 = bt1;
    this.businessLicence = businessLicence;
    this.button = button;
    this.call = call;
    this.deadline = deadline;
    this.iv4 = iv4;
    this.ivSave = ivSave;
    this.msg = msg;
    this.msgPrice = msgPrice;
    this.name = name;
    this.pull = pull;
    this.query = query;
    this.salary = salary;
    this.sourceTypeName = sourceTypeName;
    this.talk = talk;
    this.talkRoot = talkRoot;
    this.temp = temp;
    this.temp0 = temp0;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.time = time;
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
    this.zone = zone;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrowly so callers get it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The caller then adds getRoot()
   * wherever it belongs.
   */
  @NonNull
  public static ActivityDetailsPushMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityDetailsPushMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false keeps the
    // inflater from attaching, so root stays the layout's own top view rather than the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_details_push_mine, parent, false);
    // Attaching is done by hand after inflation, so it depends on the flag alone. With false, the
    // caller adds the view later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains this layout, whether inflated here or elsewhere.
   */
  @NonNull
  public static ActivityDetailsPushMineBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup returns null and the block is left, id still
    // holds the ID that failed, for the error message below.
    int id;
    // In this labeled block, any missing view breaks out past the return, so the code after the
    // block is reached only after a failed lookup. Lookups run in the order written. If, say, both
    // R.id.call and R.id.zone are absent, call is checked first and is the one reported.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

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

      id = R.id.bt_0;
      TextView bt0 = rootView.findViewById(id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt_1;
      TextView bt1 = rootView.findViewById(id);
      if (bt1 == null) {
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

      id = R.id.call;
      TextView call = rootView.findViewById(id);
      if (call == null) {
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

      id = R.id.iv_save;
      TextView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_price;
      TextView msgPrice = rootView.findViewById(id);
      if (msgPrice == null) {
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
      LinearLayout temp0 = rootView.findViewById(id);
      if (temp0 == null) {
        break missingId;
      }

      id = R.id.temp1;
      RelativeLayout temp1 = rootView.findViewById(id);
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

      id = R.id.zone;
      TextView zone = rootView.findViewById(id);
      if (zone == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast assumes the root itself is a
      // LinearLayout, matching the rootView field.
      return new ActivityDetailsPushMineBinding((LinearLayout) rootView, age, amount, amount1, bt0,
          bt1, businessLicence, button, call, deadline, iv4, ivSave, msg, msgPrice, name, pull,
          query, salary, sourceTypeName, talk, talkRoot, temp, temp0, temp1, temp2, time, tuidanMsg,
          tv0, tv1, tv10, tv11, tv12, tv13, tv14, tv15, tv16, tv17, tv2, tv3, tv4, tv40, tv41, tv5,
          tv6, tv7, tv8, tv81, tv9, zone);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, so the
    // message shows which view is missing instead of a bare number. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, rather than later when the
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
