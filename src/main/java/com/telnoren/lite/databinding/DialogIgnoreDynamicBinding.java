/*
 * Binds the dialog_ignore_dynamic layout: bind finds nine child views by id in a fixed order, then
 * reuses the LinearLayout root itself as mllRoot. Some ids come from this module's R class and
 * some from another package's, but all are looked up in the same inflated tree. Any absent child
 * ends the search at once, and the NullPointerException names only that child, so a layout missing
 * several ids has to be run repeatedly to reveal them all.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogIgnoreDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLConfirm;

  /**
   * Declared as the round-button widget type, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final QMUIRoundButton mQrbAvatar;

  @NonNull
  public final TextView mTvIgnoreAll;

  @NonNull
  public final TextView mTvIgnoreUnread;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllMain;

  /**
   * Same instance as rootView, assigned without a lookup.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogIgnoreDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLConfirm, @NonNull QMUIRoundButton mQrbAvatar,
      @NonNull TextView mTvIgnoreAll, @NonNull TextView mTvIgnoreUnread, @NonNull TextView mTvJump,
      @NonNull TextView mTvRefuse, @NonNull TextView mTvTitle, @NonNull LinearLayout mllMain,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLLConfirm = mLLConfirm;
    this.mQrbAvatar = mQrbAvatar;
    this.mTvIgnoreAll = mTvIgnoreAll;
    this.mTvIgnoreUnread = mTvIgnoreUnread;
    this.mTvJump = mTvJump;
    this.mTvRefuse = mTvRefuse;
    this.mTvTitle = mTvTitle;
    this.mllMain = mllMain;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIgnoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIgnoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, if asked for, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ignore_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIgnoreDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block with one exit for failures: id is set before every lookup, so after a break
    // it holds the missing view's id. For example, if mTvJump is missing, mIvClose through
    // mTvIgnoreUnread have already been found, the message names mTvJump, and mTvRefuse, mTvTitle
    // and mllMain are not checked.
    missingId: {
      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLLConfirm;
      LinearLayout mLLConfirm = rootView.findViewById(id);
      if (mLLConfirm == null) {
        break missingId;
      }

      id = R.id.mQrbAvatar;
      QMUIRoundButton mQrbAvatar = rootView.findViewById(id);
      if (mQrbAvatar == null) {
        break missingId;
      }

      id = R.id.mTvIgnoreAll;
      TextView mTvIgnoreAll = rootView.findViewById(id);
      if (mTvIgnoreAll == null) {
        break missingId;
      }

      id = R.id.mTvIgnoreUnread;
      TextView mTvIgnoreUnread = rootView.findViewById(id);
      if (mTvIgnoreUnread == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = rootView.findViewById(id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mllMain;
      LinearLayout mllMain = rootView.findViewById(id);
      if (mllMain == null) {
        break missingId;
      }

      // The root layout doubles as mllRoot
      LinearLayout mllRoot = (LinearLayout) rootView;

      // Argument order must match the constructor's parameter list. Several parameters share the
      // TextView or LinearLayout type, so swapping two of them here would still compile but bind
      // the wrong view.
      return new DialogIgnoreDynamicBinding((LinearLayout) rootView, mIvClose, mLLConfirm,
          mQrbAvatar, mTvIgnoreAll, mTvIgnoreUnread, mTvJump, mTvRefuse, mTvTitle, mllMain,
          mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
