/*
 * Binds the item_news_hand layout, a QMUIRoundRelativeLayout root holding a round button, a status
 * image and three text views. bind takes the root as itemView, then looks up mBtnDo, mIvStatus,
 * mTvBeans, mTvContent and mTvTitle in that order. It stops at the first one absent and throws
 * NullPointerException with its resource name. Only when all five are found does it cast the root
 * and build the binding, so every public field is non-null in any instance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemNewsHandBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * Same object as rootView and getRoot(), because the cast in bind assigns the root to both.
   */
  @NonNull
  public final QMUIRoundRelativeLayout itemView;

  @NonNull
  public final QMUIRoundButton mBtnDo;

  @NonNull
  public final ImageView mIvStatus;

  @NonNull
  public final TextView mTvBeans;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private ItemNewsHandBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout itemView, @NonNull QMUIRoundButton mBtnDo,
      @NonNull ImageView mIvStatus, @NonNull TextView mTvBeans, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mBtnDo = mBtnDo;
    this.mIvStatus = mIvStatus;
    this.mTvBeans = mTvBeans;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which always gets false; attaching happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_news_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHandBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    QMUIRoundRelativeLayout itemView = (QMUIRoundRelativeLayout) rootView;

    int id;
    missingId: {
      // mBtnDo, mIvStatus and mTvBeans use this module's R; mTvContent and mTvTitle below use
      // com.telnoren.parttime.R.
      QMUIRoundButton mBtnDo = rootView.findViewById(R.id.mBtnDo);
      if (mBtnDo == null) {
        id = R.id.mBtnDo;
        break missingId;
      }
      ImageView mIvStatus = rootView.findViewById(R.id.mIvStatus);
      if (mIvStatus == null) {
        id = R.id.mIvStatus;
        break missingId;
      }
      // The order matters for error reporting: if mTvBeans and mTvContent are both absent, the
      // message names mTvBeans because its check runs first.
      TextView mTvBeans = rootView.findViewById(R.id.mTvBeans);
      if (mTvBeans == null) {
        id = R.id.mTvBeans;
        break missingId;
      }
      TextView mTvContent = rootView.findViewById(com.telnoren.parttime.R.id.mTvContent);
      if (mTvContent == null) {
        id = com.telnoren.parttime.R.id.mTvContent;
        break missingId;
      }
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        id = com.telnoren.parttime.R.id.mTvTitle;
        break missingId;
      }
      return new ItemNewsHandBinding((QMUIRoundRelativeLayout) rootView, itemView, mBtnDo,
          mIvStatus, mTvBeans, mTvContent, mTvTitle);
    }
    // id holds whichever assignment ran last before the break, from this module's R or from
    // com.telnoren.parttime.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
