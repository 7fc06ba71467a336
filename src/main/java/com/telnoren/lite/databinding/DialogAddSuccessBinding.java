/*
 * Binds the dialog_add_success layout: a LinearLayout root with a close icon, an icon, a title,
 * content text and a QMUIRoundButton. inflate inflates the layout and hands its root to bind. bind
 * checks five children in order and throws naming the first missing id. mllRoot is not looked up
 * but is the root view itself, so it and getRoot refer to the same LinearLayout.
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

public final class DialogAddSuccessBinding implements ViewBinding {
  /**
   * Same object as mllRoot, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final QMUIRoundButton mOk;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllRoot;

  /**
   * bind passes the root twice, as rootView and as mllRoot.
   */
  private DialogAddSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView mIvIcon, @NonNull QMUIRoundButton mOk, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mIvIcon = mIvIcon;
    this.mOk = mOk;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind must receive. Any
    // attaching follows.
    View root = inflater.inflate(R.layout.dialog_add_success, parent, false);
    // A true attachToParent requires a non-null parent, and the view is added before bind can
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Ids come from two R classes: mOk from this package's, the rest from com.telnoren.parttime.R.
    // Lookups stop at the first one absent.
    missingId: {
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mOk;
      // The found view is cast to QMUIRoundButton on assignment, so a plain button with this id
      // throws ClassCastException rather than breaking out.
      QMUIRoundButton mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it leaves id unchanged and cannot cause the
      // exception below.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogAddSuccessBinding((LinearLayout) rootView, ivClose, mIvIcon, mOk, mTvContent,
          mTvTitle, mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
