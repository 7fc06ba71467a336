/*
 * Binds the dialog_enter_join_failed layout to four TextViews, two QMUIRoundButtons and its root
 * LinearLayout, exposed again as mllRoot. The inflate overloads create the tree and hand it to
 * bind. bind checks six ids in field order, four of them from com.telnoren.parttime.R, and only
 * then constructs the binding, so no instance exists with a null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogEnterJoinFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvFeedback;

  @NonNull
  public final QMUIRoundButton mTvJoin;

  /**
   * Typed QMUIRoundButton, so the view with this id in the layout must be that class or a
   * subclass. A plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton mTvJump;

  @NonNull
  public final TextView mTvReason;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllRoot;

  private DialogEnterJoinFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvFeedback,
      @NonNull QMUIRoundButton mTvJoin, @NonNull QMUIRoundButton mTvJump,
      @NonNull TextView mTvReason, @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvFeedback = mTvFeedback;
    this.mTvJoin = mTvJoin;
    this.mTvJump = mTvJump;
    this.mTvReason = mTvReason;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterJoinFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterJoinFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind always gets the layout's own
    // root even when a parent is supplied.
    View root = inflater.inflate(R.layout.dialog_enter_join_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterJoinFailedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvFeedback;
      TextView mTvFeedback = rootView.findViewById(id);
      if (mTvFeedback == null) {
        break missingId;
      }

      id = R.id.mTvJoin;
      QMUIRoundButton mTvJoin = rootView.findViewById(id);
      if (mTvJoin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      QMUIRoundButton mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      // mTvReason is looked up after mTvJump, so if both are absent only mTvJump is reported.
      id = com.telnoren.parttime.R.id.mTvReason;
      TextView mTvReason = rootView.findViewById(id);
      if (mTvReason == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Unlike the six children, mllRoot needs no id lookup: the root is reused, so mllRoot and
      // getRoot() are one object.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogEnterJoinFailedBinding((LinearLayout) rootView, mTvContent, mTvFeedback,
          mTvJoin, mTvJump, mTvReason, mTvTitle, mllRoot);
    }
    // The message carries the resource name of the first failed id, which ties the failure to one
    // layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
