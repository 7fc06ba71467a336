/*
 * Gives typed access to the views of the dialog_success layout: two images, a title and a content
 * text, a QMUIRoundButton and the LinearLayout root. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id in a fixed order and either returns a holder
 * whose fields never change or throws, naming the first id it could not find.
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

public final class DialogSuccessBinding implements ViewBinding {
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

  /**
   * Not looked up by id: bind stores the root view itself here, so mllRoot and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only lends layout parameters, and bind
    // still receives the layout's own root rather than parent. Passing true for attachToParent
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the first missing
    // view. For example, if mTvContent is absent, the three earlier views were found and the
    // message names mTvContent.
    missingId: {
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(com.telnoren.parttime.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(com.telnoren.parttime.R.id.mIvIcon);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mOk;
      QMUIRoundButton mOk = rootView.findViewById(R.id.mOk);
      if (mOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(com.telnoren.parttime.R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogSuccessBinding((LinearLayout) rootView, ivClose, mIvIcon, mOk, mTvContent,
          mTvTitle, mllRoot);
    }
    // getResourceName turns the stored id into its package-qualified name, which is appended to
    // the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
