/*
 * Holds typed references to the item_show_vip_packing_02 layout: its LinearLayout root and three
 * text views. Both inflate overloads inflate the layout and pass the root to bind, which may also
 * be called directly on an existing view. bind looks the three IDs up in order and returns a
 * binding only if each is present, throwing on the first one that is not.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ItemShowVipPacking02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHuoDongDan02;

  @NonNull
  public final TextView tvJinDou02;

  @NonNull
  public final TextView tvZiYouSelect02;

  private ItemShowVipPacking02Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHuoDongDan02, @NonNull TextView tvJinDou02,
      @NonNull TextView tvZiYouSelect02) {
    this.rootView = rootView;
    this.tvHuoDongDan02 = tvHuoDongDan02;
    this.tvJinDou02 = tvJinDou02;
    this.tvZiYouSelect02 = tvZiYouSelect02;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowVipPacking02Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached, with no layout params derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowVipPacking02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, so bind
    // sees the right view. addView then attaches it when attachToParent is true, requiring a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_show_vip_packing_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowVipPacking02Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_huo_dong_dan_02;
      TextView tvHuoDongDan02 = rootView.findViewById(id);
      if (tvHuoDongDan02 == null) {
        break missingId;
      }

      // id is reassigned before this lookup, so if tvJinDou02 alone is missing, the thrown message
      // names R.id.tv_jin_dou_02.
      id = R.id.tv_jin_dou_02;
      TextView tvJinDou02 = rootView.findViewById(id);
      if (tvJinDou02 == null) {
        break missingId;
      }

      id = R.id.tv_zi_you_select_02;
      TextView tvZiYouSelect02 = rootView.findViewById(id);
      if (tvZiYouSelect02 == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a LinearLayout.
      return new ItemShowVipPacking02Binding((LinearLayout) rootView, tvHuoDongDan02, tvJinDou02,
          tvZiYouSelect02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
