/*
 * Holds typed references to the base_camera layout: the album, camera and cancel text views, plus
 * bg. The inflate overloads create the tree and pass it to bind, which resolves each child by id
 * and throws naming the first one not found. bg is not looked up by id; it is the root view
 * itself, so bg and getRoot() return the same object.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

/**
 * ViewBinding class for {@link R.layout#base_camera}.
 */
public final class BaseCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  private BaseCameraBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull RelativeLayout bg, @NonNull TextView camera, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.album = album;
    this.bg = bg;
    this.camera = camera;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCameraBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.album;
      TextView album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      // bg is taken from the root rather than searched for, so it can never be missing. The cast
      // still requires a RelativeLayout root. id keeps R.id.album here because no lookup happens
      // for bg.
      RelativeLayout bg = (RelativeLayout) rootView;

      id = R.id.camera;
      TextView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      return new BaseCameraBinding((RelativeLayout) rootView, album, bg, camera, cancel);
    }
    // id holds the last id assigned before the break, for example R.id.camera when album exists
    // but camera does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
