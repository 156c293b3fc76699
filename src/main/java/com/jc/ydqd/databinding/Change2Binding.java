/*
 * Holds typed references to the change2 layout under a LinearLayout root: the et_new and et_sms
 * edit texts, iv, and the tv_commit and tv_getsms text views. Both inflate overloads produce the
 * view tree and delegate to bind. bind resolves every child by id and either constructs the
 * binding or throws naming the first id it could not find. The one-argument inflate leaves the
 * root detached, with no layout params from a parent.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

/**
 * ViewBinding class for {@link R.layout#change2}.
 */
public final class Change2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetsms;

  private Change2Binding(@NonNull LinearLayout rootView, @NonNull EditText etNew,
      @NonNull EditText etSms, @NonNull ImageView iv, @NonNull TextView tvCommit,
      @NonNull TextView tvGetsms) {
    this.rootView = rootView;
    this.etNew = etNew;
    this.etSms = etSms;
    this.iv = iv;
    this.tvCommit = tvCommit;
    this.tvGetsms = tvGetsms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Change2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Change2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.change2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Change2Binding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The check order et_new, et_sms, iv, tv_commit, tv_getsms decides which id is reported when
    // several are absent. Reordering these blocks changes the error message, not the success
    // result.
    missingId: {
      id = R.id.et_new;
      EditText etNew = rootView.findViewById(id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_sms;
      EditText etSms = rootView.findViewById(id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_getsms;
      TextView tvGetsms = rootView.findViewById(id);
      if (tvGetsms == null) {
        break missingId;
      }

      // The cast requires the change2 root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new Change2Binding((LinearLayout) rootView, etNew, etSms, iv, tvCommit, tvGetsms);
    }
    // getResourceName converts the int id into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
