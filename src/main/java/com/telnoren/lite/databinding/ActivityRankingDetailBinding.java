/*
 * Wraps activity_ranking_detail in typed handles to its FrameLayout root and fifteen child views,
 * among them a NestedScrollView, a RecyclerView, a SmartRefreshLayout and a GradientColorTextView.
 * inflate builds the view tree and passes it to bind. bind looks the children up one by one in a
 * fixed order and stops at the first id it cannot find, then throws an exception naming that id.
 * Only when all fifteen lookups succeed does bind cast the root and build the binding, so a caller
 * either gets every field non-null or gets no binding at all.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.brand_shop.view.GradientColorTextView;

public final class ActivityRankingDetailBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvTitle;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final ImageView mTitLeBg;

  @NonNull
  public final FrameLayout mTopBar;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvHotNum;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvRecommend;

  @NonNull
  public final TextView mTvRule;

  /**
   * The type comes from com.alvatia.bundle_basic; the lookup in bind assigns to this type, so a
   * view with the mTvTitle id of another class fails there with ClassCastException.
   */
  @NonNull
  public final GradientColorTextView mTvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  /**
   * SmartRefreshLayout comes from com.scwang.smartrefresh; like every field here it is guaranteed
   * non-null once construction succeeds.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind is the single caller and passes only views it has already checked for null.
   */
  private ActivityRankingDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView mIvBack, @NonNull ImageView mIvTitle,
      @NonNull NestedScrollView mScrollView, @NonNull ImageView mTitLeBg,
      @NonNull FrameLayout mTopBar, @NonNull TextView mTvDes, @NonNull TextView mTvHotNum,
      @NonNull TextView mTvMore, @NonNull TextView mTvRecommend, @NonNull TextView mTvRule,
      @NonNull GradientColorTextView mTvTitle, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout recyclerViewLayout, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mIvBack = mIvBack;
    this.mIvTitle = mIvTitle;
    this.mScrollView = mScrollView;
    this.mTitLeBg = mTitLeBg;
    this.mTopBar = mTopBar;
    this.mTvDes = mTvDes;
    this.mTvHotNum = mTvHotNum;
    this.mTvMore = mTvMore;
    this.mTvRecommend = mTvRecommend;
    this.mTvRule = mTvRule;
    this.mTvTitle = mTvTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout bind received, which after inflate is the layout's top view and not
    // the optional parent.
    return rootView;
  }

  @NonNull
  public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params; the view is not attached yet, so bind
    // searches the inflated root and not the parent's tree.
    View root = inflater.inflate(R.layout.activity_ranking_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // All ids here come from com.telnoren.parttime's R except recyclerViewLayout, which uses this
    // module's R. A view that is missing or renamed in the layout stops the block at its own
    // check.
    missingId: {
      // Lookups run top to bottom. If emptyView and mTvMore are both absent, the exception names
      // emptyView and mTvMore is never searched.
      id = com.telnoren.parttime.R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(id);
      if (mIvBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvTitle;
      ImageView mIvTitle = rootView.findViewById(id);
      if (mIvTitle == null) {
        break missingId;
      }

      // NestedScrollView comes from androidx.core; the view with this id must be that class or a
      // subclass of it.
      id = com.telnoren.parttime.R.id.mScrollView;
      NestedScrollView mScrollView = rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTitLeBg;
      ImageView mTitLeBg = rootView.findViewById(id);
      if (mTitLeBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTopBar;
      FrameLayout mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvHotNum;
      TextView mTvHotNum = rootView.findViewById(id);
      if (mTvHotNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvRecommend;
      TextView mTvRecommend = rootView.findViewById(id);
      if (mTvRecommend == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvRule;
      TextView mTvRule = rootView.findViewById(id);
      if (mTvRule == null) {
        break missingId;
      }

      // Expects the view with this id to be a GradientColorTextView; a plain TextView under this
      // id throws ClassCastException at this assignment.
      id = com.telnoren.parttime.R.id.mTvTitle;
      GradientColorTextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Expects an androidx RecyclerView; the binding holds the view only, and setting an adapter
      // or layout manager is left to the caller.
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is the only one in the layout taken from com.telnoren.lite's R.
      id = R.id.recyclerViewLayout;
      LinearLayout recyclerViewLayout = rootView.findViewById(id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all fifteen children were found.
      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout. Another root type throws here, after
      // every child lookup has passed.
      return new ActivityRankingDetailBinding((FrameLayout) rootView, emptyView, mIvBack, mIvTitle,
          mScrollView, mTitLeBg, mTopBar, mTvDes, mTvHotNum, mTvMore, mTvRecommend, mTvRule,
          mTvTitle, recyclerView, recyclerViewLayout, smartRefreshLayout);
    }
    // id keeps the value from the check that broke out, so the exception names the exact missing
    // view, as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
