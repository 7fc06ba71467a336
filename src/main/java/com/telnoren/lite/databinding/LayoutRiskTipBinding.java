/*
 * Binds layout_risk_tip to final typed fields: a FrameLayout root with fourteen child views. The
 * children range from plain TextViews and ImageViews to a ConvenientBanner, QMUI round widgets and
 * an ImageLinesView. inflate creates the tree and passes its root to bind. bind finds each child
 * by id in a fixed order and either builds the holder or throws, naming the first missing id.
 * Callers place the tip through getRoot and update its children through the fields.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ImageLinesView;

public final class LayoutRiskTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConvenientBanner gvpTab;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final QMUIRoundRelativeLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final QMUIRoundButton mBtnAdd;

  @NonNull
  public final ImageLinesView mItemView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final LinearLayout mRiskTipLayout;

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
  public final QMUIRoundFrameLayout tag;

  private LayoutRiskTipBinding(@NonNull FrameLayout rootView, @NonNull ConvenientBanner gvpTab,
      @NonNull ImageView ivIndicator, @NonNull QMUIRoundRelativeLayout layoutEmpty,
      @NonNull RelativeLayout layoutIndicator, @NonNull QMUIRoundButton mBtnAdd,
      @NonNull ImageLinesView mItemView, @NonNull ImageView mIvIcon,
      @NonNull LinearLayout mRiskTipLayout, @NonNull RelativeLayout mTopLayout,
      @NonNull TextView mTvMore, @NonNull TextView mTvNoSubTitle, @NonNull TextView mTvNoTitle,
      @NonNull TextView mTvTitle, @NonNull QMUIRoundFrameLayout tag) {
    this.rootView = rootView;
    this.gvpTab = gvpTab;
    this.ivIndicator = ivIndicator;
    this.layoutEmpty = layoutEmpty;
    this.layoutIndicator = layoutIndicator;
    this.mBtnAdd = mBtnAdd;
    this.mItemView = mItemView;
    this.mIvIcon = mIvIcon;
    this.mRiskTipLayout = mRiskTipLayout;
    this.mTopLayout = mTopLayout;
    this.mTvMore = mTvMore;
    this.mTvNoSubTitle = mTvNoSubTitle;
    this.mTvNoTitle = mTvNoTitle;
    this.mTvTitle = mTvTitle;
    this.tag = tag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A non-null parent only shapes the root's LayoutParams, and
    // attaching afterwards keeps the returned view as the new root for bind.
    View root = inflater.inflate(R.layout.layout_risk_tip, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskTipBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that returned null, for the
    // error message.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.gvp_tab;
      // Each lookup below searches rootView and its descendants. Assigning to the declared class
      // casts the result, so an id bound to a view of a different class throws ClassCastException
      // rather than taking the missing-id path.
      ConvenientBanner gvpTab = rootView.findViewById(id);
      if (gvpTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      // The view under layout_empty must be a QMUIRoundRelativeLayout or a subclass. A plain
      // RelativeLayout with this id would fail the cast.
      QMUIRoundRelativeLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnAdd;
      // Likewise, the view under mBtnAdd must be a QMUIRoundButton.
      QMUIRoundButton mBtnAdd = rootView.findViewById(id);
      if (mBtnAdd == null) {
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

      id = com.telnoren.parttime.R.id.mRiskTipLayout;
      LinearLayout mRiskTipLayout = rootView.findViewById(id);
      if (mRiskTipLayout == null) {
        break missingId;
      }

      // Unlike the other ids here, mTopLayout and tag are read from com.telnoren.lite.R. Both R classes
      // must agree with the ids declared in the layout, or bind fails at this point.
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

      // tag is the last child checked, so it is only reported missing when the thirteen lookups
      // before it all succeeded.
      id = R.id.tag;
      QMUIRoundFrameLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all fourteen children were found, so a root of
      // another class fails here with ClassCastException.
      return new LayoutRiskTipBinding((FrameLayout) rootView, gvpTab, ivIndicator, layoutEmpty,
          layoutIndicator, mBtnAdd, mItemView, mIvIcon, mRiskTipLayout, mTopLayout, mTvMore,
          mTvNoSubTitle, mTvNoTitle, mTvTitle, tag);
    }
    // getResourceName turns the failing id into package:id/name form, naming gvp_tab when the
    // first lookup fails. An id absent from the resources altogether makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
