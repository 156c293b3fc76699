/*
 * Binds the views of the fragment_mine layout to typed fields: a refreshable list, rows of
 * selectable containers, and paired icons and labels. Either inflate overload inflates the layout
 * and passes it to bind. Callers holding an existing tree call bind directly. bind finds each
 * required view in a fixed order and either returns a binding holding all of them or throws,
 * naming the first id it could not find. The binding keeps only final references into one view
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind can create instances, through the private constructor, so every field of an existing
 * binding refers to a view that was actually found.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's outer view, typed LinearLayout because bind casts the passed view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * A SmartRefreshLayout from the scwang library; bind checks its type on assignment like any
   * other view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout select;

  @NonNull
  public final LinearLayout select0;

  @NonNull
  public final LinearLayout select1;

  @NonNull
  public final LinearLayout select2;

  @NonNull
  public final LinearLayout select3;

  @NonNull
  public final LinearLayout select4;

  @NonNull
  public final LinearLayout selectTop;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv0,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull LinearLayout select, @NonNull LinearLayout select0, @NonNull LinearLayout select1,
      @NonNull LinearLayout select2, @NonNull LinearLayout select3, @NonNull LinearLayout select4,
      @NonNull LinearLayout selectTop, @NonNull TextView time, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.select = select;
    this.select0 = select0;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.selectTop = selectTop;
    this.time = time;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is always the layout root; the parent, when given,
    // is used only to build fitting layout parameters.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first missing
    // view, and the later lookups never run.
    missingId: {
      id = R.id.iv0;
      // findViewById checks rootView and its descendants; a view with this id but another class
      // fails the implicit cast with ClassCastException.
      ImageView iv0 = rootView.findViewById(id);
      if (iv0 == null) {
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

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.select;
      LinearLayout select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select0;
      LinearLayout select0 = rootView.findViewById(id);
      if (select0 == null) {
        break missingId;
      }

      id = R.id.select1;
      LinearLayout select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      LinearLayout select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      LinearLayout select3 = rootView.findViewById(id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select4;
      LinearLayout select4 = rootView.findViewById(id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select_top;
      LinearLayout selectTop = rootView.findViewById(id);
      if (selectTop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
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

      // Runs only after all lookups succeed; the cast fails if the passed view is not a
      // LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, iv0, iv1, iv2, iv3, refreshLayout, rv,
          select, select0, select1, select2, select3, select4, selectTop, time, tv0, tv1, tv2, tv3);
    }
    // Turns the failed id into its resource name for the message. For example, a layout without
    // the rv view stops at R.id.rv, and the select views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
