/*
 * Holds typed references to the fourteen child views of the layout_wait_do layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * every child by id in field order and throws a NullPointerException naming the first one missing.
 * Twelve of the ids come from com.telnoren.parttime.R and two, mTopLayout and tag, come from this
 * app's R, so the layout must carry ids whose int values match both classes.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.WaitDoReportView;
import com.alvatia.widget.ImageLinesView;

/**
 * Only bind calls the private constructor, and it does so only after all fourteen lookups succeed.
 */
public final class LayoutWaitDoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout when it constructs the binding,
   * so another root type throws ClassCastException after the lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout NoBundleLayout;

  @NonNull
  public final QMUIRoundButton mBtnAdd;

  @NonNull
  public final TextView mBtnBind;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final ImageLinesView mItemView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final QMUIRoundRelativeLayout mNoWaitLayout;

  @NonNull
  public final RelativeLayout mTopLayout;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvNoSubTitle;

  @NonNull
  public final TextView mTvNoTitle;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final WaitDoReportView mWaitDoReportView;

  /**
   * This field is simply named tag. It has nothing to do with View.getTag and is found by R.id.tag
   * like any other child.
   */
  @NonNull
  public final QMUIRoundFrameLayout tag;

  private LayoutWaitDoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout NoBundleLayout,
      @NonNull QMUIRoundButton mBtnAdd, @NonNull TextView mBtnBind,
      @NonNull LinearLayout mContentLayout, @NonNull ImageLinesView mItemView,
      @NonNull ImageView mIvIcon, @NonNull QMUIRoundRelativeLayout mNoWaitLayout,
      @NonNull RelativeLayout mTopLayout, @NonNull TextView mTvMore,
      @NonNull TextView mTvNoSubTitle, @NonNull TextView mTvNoTitle, @NonNull TextView mTvTitle,
      @NonNull WaitDoReportView mWaitDoReportView, @NonNull QMUIRoundFrameLayout tag) {
    this.rootView = rootView;
    this.NoBundleLayout = NoBundleLayout;
    this.mBtnAdd = mBtnAdd;
    this.mBtnBind = mBtnBind;
    this.mContentLayout = mContentLayout;
    this.mItemView = mItemView;
    this.mIvIcon = mIvIcon;
    this.mNoWaitLayout = mNoWaitLayout;
    this.mTopLayout = mTopLayout;
    this.mTvMore = mTvMore;
    this.mTvNoSubTitle = mTvNoSubTitle;
    this.mTvNoTitle = mTvNoTitle;
    this.mTvTitle = mTvTitle;
    this.mWaitDoReportView = mWaitDoReportView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_wait_do, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitDoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Most ids here come from com.telnoren.parttime.R. findViewById compares plain ints, so each must
      // equal the id the inflated layout assigns.
      id = com.telnoren.parttime.R.id.NoBundleLayout;
      // findViewById searches the whole tree under rootView, including rootView itself, so how
      // deeply a child is nested does not matter.
      LinearLayout NoBundleLayout = rootView.findViewById(id);
      if (NoBundleLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnAdd;
      QMUIRoundButton mBtnAdd = rootView.findViewById(id);
      if (mBtnAdd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnBind;
      TextView mBtnBind = rootView.findViewById(id);
      if (mBtnBind == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mContentLayout;
      LinearLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mItemView;
      ImageLinesView mItemView = rootView.findViewById(id);
      if (mItemView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mNoWaitLayout;
      QMUIRoundRelativeLayout mNoWaitLayout = rootView.findViewById(id);
      if (mNoWaitLayout == null) {
        break missingId;
      }

      // This id and the id for tag come from this app's R rather than com.telnoren.parttime.R.
      id = R.id.mTopLayout;
      RelativeLayout mTopLayout = rootView.findViewById(id);
      if (mTopLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNoSubTitle;
      TextView mTvNoSubTitle = rootView.findViewById(id);
      if (mTvNoSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvNoTitle;
      TextView mTvNoTitle = rootView.findViewById(id);
      if (mTvNoTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mWaitDoReportView;
      WaitDoReportView mWaitDoReportView = rootView.findViewById(id);
      if (mWaitDoReportView == null) {
        break missingId;
      }

      id = R.id.tag;
      QMUIRoundFrameLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The arguments follow the constructor's field order, which is the same as the lookup order
      // above.
      return new LayoutWaitDoBinding((FrameLayout) rootView, NoBundleLayout, mBtnAdd, mBtnBind,
          mContentLayout, mItemView, mIvIcon, mNoWaitLayout, mTopLayout, mTvMore, mTvNoSubTitle,
          mTvNoTitle, mTvTitle, mWaitDoReportView, tag);
    }
    // id holds the last value tried, which is the first one missing. getResourceName throws
    // Resources.NotFoundException if these resources lack that id, and that exception replaces the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
