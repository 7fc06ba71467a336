/*
 * Binds layout_report, a FrameLayout root with a ChartView from
 * com.alvatia.bundle_enterprise.view, a top RelativeLayout and three TextViews, into typed public
 * fields. Both inflate methods hand off to bind, which looks up the five children in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.ChartView;

public final class LayoutReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChartView mChartView;

  @NonNull
  public final RelativeLayout mTopLayout;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTotalScore;

  /**
   * Only bind calls this, and only after every child has been found, so no argument is null.
   */
  private LayoutReportBinding(@NonNull FrameLayout rootView, @NonNull ChartView mChartView,
      @NonNull RelativeLayout mTopLayout, @NonNull TextView mTvMore, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTotalScore) {
    this.rootView = rootView;
    this.mChartView = mChartView;
    this.mTopLayout = mTopLayout;
    this.mTvMore = mTvMore;
    this.mTvTitle = mTvTitle;
    this.mTvTotalScore = mTvTotalScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Four of the five IDs come from com.telnoren.parttime.R, and only the ID for mTopLayout
      // comes from the imported com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.mChartView;
      // If a view with this ID exists but is not a ChartView, the cast throws ClassCastException
      // instead of reaching the missing-ID path.
      ChartView mChartView = (ChartView) rootView.findViewById(id);
      if (mChartView == null) {
        break missingId;
      }

      id = R.id.mTopLayout;
      RelativeLayout mTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (mTopLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMore;
      TextView mTvMore = (TextView) rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTotalScore;
      TextView mTvTotalScore = (TextView) rootView.findViewById(id);
      if (mTvTotalScore == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes last, after all five lookups succeed.
      return new LayoutReportBinding((FrameLayout) rootView, mChartView, mTopLayout, mTvMore,
          mTvTitle, mTvTotalScore);
    }
    // id holds the ID of the lookup that broke out; for example, it holds the mTvMore ID if
    // mChartView and mTopLayout were found but mTvMore was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
