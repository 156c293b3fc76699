/*
 * Holds direct references to the four views of the dialog_auth_check layout: a LinearLayout root
 * with three text views and one image view. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by id and throws if one is absent, so a returned
 * instance never carries a null field. Callers reach the tree through getRoot and the public
 * fields.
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

public final class DialogAuthCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvGb;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView typeMessage;

  private DialogAuthCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDis,
      @NonNull TextView tvGb, @NonNull ImageView typeIv, @NonNull TextView typeMessage) {
    this.rootView = rootView;
    this.tvDis = tvDis;
    this.tvGb = tvGb;
    this.typeIv = typeIv;
    this.typeMessage = typeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater give the root the parent's
    // layout params without adding it. Attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auth_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dis;
      // findViewById searches the whole subtree under rootView, so a matching id anywhere below
      // the root passes the check.
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      TextView tvGb = rootView.findViewById(id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = rootView.findViewById(id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_message;
      TextView typeMessage = rootView.findViewById(id);
      if (typeMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogAuthCheckBinding((LinearLayout) rootView, tvDis, tvGb, typeIv, typeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
