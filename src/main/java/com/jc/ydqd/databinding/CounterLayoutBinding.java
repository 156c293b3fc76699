/*
 * Binds the counter_layout screen: a RelativeLayout root with ten TextViews, two RecyclerViews and
 * a LinearLayout. Callers get an instance either by inflating the layout or by binding a view that
 * already holds it, and bind then looks up all thirteen children once in a fixed order. The public
 * final fields keep those references, so code that fills the lists or texts does not repeat the
 * tree searches.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class CounterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTv0;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTv2;

  @NonNull
  public final TextView itemTv3;

  @NonNull
  public final TextView itemTv4;

  /**
   * rv0 and rv1 are only located here; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rv0;

  @NonNull
  public final RecyclerView rv1;

  /**
   * Unlike the other fields, temp is typed as a LinearLayout, so the view with ID temp in this
   * layout has to be one for bind to succeed.
   */
  @NonNull
  public final LinearLayout temp;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private CounterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTv0,
      @NonNull TextView itemTv1, @NonNull TextView itemTv2, @NonNull TextView itemTv3,
      @NonNull TextView itemTv4, @NonNull RecyclerView rv0, @NonNull RecyclerView rv1,
      @NonNull LinearLayout temp, @NonNull TextView tv, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.itemTv0 = itemTv0;
    this.itemTv1 = itemTv1;
    this.itemTv2 = itemTv2;
    this.itemTv3 = itemTv3;
    this.itemTv4 = itemTv4;
    this.rv0 = rv0;
    this.rv1 = rv1;
    this.temp = temp;
    this.tv = tv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root is built with the parent's layout
    // parameters yet stays detached. A container that adds its own children can therefore receive
    // it later.
    View root = inflater.inflate(R.layout.counter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_tv0;
      TextView itemTv0 = rootView.findViewById(id);
      if (itemTv0 == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      TextView itemTv1 = rootView.findViewById(id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv2;
      TextView itemTv2 = rootView.findViewById(id);
      if (itemTv2 == null) {
        break missingId;
      }

      id = R.id.item_tv3;
      TextView itemTv3 = rootView.findViewById(id);
      if (itemTv3 == null) {
        break missingId;
      }

      id = R.id.item_tv4;
      TextView itemTv4 = rootView.findViewById(id);
      if (itemTv4 == null) {
        break missingId;
      }

      id = R.id.rv0;
      // The result is typed as the androidx RecyclerView. A view with ID rv0 of any other class
      // fails this assignment with ClassCastException.
      RecyclerView rv0 = rootView.findViewById(id);
      if (rv0 == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.temp;
      LinearLayout temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      // This line is reached only when all thirteen lookups returned non-null views. The arguments
      // follow the constructor's parameter order, so adding a view means extending the fields, the
      // constructor and this call together.
      return new CounterLayoutBinding((RelativeLayout) rootView, itemTv0, itemTv1, itemTv2, itemTv3,
          itemTv4, rv0, rv1, temp, tv, tv0, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
