/*
 * Binds the views of the fragment_auth_step_1st layout to typed fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or hands an already inflated root straight to bind. bind
 * looks up each of the twelve required children by id in a fixed order and builds the binding only
 * when all are found. Otherwise it throws, naming the first missing id.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class FragmentAuthStep1stBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edIDCard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivSfzfm;

  @NonNull
  public final ImageView ivSfzsc;

  @NonNull
  public final ImageView ivSfzzm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private FragmentAuthStep1stBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edIDCard, @NonNull EditText edName, @NonNull ImageView ivSfzfm,
      @NonNull ImageView ivSfzsc, @NonNull ImageView ivSfzzm, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull View v1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edIDCard = edIDCard;
    this.edName = edName;
    this.ivSfzfm = ivSfzfm;
    this.ivSfzsc = ivSfzsc;
    this.ivSfzzm = ivSfzzm;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthStep1stBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthStep1stBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_auth_step_1st, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthStep1stBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id holding the view that was not found. Reaching the
    // return means all lookups succeeded.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ed_IDCard;
      EditText edIDCard = rootView.findViewById(id);
      if (edIDCard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.iv_sfzfm;
      ImageView ivSfzfm = rootView.findViewById(id);
      if (ivSfzfm == null) {
        break missingId;
      }

      id = R.id.iv_sfzsc;
      ImageView ivSfzsc = rootView.findViewById(id);
      if (ivSfzsc == null) {
        break missingId;
      }

      id = R.id.iv_sfzzm;
      ImageView ivSfzzm = rootView.findViewById(id);
      if (ivSfzzm == null) {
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child is present.
      return new FragmentAuthStep1stBinding((LinearLayout) rootView, btnNext, edIDCard, edName,
          ivSfzfm, ivSfzsc, ivSfzzm, tv1, tv2, tv3, tv4, tv5, v1);
    }
    // Only the first miss is reported. If ed_name were absent, lookup stops there and the message
    // carries its full resource name, of the form package:id/ed_name, whatever the state of the
    // later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
