/*
 * Gives typed access to the views of the dialog_business_bean layout under a LinearLayout root: a
 * QMUIRoundButton, an ImageView and three TextViews. inflate inflates the layout and hands its
 * root to bind, which resolves the five ids in order. It either builds a binding with all five
 * non-null or throws NullPointerException naming the first id whose lookup returned null.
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

 public final class DialogBusinessBeanBinding implements ViewBinding {
   @NonNull
  private final LinearLayout rootView;

   /**
    * A QMUIRoundButton; a view of another class with this id throws ClassCastException.
    */
   @NonNull
  public final QMUIRoundButton mBtnClick;

   @NonNull
  public final ImageView mIvIcon;

   @NonNull
  public final TextView mTvCancel;

   @NonNull
  public final TextView mTvSubTitle;

   @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so instances come only from bind, after all lookups have passed.
   */
  private DialogBusinessBeanBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnClick, @NonNull ImageView mIvIcon, @NonNull TextView mTvCancel,
      @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnClick = mBtnClick;
    this.mIvIcon = mIvIcon;
    this.mTvCancel = mTvCancel;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
  }

   @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

   @NonNull
  public static DialogBusinessBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

   @NonNull
  public static DialogBusinessBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches instead, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_business_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

   @NonNull
  public static DialogBusinessBeanBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // mBtnClick and mTvCancel use this module's R, while the other three use com.telnoren.parttime.R.
      // Both sets must match the layout's ids.
      id = R.id.mBtnClick;
      QMUIRoundButton mBtnClick = rootView.findViewById(id);
      if (mBtnClick == null) {
        break missingId;
      }

      // If mBtnClick is found but mIvIcon is not, the exception names mIvIcon and the three later
      // lookups never run.
      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogBusinessBeanBinding((LinearLayout) rootView, mBtnClick, mIvIcon, mTvCancel,
          mTvSubTitle, mTvTitle);
    }
    // Reached only after a break, with id left at the failing value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
