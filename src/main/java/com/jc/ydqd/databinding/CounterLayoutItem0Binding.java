/*
 * Binds the counter_layout_item0 layout: six TextViews, three tvTop and three tvBottom, under a
 * RelativeLayout root. The inflate overloads both end in bind, which resolves the six IDs once,
 * bottom ones first. The resulting object only hands out those references and the root.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class CounterLayoutItem0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBottom0;

  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvTop0;

  @NonNull
  public final TextView tvTop1;

  @NonNull
  public final TextView tvTop2;

  /**
   * The constructor is private, so instances come only from bind, which has found every argument
   * in the tree before construction.
   */
  private CounterLayoutItem0Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvBottom0,
      @NonNull TextView tvBottom1, @NonNull TextView tvBottom2, @NonNull TextView tvTop0,
      @NonNull TextView tvTop1, @NonNull TextView tvTop2) {
    this.rootView = rootView;
    this.tvBottom0 = tvBottom0;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvTop0 = tvTop0;
    this.tvTop1 = tvTop1;
    this.tvTop2 = tvTop2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterLayoutItem0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops any layout parameters the layout's root declares, since
    // there is no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterLayoutItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.counter_layout_item0, parent, false);
    // attachToParent is checked here rather than passed to the inflater, because an attached
    // inflate would return the parent instead of the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterLayoutItem0Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The tvBottom IDs are checked before the tvTop ones, so a layout missing one of each
      // reports the bottom one.
      id = R.id.tvBottom0;
      TextView tvBottom0 = rootView.findViewById(id);
      if (tvBottom0 == null) {
        break missingId;
      }

      id = R.id.tvBottom1;
      TextView tvBottom1 = rootView.findViewById(id);
      if (tvBottom1 == null) {
        break missingId;
      }

      id = R.id.tvBottom2;
      TextView tvBottom2 = rootView.findViewById(id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tvTop0;
      TextView tvTop0 = rootView.findViewById(id);
      if (tvTop0 == null) {
        break missingId;
      }

      id = R.id.tvTop1;
      TextView tvTop1 = rootView.findViewById(id);
      if (tvTop1 == null) {
        break missingId;
      }

      id = R.id.tvTop2;
      TextView tvTop2 = rootView.findViewById(id);
      if (tvTop2 == null) {
        break missingId;
      }

      return new CounterLayoutItem0Binding((RelativeLayout) rootView, tvBottom0, tvBottom1,
          tvBottom2, tvTop0, tvTop1, tvTop2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
