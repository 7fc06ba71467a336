/*
 * Holds typed references into the dialog_more_bind layout: a top background ImageView, a close
 * ImageView, four TextViews and the LinearLayout root. Each inflate overload ends in bind, which
 * looks up six children by ID and throws when one is absent. mllRoot repeats the root reference
 * rather than naming a child, so it and getRoot() return one object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogMoreBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvUser;

  /**
   * Not a child: bind assigns the root view cast to LinearLayout, so mllRoot and getRoot() are the
   * same object.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogMoreBindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBg,
      @NonNull ImageView mIvClose, @NonNull TextView mTvContent, @NonNull TextView mTvJump,
      @NonNull TextView mTvTitle, @NonNull TextView mTvUser, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.mIvClose = mIvClose;
    this.mTvContent = mTvContent;
    this.mTvJump = mTvJump;
    this.mTvTitle = mTvTitle;
    this.mTvUser = mTvUser;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to anything; the caller decides where to add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with attachToRoot true, inflate would return the parent instead of the new root, and
    // bind needs the root. Inflating unattached and then calling addView attaches the view while
    // bind still gets the root.
    View root = inflater.inflate(R.layout.dialog_more_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBindBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // ivTopBg and mTvUser read their IDs from this module's R, and the rest from
      // com.telnoren.parttime.R. Each lookup searches rootView and all its descendants.
      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Last lookup: if it fails, id holds mTvUser's ID for the message.
      id = R.id.mTvUser;
      TextView mTvUser = rootView.findViewById(id);
      if (mTvUser == null) {
        break missingId;
      }

      // Cast without a lookup; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogMoreBindBinding((LinearLayout) rootView, ivTopBg, mIvClose, mTvContent,
          mTvJump, mTvTitle, mTvUser, mllRoot);
    }
    // The message names the failing view as package:type/name text. For example, it names
    // mTvContent if ivTopBg and mIvClose were found but mTvContent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
