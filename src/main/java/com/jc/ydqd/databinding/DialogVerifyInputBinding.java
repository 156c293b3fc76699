/*
 * Binds the dialog_verify_input layout: a LinearLayout root with a confirm button, a VerifyButton,
 * an EditText for the code, a close image and a title text view. The inflate methods build the
 * tree from the layout resource and delegate to bind, which looks up the five children by id in a
 * fixed order. If any child is absent, bind throws a NullPointerException naming the first missing
 * id. Otherwise every public field is non-null on return.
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
import com.jc.ydqd.views.VerifyButton;

public final class DialogVerifyInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final VerifyButton btnVerify;

  @NonNull
  public final EditText edVerifyCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvtitle;

  private DialogVerifyInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull VerifyButton btnVerify, @NonNull EditText edVerifyCode, @NonNull ImageView ivClose,
      @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnVerify = btnVerify;
    this.edVerifyCode = edVerifyCode;
    this.ivClose = ivClose;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_verify_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      // The assignment casts the found view, so a btn_verify that is a plain Button, not a
      // VerifyButton, fails here with ClassCastException.
      VerifyButton btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ed_verify_code;
      EditText edVerifyCode = rootView.findViewById(id);
      if (edVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = rootView.findViewById(id);
      if (tvtitle == null) {
        break missingId;
      }

      return new DialogVerifyInputBinding((LinearLayout) rootView, btnConfirm, btnVerify,
          edVerifyCode, ivClose, tvtitle);
    }
    // With ed_verify_code and iv_close both missing, the message names ed_verify_code, the third
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
