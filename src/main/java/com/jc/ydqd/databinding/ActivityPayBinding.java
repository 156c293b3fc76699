/*
 * Wraps the activity_pay layout, whose LinearLayout root holds three ImageViews named by numbers,
 * two RelativeLayout containers, a text view, a check image and two further images. bind resolves
 * the nine IDs one after another and builds the binding only when all of them exist. inflate
 * supplies a fresh root to the same method, so both entry points share one validation path.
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

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1000;

  @NonNull
  public final ImageView iv3000;

  @NonNull
  public final ImageView iv5000;

  @NonNull
  public final RelativeLayout rootAli;

  @NonNull
  public final RelativeLayout rootWx;

  @NonNull
  public final TextView tv;

  /**
   * Though named like a text view, tvCheck is bound as an ImageView, and code using it must treat
   * it as one.
   */
  @NonNull
  public final ImageView tvCheck;

  @NonNull
  public final ImageView wxIv;

  @NonNull
  public final ImageView zfbIv;

  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1000,
      @NonNull ImageView iv3000, @NonNull ImageView iv5000, @NonNull RelativeLayout rootAli,
      @NonNull RelativeLayout rootWx, @NonNull TextView tv, @NonNull ImageView tvCheck,
      @NonNull ImageView wxIv, @NonNull ImageView zfbIv) {
    this.rootView = rootView;
    this.iv1000 = iv1000;
    this.iv3000 = iv3000;
    this.iv5000 = iv5000;
    this.rootAli = rootAli;
    this.rootWx = rootWx;
    this.tv = tv;
    this.tvCheck = tvCheck;
    this.wxIv = wxIv;
    this.zfbIv = zfbIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value; with true, LayoutInflater would
    // return the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so when a check breaks out of the block it holds
    // exactly the ID that was not found. For example, a missing root_wx after the three images and
    // root_ali are found leaves id as R.id.root_wx.
    missingId: {
      id = R.id.iv_1000;
      ImageView iv1000 = rootView.findViewById(id);
      if (iv1000 == null) {
        break missingId;
      }

      id = R.id.iv_3000;
      ImageView iv3000 = rootView.findViewById(id);
      if (iv3000 == null) {
        break missingId;
      }

      id = R.id.iv_5000;
      ImageView iv5000 = rootView.findViewById(id);
      if (iv5000 == null) {
        break missingId;
      }

      id = R.id.root_ali;
      RelativeLayout rootAli = rootView.findViewById(id);
      if (rootAli == null) {
        break missingId;
      }

      id = R.id.root_wx;
      RelativeLayout rootWx = rootView.findViewById(id);
      if (rootWx == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_check;
      // The layout must give tv_check an ImageView or subclass; the assignment casts and would
      // throw ClassCastException otherwise.
      ImageView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.wx_iv;
      ImageView wxIv = rootView.findViewById(id);
      if (wxIv == null) {
        break missingId;
      }

      id = R.id.zfb_iv;
      ImageView zfbIv = rootView.findViewById(id);
      if (zfbIv == null) {
        break missingId;
      }

      return new ActivityPayBinding((LinearLayout) rootView, iv1000, iv3000, iv5000, rootAli,
          rootWx, tv, tvCheck, wxIv, zfbIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
