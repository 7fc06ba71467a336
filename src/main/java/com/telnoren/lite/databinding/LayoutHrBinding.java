/*
 * Holds typed references to the views of the layout_hr layout. inflate builds the view tree from
 * that layout and passes its root to bind, which looks up each child by ID, and the private
 * constructor only stores what bind found. bind checks the views in the order the fields are
 * declared and stops at the first one that is absent, throwing with that view's resource name, so
 * a returned binding never has a null field. The root must be a FrameLayout, because bind casts it
 * and getRoot returns it with that type.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.HorizontalBarChart;
import com.alvatia.widget.ImageLinesView;

/**
 * 图表
 */

public final class LayoutHrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final HorizontalBarChart mBarChart1;

  @NonNull
  public final HorizontalBarChart mBarChart2;

  @NonNull
  public final QMUIRoundButton mBtnHeight1;

  @NonNull
  public final QMUIRoundButton mBtnHeight2;

  @NonNull
  public final ImageLinesView mItemView;

  @NonNull
  public final RelativeLayout mTopLayout;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvTitle;

  private LayoutHrBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutEmpty,
      @NonNull HorizontalBarChart mBarChart1, @NonNull HorizontalBarChart mBarChart2,
      @NonNull QMUIRoundButton mBtnHeight1, @NonNull QMUIRoundButton mBtnHeight2,
      @NonNull ImageLinesView mItemView, @NonNull RelativeLayout mTopLayout,
      @NonNull TextView mTvEmpty, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.mBarChart1 = mBarChart1;
    this.mBarChart2 = mBarChart2;
    this.mBtnHeight1 = mBtnHeight1;
    this.mBtnHeight2 = mBtnHeight2;
    this.mItemView = mItemView;
    this.mTopLayout = mTopLayout;
    this.mTvEmpty = mTvEmpty;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_width and layout_height attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from that parent, and the attach is then done by hand below; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHrBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view not found;
    // if mBarChart1 and mTvTitle are both absent, the message names only mBarChart1.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw after it.
    missingId: {
      // Most IDs here come from com.telnoren.parttime.R. The matching view in layout_hr must carry the
      // ID of that same constant.
      id = com.telnoren.parttime.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBarChart1;
      HorizontalBarChart mBarChart1 = rootView.findViewById(com.telnoren.parttime.R.id.mBarChart1);
      if (mBarChart1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBarChart2;
      HorizontalBarChart mBarChart2 = rootView.findViewById(com.telnoren.parttime.R.id.mBarChart2);
      if (mBarChart2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnHeight1;
      QMUIRoundButton mBtnHeight1 = rootView.findViewById(com.telnoren.parttime.R.id.mBtnHeight1);
      if (mBtnHeight1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnHeight2;
      QMUIRoundButton mBtnHeight2 = rootView.findViewById(com.telnoren.parttime.R.id.mBtnHeight2);
      if (mBtnHeight2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mItemView;
      ImageLinesView mItemView = rootView.findViewById(com.telnoren.parttime.R.id.mItemView);
      if (mItemView == null) {
        break missingId;
      }

      // mTopLayout is the one lookup in this method that uses this module's R instead of
      // com.telnoren.parttime.R.
      id = R.id.mTopLayout;
      RelativeLayout mTopLayout = rootView.findViewById(R.id.mTopLayout);
      if (mTopLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.mTvEmpty);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // given view is not a FrameLayout.
      return new LayoutHrBinding((FrameLayout) rootView, layoutEmpty, mBarChart1, mBarChart2,
          mBtnHeight1, mBtnHeight2, mItemView, mTopLayout, mTvEmpty, mTvTitle);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
