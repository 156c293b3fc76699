/*
 * Gives typed access to the views of activity_set_meal: clickable LinearLayouts, a LinearLayout
 * and a ScrollView named for check and message content, and text views for checks, messages and
 * the title. inflate creates the layout and routes its top view to bind. bind walks the ids one by
 * one, stops at the first null lookup and reports that id's resource name in a
 * NullPointerException. After success each field refers to a view found under the getRoot view,
 * and nothing in the class changes afterwards.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivitySetMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llClick0 through llClick6 are LinearLayouts, but the next index, tvClick7, is a TextView, so
   * code that handles every click target through one variable can only type it as View.
   */
  @NonNull
  public final LinearLayout llClick0;

  @NonNull
  public final LinearLayout llClick1;

  @NonNull
  public final LinearLayout llClick2;

  @NonNull
  public final LinearLayout llClick3;

  @NonNull
  public final LinearLayout llClick4;

  @NonNull
  public final LinearLayout llClick5;

  @NonNull
  public final LinearLayout llClick6;

  @NonNull
  public final LinearLayout rootCheck;

  /**
   * Typed as ScrollView, unlike rootCheck, which is a LinearLayout.
   */
  @NonNull
  public final ScrollView rootMsg;

  @NonNull
  public final TextView setMeal;

  @NonNull
  public final TextView tvCheck0;

  @NonNull
  public final TextView tvCheck1;

  @NonNull
  public final TextView tvCheck2;

  @NonNull
  public final TextView tvCheck3;

  @NonNull
  public final TextView tvCheck4;

  @NonNull
  public final TextView tvCheck5;

  @NonNull
  public final TextView tvCheck6;

  @NonNull
  public final TextView tvCheck7;

  @NonNull
  public final TextView tvCheck8;

  @NonNull
  public final TextView tvCheck9;

  @NonNull
  public final TextView tvClick7;

  @NonNull
  public final TextView tvMsg0;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the same order as the fields and as the lookups in bind. The long
   * positional call at the end of bind must be kept in step when a view is added or removed, since
   * two swapped TextViews there would still compile.
   */
  private ActivitySetMealBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClick0,
      @NonNull LinearLayout llClick1, @NonNull LinearLayout llClick2, @NonNull LinearLayout llClick3,
      @NonNull LinearLayout llClick4, @NonNull LinearLayout llClick5, @NonNull LinearLayout llClick6,
      @NonNull LinearLayout rootCheck, @NonNull ScrollView rootMsg, @NonNull TextView setMeal,
      @NonNull TextView tvCheck0, @NonNull TextView tvCheck1, @NonNull TextView tvCheck2,
      @NonNull TextView tvCheck3, @NonNull TextView tvCheck4, @NonNull TextView tvCheck5,
      @NonNull TextView tvCheck6, @NonNull TextView tvCheck7, @NonNull TextView tvCheck8,
      @NonNull TextView tvCheck9, @NonNull TextView tvClick7, @NonNull TextView tvMsg0,
      @NonNull TextView tvMsg1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llClick0 = llClick0;
    this.llClick1 = llClick1;
    this.llClick2 = llClick2;
    this.llClick3 = llClick3;
    this.llClick4 = llClick4;
    this.llClick5 = llClick5;
    this.llClick6 = llClick6;
    this.rootCheck = rootCheck;
    this.rootMsg = rootMsg;
    this.setMeal = setMeal;
    this.tvCheck0 = tvCheck0;
    this.tvCheck1 = tvCheck1;
    this.tvCheck2 = tvCheck2;
    this.tvCheck3 = tvCheck3;
    this.tvCheck4 = tvCheck4;
    this.tvCheck5 = tvCheck5;
    this.tvCheck6 = tvCheck6;
    this.tvCheck7 = tvCheck7;
    this.tvCheck8 = tvCheck8;
    this.tvCheck9 = tvCheck9;
    this.tvClick7 = tvClick7;
    this.tvMsg0 = tvMsg0;
    this.tvMsg1 = tvMsg1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's top view, not the parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_set_meal, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // ids are checked from ll_click0 through tv_title in the order written. If tv_check3 and
    // tv_title are both missing, id is left at tv_check3 when the break happens, and only that
    // name appears in the error.
    missingId: {
      id = R.id.ll_click0;
      LinearLayout llClick0 = rootView.findViewById(id);
      if (llClick0 == null) {
        break missingId;
      }

      id = R.id.ll_click1;
      LinearLayout llClick1 = rootView.findViewById(id);
      if (llClick1 == null) {
        break missingId;
      }

      id = R.id.ll_click2;
      LinearLayout llClick2 = rootView.findViewById(id);
      if (llClick2 == null) {
        break missingId;
      }

      id = R.id.ll_click3;
      LinearLayout llClick3 = rootView.findViewById(id);
      if (llClick3 == null) {
        break missingId;
      }

      id = R.id.ll_click4;
      LinearLayout llClick4 = rootView.findViewById(id);
      if (llClick4 == null) {
        break missingId;
      }

      id = R.id.ll_click5;
      LinearLayout llClick5 = rootView.findViewById(id);
      if (llClick5 == null) {
        break missingId;
      }

      id = R.id.ll_click6;
      LinearLayout llClick6 = rootView.findViewById(id);
      if (llClick6 == null) {
        break missingId;
      }

      id = R.id.root_check;
      LinearLayout rootCheck = rootView.findViewById(id);
      if (rootCheck == null) {
        break missingId;
      }

      id = R.id.root_msg;
      // The result of findViewById is cast to the local's type at assignment. If root_msg exists
      // but is not a ScrollView, a ClassCastException is thrown here instead of the missing-view
      // message; the same holds for every lookup.
      ScrollView rootMsg = rootView.findViewById(id);
      if (rootMsg == null) {
        break missingId;
      }

      id = R.id.set_meal;
      TextView setMeal = rootView.findViewById(id);
      if (setMeal == null) {
        break missingId;
      }

      id = R.id.tv_check0;
      TextView tvCheck0 = rootView.findViewById(id);
      if (tvCheck0 == null) {
        break missingId;
      }

      id = R.id.tv_check1;
      TextView tvCheck1 = rootView.findViewById(id);
      if (tvCheck1 == null) {
        break missingId;
      }

      id = R.id.tv_check2;
      TextView tvCheck2 = rootView.findViewById(id);
      if (tvCheck2 == null) {
        break missingId;
      }

      id = R.id.tv_check3;
      TextView tvCheck3 = rootView.findViewById(id);
      if (tvCheck3 == null) {
        break missingId;
      }

      id = R.id.tv_check4;
      TextView tvCheck4 = rootView.findViewById(id);
      if (tvCheck4 == null) {
        break missingId;
      }

      id = R.id.tv_check5;
      TextView tvCheck5 = rootView.findViewById(id);
      if (tvCheck5 == null) {
        break missingId;
      }

      id = R.id.tv_check6;
      TextView tvCheck6 = rootView.findViewById(id);
      if (tvCheck6 == null) {
        break missingId;
      }

      id = R.id.tv_check7;
      TextView tvCheck7 = rootView.findViewById(id);
      if (tvCheck7 == null) {
        break missingId;
      }

      id = R.id.tv_check8;
      TextView tvCheck8 = rootView.findViewById(id);
      if (tvCheck8 == null) {
        break missingId;
      }

      id = R.id.tv_check9;
      TextView tvCheck9 = rootView.findViewById(id);
      if (tvCheck9 == null) {
        break missingId;
      }

      id = R.id.tv_click7;
      TextView tvClick7 = rootView.findViewById(id);
      if (tvClick7 == null) {
        break missingId;
      }

      id = R.id.tv_msg0;
      TextView tvMsg0 = rootView.findViewById(id);
      if (tvMsg0 == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed; a top view that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivitySetMealBinding((LinearLayout) rootView, llClick0, llClick1, llClick2,
          llClick3, llClick4, llClick5, llClick6, rootCheck, rootMsg, setMeal, tvCheck0, tvCheck1,
          tvCheck2, tvCheck3, tvCheck4, tvCheck5, tvCheck6, tvCheck7, tvCheck8, tvCheck9, tvClick7,
          tvMsg0, tvMsg1, tvTitle);
    }
    // Reached only by a break; getResourceName yields the full name of the missing id, so the
    // message ends in, for example, id/tv_check3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
