/*
 * Maps activity_voice, whose root is a RelativeLayout, onto seven final view fields. inflate
 * builds the tree and passes its root to bind. bind looks up each view by id and calls the private
 * constructor only when all seven are found; the first missing id ends the lookup with a
 * NullPointerException naming it.
 */
package com.jc.ydqd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.ydqd.R;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * closeRoot and openRoot are both RelativeLayout containers held side by side; this binding does
   * not switch which one is visible.
   */
  @NonNull
  public final RelativeLayout closeRoot;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView openMsg;

  @NonNull
  public final RelativeLayout openRoot;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  /**
   * An ImageView, not a Button; this binding attaches no click handling to it.
   */
  @NonNull
  public final ImageView voiceBt;

  private ActivityVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeRoot, @NonNull TextView msg, @NonNull TextView openMsg,
      @NonNull RelativeLayout openRoot, @NonNull TextView time, @NonNull TextView tv,
      @NonNull ImageView voiceBt) {
    this.rootView = rootView;
    this.closeRoot = closeRoot;
    this.msg = msg;
    this.openMsg = openMsg;
    this.openRoot = openRoot;
    this.time = time;
    this.tv = tv;
    this.voiceBt = voiceBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, if any, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a RelativeLayout root; any other root type fails the cast when the binding is
   * constructed.
   */
  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // On a missing view, break leaves the block with id still naming it, skipping the return.
    missingId: {
      id = R.id.close_root;
      RelativeLayout closeRoot = rootView.findViewById(id);
      if (closeRoot == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.open_msg;
      TextView openMsg = rootView.findViewById(id);
      if (openMsg == null) {
        break missingId;
      }

      id = R.id.open_root;
      RelativeLayout openRoot = rootView.findViewById(id);
      if (openRoot == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.voice_bt;
      ImageView voiceBt = rootView.findViewById(id);
      if (voiceBt == null) {
        break missingId;
      }

      return new ActivityVoiceBinding((RelativeLayout) rootView, closeRoot, msg, openMsg, openRoot,
          time, tv, voiceBt);
    }
    // Looks up the readable name for the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
