/*
 * Binds the dialog_push_conditions_select layout: a RelativeLayout root with cancel and confirm
 * buttons, two check boxes, a RecyclerView and a rule text view. The inflate overloads build the
 * tree and delegate to bind. bind looks up the six children in a fixed order and either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. Each found view is cast by its assignment, so a child with the right id but a different
 * class fails with ClassCastException instead of the missing-id error.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class DialogPushConditionsSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvRule;

  private DialogPushConditionsSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkboxAgree, @NonNull RecyclerView recycler, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.checkbox = checkbox;
    this.checkboxAgree = checkboxAgree;
    this.recycler = recycler;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushConditionsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushConditionsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so the same path serves both attached and detached
    // use. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_push_conditions_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushConditionsSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // checkbox and checkboxAgree are separate views with distinct ids, and both must exist.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = rootView.findViewById(id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above.
      return new DialogPushConditionsSelectBinding((RelativeLayout) rootView, buttonCancel,
          buttonConfirm, checkbox, checkboxAgree, recycler, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
