/*
 * Gives typed access to the dialog_binary layout, whose LinearLayout root contains the text views
 * tvDis and tvGb. bind resolves both by id and either returns a fully populated instance or
 * throws. The inflate overloads create the tree and then delegate to bind.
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

public final class DialogBinaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvGb;

  private DialogBinaryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDis,
      @NonNull TextView tvGb) {
    this.rootView = rootView;
    this.tvDis = tvDis;
    this.tvGb = tvGb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build params from, so
    // they are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_binary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_dis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      TextView tvGb = rootView.findViewById(id);
      if (tvGb == null) {
        break missingId;
      }

      return new DialogBinaryBinding((LinearLayout) rootView, tvDis, tvGb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, the name ends in id/tv_gb when only the second lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
