/*
 * Binds the company-info layout, whose root is a FrameLayout, to twelve typed view fields. inflate
 * creates the tree and passes it to bind. bind resolves each id in field order with findViewById,
 * stops at the first null and reports that id's resource name in a NullPointerException. Only a
 * fully resolved set reaches the private constructor, so all fields stay non-null for the life of
 * the instance, and getRoot returns the same root that bind received.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout mBindLayout;

  @NonNull
  public final QMUIRoundButton mBtnBindBottom;

  @NonNull
  public final FrameLayout mFragmentLayout;

  @NonNull
  public final ImageView mIvBackWhite;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvTopIcon;

  /**
   * This field is held as a plain View, so a view of any class with this id satisfies the lookup;
   * the other fields need their declared class.
   */
  @NonNull
  public final View mPlaceHolder;

  @NonNull
  public final RelativeLayout mTopbarWhite;

  @NonNull
  public final TextView mTvMainTitle;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  private ActivityCompanyInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout mBindLayout, @NonNull QMUIRoundButton mBtnBindBottom,
      @NonNull FrameLayout mFragmentLayout, @NonNull ImageView mIvBackWhite,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvIcon, @NonNull ImageView mIvTopIcon,
      @NonNull View mPlaceHolder, @NonNull RelativeLayout mTopbarWhite,
      @NonNull TextView mTvMainTitle, @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBindLayout = mBindLayout;
    this.mBtnBindBottom = mBtnBindBottom;
    this.mFragmentLayout = mFragmentLayout;
    this.mIvBackWhite = mIvBackWhite;
    this.mIvClose = mIvClose;
    this.mIvIcon = mIvIcon;
    this.mIvTopIcon = mIvTopIcon;
    this.mPlaceHolder = mPlaceHolder;
    this.mTopbarWhite = mTopbarWhite;
    this.mTvMainTitle = mTvMainTitle;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Root is added to parent by hand
    // afterwards, which keeps root, not parent, as the value given to bind.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mBindLayout;
      // findViewById casts to the variable's type, so a view with this id but of another class
      // throws ClassCastException here rather than falling through to the missing-id error.
      RelativeLayout mBindLayout = rootView.findViewById(id);
      if (mBindLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnBindBottom;
      QMUIRoundButton mBtnBindBottom = rootView.findViewById(id);
      if (mBtnBindBottom == null) {
        break missingId;
      }

      // Only mFragmentLayout is resolved through this module's R; the rest come from
      // com.telnoren.parttime.R. Either way the view must exist under rootView.
      id = R.id.mFragmentLayout;
      FrameLayout mFragmentLayout = rootView.findViewById(id);
      if (mFragmentLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvBackWhite;
      ImageView mIvBackWhite = rootView.findViewById(id);
      if (mIvBackWhite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvTopIcon;
      ImageView mIvTopIcon = rootView.findViewById(id);
      if (mIvTopIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mPlaceHolder;
      View mPlaceHolder = rootView.findViewById(id);
      if (mPlaceHolder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTopbarWhite;
      RelativeLayout mTopbarWhite = rootView.findViewById(id);
      if (mTopbarWhite == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMainTitle;
      TextView mTvMainTitle = rootView.findViewById(id);
      if (mTvMainTitle == null) {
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

      // The cast assumes the root passed to bind is a FrameLayout; a root of another class throws
      // ClassCastException.
      return new ActivityCompanyInfoBinding((FrameLayout) rootView, mBindLayout, mBtnBindBottom,
          mFragmentLayout, mIvBackWhite, mIvClose, mIvIcon, mIvTopIcon, mPlaceHolder, mTopbarWhite,
          mTvMainTitle, mTvSubTitle, mTvTitle);
    }
    // This line is reached only by a break, so id holds the first failed lookup. For example, if
    // mIvClose is absent, the message names that id's resource, and the views from mIvIcon onward
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
