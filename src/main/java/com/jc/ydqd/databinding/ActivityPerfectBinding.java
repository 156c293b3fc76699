/*
 * Gives typed access to the views of the activity_perfect layout, so callers can reach its labels,
 * edit fields and image views without looking them up again. Both inflate methods build the layout
 * and pass its top view to bind. bind resolves every required id in a fixed order and throws,
 * naming the first id it cannot find. A successful bind wraps the top view, which must be a
 * LinearLayout, together with each resolved child, and no field changes after construction.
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

public final class ActivityPerfectBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns exactly the view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cName;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView click0;

  @NonNull
  public final ImageView click0Green;

  @NonNull
  public final TextView click1;

  @NonNull
  public final ImageView click1Green;

  @NonNull
  public final TextView click2;

  @NonNull
  public final ImageView click2Green;

  @NonNull
  public final EditText editCName;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editType;

  /**
   * Holds the view whose resource id is R.id.id; inside bind its local is called id_, because the
   * name id is already taken there by the int that tracks the current lookup.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView perfect;

  @NonNull
  public final TextView type;

  /**
   * Parameters follow the order of the lookups in bind. The positional call at the end of bind has
   * to stay in step with them, because swapping two TextViews there would still compile.
   */
  private ActivityPerfectBinding(@NonNull LinearLayout rootView, @NonNull TextView cName,
      @NonNull TextView city, @NonNull TextView click0, @NonNull ImageView click0Green,
      @NonNull TextView click1, @NonNull ImageView click1Green, @NonNull TextView click2,
      @NonNull ImageView click2Green, @NonNull EditText editCName, @NonNull EditText editId,
      @NonNull EditText editName, @NonNull EditText editType, @NonNull TextView id,
      @NonNull TextView msg, @NonNull TextView name, @NonNull TextView perfect,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.cName = cName;
    this.city = city;
    this.click0 = click0;
    this.click0Green = click0Green;
    this.click1 = click1;
    this.click1Green = click1Green;
    this.click2 = click2;
    this.click2Green = click2Green;
    this.editCName = editCName;
    this.editId = editId;
    this.editName = editName;
    this.editType = editType;
    this.id = id;
    this.msg = msg;
    this.name = name;
    this.perfect = perfect;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the top view's layout params from, and
   * the view is not attached anywhere.
   */
  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own top view rather than the
    // parent, which is the view bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_perfect, parent, false);
    // parent is marked nullable but must be non-null whenever attachToParent is true, since
    // addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was absent.
    // For example, with both edit_id and msg missing, the error names edit_id because it is
    // checked first.
    missingId: {
      id = R.id.c_name;
      TextView cName = rootView.findViewById(id);
      if (cName == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.click0;
      TextView click0 = rootView.findViewById(id);
      if (click0 == null) {
        break missingId;
      }

      id = R.id.click0_green;
      ImageView click0Green = rootView.findViewById(id);
      if (click0Green == null) {
        break missingId;
      }

      id = R.id.click1;
      TextView click1 = rootView.findViewById(id);
      if (click1 == null) {
        break missingId;
      }

      id = R.id.click1_green;
      ImageView click1Green = rootView.findViewById(id);
      if (click1Green == null) {
        break missingId;
      }

      id = R.id.click2;
      TextView click2 = rootView.findViewById(id);
      if (click2 == null) {
        break missingId;
      }

      id = R.id.click2_green;
      ImageView click2Green = rootView.findViewById(id);
      if (click2Green == null) {
        break missingId;
      }

      id = R.id.edit_c_name;
      EditText editCName = rootView.findViewById(id);
      if (editCName == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = rootView.findViewById(id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_type;
      EditText editType = rootView.findViewById(id);
      if (editType == null) {
        break missingId;
      }

      id = R.id.id;
      TextView id_ = rootView.findViewById(id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.perfect;
      TextView perfect = rootView.findViewById(id);
      if (perfect == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast runs only after every child was found; a layout whose top view is not a
      // LinearLayout ends bind with a ClassCastException rather than the missing-view error.
      return new ActivityPerfectBinding((LinearLayout) rootView, cName, city, click0, click0Green,
          click1, click1Green, click2, click2Green, editCName, editId, editName, editType, id_, msg,
          name, perfect, type);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a failed first lookup gives a message ending in id/c_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
