/*
 * Holds typed references to the views of the adapter_union_card layout: a LinearLayout root with a
 * checkbox image, a logo image and a name text. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each child by id in a fixed order, then either calls the private
 * constructor or throws naming the id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

/**
 * ViewBinding class for {@link R.layout#adapter_union_card}.
 */
public final class AdapterUnionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardCheckbox;

  @NonNull
  public final ImageView ivCardLogo;

  @NonNull
  public final TextView tvCardName;

  private AdapterUnionCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardCheckbox, @NonNull ImageView ivCardLogo,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.ivCardCheckbox = ivCardCheckbox;
    this.ivCardLogo = ivCardLogo;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUnionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUnionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while attaching stays
    // off. Attachment happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_union_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUnionCardBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the failing view. For
    // example, if only tv_card_name is absent, the message names it.
    missingId: {
      id = R.id.iv_card_checkbox;
      ImageView ivCardCheckbox = rootView.findViewById(id);
      if (ivCardCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_card_logo;
      ImageView ivCardLogo = rootView.findViewById(id);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      return new AdapterUnionCardBinding((LinearLayout) rootView, ivCardCheckbox, ivCardLogo,
          tvCardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
