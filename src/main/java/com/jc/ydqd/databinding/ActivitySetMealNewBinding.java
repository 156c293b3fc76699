/*
 * Binds activity_set_meal_new: two image views, clickable LinearLayouts, containers named for
 * check and message content, a RecyclerView and several text views. inflate makes the view tree,
 * and bind resolves each listed id in turn. The binding is built only when all ids are found;
 * otherwise bind throws with the name of the first missing id.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivitySetMealNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hot0;

  @NonNull
  public final ImageView hot1;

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

  @NonNull
  public final ScrollView rootMsg;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView setMeal;

  /**
   * The numbering continues from llClick6, but this click target is a TextView, not a
   * LinearLayout.
   */
  @NonNull
  public final TextView tvClick7;

  @NonNull
  public final TextView tvMsg0;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the same order as the lookups in bind. The positional call at the end of
   * bind must change together with this list, because views of the same type swapped there would
   * still compile.
   */
  private ActivitySetMealNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView hot0,
      @NonNull ImageView hot1, @NonNull LinearLayout llClick0, @NonNull LinearLayout llClick1,
      @NonNull LinearLayout llClick2, @NonNull LinearLayout llClick3,
      @NonNull LinearLayout llClick4, @NonNull LinearLayout llClick5,
      @NonNull LinearLayout llClick6, @NonNull LinearLayout rootCheck,
      @NonNull ScrollView rootMsg, @NonNull RecyclerView rv, @NonNull TextView setMeal,
      @NonNull TextView tvClick7, @NonNull TextView tvMsg0, @NonNull TextView tvMsg1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hot0 = hot0;
    this.hot1 = hot1;
    this.llClick0 = llClick0;
    this.llClick1 = llClick1;
    this.llClick2 = llClick2;
    this.llClick3 = llClick3;
    this.llClick4 = llClick4;
    this.llClick5 = llClick5;
    this.llClick6 = llClick6;
    this.rootCheck = rootCheck;
    this.rootMsg = rootMsg;
    this.rv = rv;
    this.setMeal = setMeal;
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
  public static ActivitySetMealNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to build the top view's layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetMealNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated top view that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_set_meal_new, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetMealNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from hot0 to tv_title; id is reassigned before each one. If hot1 and rv are both
    // absent, the break comes at hot1, so only hot1 is named in the error.
    missingId: {
      id = R.id.hot0;
      ImageView hot0 = rootView.findViewById(id);
      if (hot0 == null) {
        break missingId;
      }

      id = R.id.hot1;
      ImageView hot1 = rootView.findViewById(id);
      if (hot1 == null) {
        break missingId;
      }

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
      ScrollView rootMsg = rootView.findViewById(id);
      if (rootMsg == null) {
        break missingId;
      }

      id = R.id.rv;
      // The assignment casts the found view to RecyclerView. If the layout's rv is some other view
      // class, a ClassCastException is thrown here rather than the missing-view message.
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.set_meal;
      TextView setMeal = rootView.findViewById(id);
      if (setMeal == null) {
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

      // The top view is cast only after every child was found, so a non-LinearLayout root gives a
      // ClassCastException at this point.
      return new ActivitySetMealNewBinding((LinearLayout) rootView, hot0, hot1, llClick0, llClick1,
          llClick2, llClick3, llClick4, llClick5, llClick6, rootCheck, rootMsg, rv, setMeal,
          tvClick7, tvMsg0, tvMsg1, tvTitle);
    }
    // Reached only through a break, with id still holding the failed lookup; the thrown message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
