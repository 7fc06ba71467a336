/*
 * Wraps one inflated activity_work_detail layout, holding a LinearLayout root and thirty-one typed
 * child views so callers never look views up by id themselves. Both inflate overloads build the
 * view tree and hand it to bind. bind finds every child by id in a fixed order, and it either
 * builds a complete binding through the private constructor or throws for the first id it cannot
 * find. Once built, a binding never changes: its fields are final and point at the views of that
 * one inflation.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_work.SegmentProgressBar;

public final class ActivityWorkDetailBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout because bind casts the inflated root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from a bind lookup that already rejected null, so
   * callers can read any of them without null checks.
   */
  @NonNull
  public final RelativeLayout buyServiceTitleLayout;

  @NonNull
  public final QMUIRoundButton mBtnRecord;

  @NonNull
  public final LinearLayout mEmptyLayout;

  @NonNull
  public final FrameLayout mImageLayout;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final LinearLayout mProgressLayout;

  @NonNull
  public final QMUIRoundLinearLayout mRecordLayout;

  /**
   * The type comes from the com.alvatia.bundle_work package. The view with this id in the layout
   * must be that class, or the assignment in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SegmentProgressBar mRecordProgressBar;

  @NonNull
  public final QMUIRoundButton mRecordTime;

  @NonNull
  public final TextView mTvActiveCount;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final TextView mTvAutoTime;

  @NonNull
  public final TextView mTvHandTime;

  @NonNull
  public final TextView mTvKeyboardCount;

  @NonNull
  public final TextView mTvMouseCount;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvOutTime;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTotalTime;

  @NonNull
  public final TextView mTvUseTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final TextView tag5;

  @NonNull
  public final TextView tag6;

  @NonNull
  public final ImageView titleLeftImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only caller, and every instance has passed all of its lookups;
   * arguments map one to one onto the fields of the same name.
   */
  private ActivityWorkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buyServiceTitleLayout, @NonNull QMUIRoundButton mBtnRecord,
      @NonNull LinearLayout mEmptyLayout, @NonNull FrameLayout mImageLayout,
      @NonNull ImageView mIvImg, @NonNull LinearLayout mProgressLayout,
      @NonNull QMUIRoundLinearLayout mRecordLayout,
      @NonNull SegmentProgressBar mRecordProgressBar, @NonNull QMUIRoundButton mRecordTime,
      @NonNull TextView mTvActiveCount, @NonNull TextView mTvAll, @NonNull TextView mTvAutoTime,
      @NonNull TextView mTvHandTime, @NonNull TextView mTvKeyboardCount,
      @NonNull TextView mTvMouseCount, @NonNull TextView mTvName, @NonNull TextView mTvOutTime,
      @NonNull TextView mTvPrice, @NonNull TextView mTvTime, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTotalTime, @NonNull TextView mTvUseTime,
      @NonNull ProgressBar progressBar, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull TextView tag4, @NonNull TextView tag5, @NonNull TextView tag6,
      @NonNull ImageView titleLeftImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buyServiceTitleLayout = buyServiceTitleLayout;
    this.mBtnRecord = mBtnRecord;
    this.mEmptyLayout = mEmptyLayout;
    this.mImageLayout = mImageLayout;
    this.mIvImg = mIvImg;
    this.mProgressLayout = mProgressLayout;
    this.mRecordLayout = mRecordLayout;
    this.mRecordProgressBar = mRecordProgressBar;
    this.mRecordTime = mRecordTime;
    this.mTvActiveCount = mTvActiveCount;
    this.mTvAll = mTvAll;
    this.mTvAutoTime = mTvAutoTime;
    this.mTvHandTime = mTvHandTime;
    this.mTvKeyboardCount = mTvKeyboardCount;
    this.mTvMouseCount = mTvMouseCount;
    this.mTvName = mTvName;
    this.mTvOutTime = mTvOutTime;
    this.mTvPrice = mTvPrice;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
    this.mTvTotalTime = mTvTotalTime;
    this.mTvUseTime = mTvUseTime;
    this.progressBar = progressBar;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tag5 = tag5;
    this.tag6 = tag6;
    this.titleLeftImageView = titleLeftImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, so the root's
    // layout_ attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // explicit addView below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind then throws for a missing view, the
    // root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // A successful run returns from inside this labeled block. Every failed lookup breaks out of
    // it instead, so the lines after the block run only on failure, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.buy_service_title_layout;
      RelativeLayout buyServiceTitleLayout = rootView.findViewById(id);
      if (buyServiceTitleLayout == null) {
        break missingId;
      }

      // The ids come from three classes: the app's own R, com.telnoren.parttime.R, and (in the
      // sibling binding) com.telnoren.base.R. Each reference must be the id that
      // activity_work_detail actually gives the view, or findViewById returns null here.
      id = com.telnoren.parttime.R.id.mBtnRecord;
      QMUIRoundButton mBtnRecord = rootView.findViewById(id);
      if (mBtnRecord == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mEmptyLayout;
      LinearLayout mEmptyLayout = rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mImageLayout;
      FrameLayout mImageLayout = rootView.findViewById(id);
      if (mImageLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvImg;
      ImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mProgressLayout;
      LinearLayout mProgressLayout = rootView.findViewById(id);
      if (mProgressLayout == null) {
        break missingId;
      }

      id = R.id.mRecordLayout;
      QMUIRoundLinearLayout mRecordLayout = rootView.findViewById(id);
      if (mRecordLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mRecordProgressBar;
      SegmentProgressBar mRecordProgressBar = rootView.findViewById(id);
      if (mRecordProgressBar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mRecordTime;
      QMUIRoundButton mRecordTime = rootView.findViewById(id);
      if (mRecordTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvActiveCount;
      TextView mTvActiveCount = rootView.findViewById(id);
      if (mTvActiveCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvAll;
      TextView mTvAll = rootView.findViewById(id);
      if (mTvAll == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvAutoTime;
      TextView mTvAutoTime = rootView.findViewById(id);
      if (mTvAutoTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvHandTime;
      TextView mTvHandTime = rootView.findViewById(id);
      if (mTvHandTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvKeyboardCount;
      TextView mTvKeyboardCount = rootView.findViewById(id);
      if (mTvKeyboardCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMouseCount;
      TextView mTvMouseCount = rootView.findViewById(id);
      if (mTvMouseCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvOutTime;
      TextView mTvOutTime = rootView.findViewById(id);
      if (mTvOutTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTotalTime;
      TextView mTvTotalTime = rootView.findViewById(id);
      if (mTvTotalTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvUseTime;
      TextView mTvUseTime = rootView.findViewById(id);
      if (mTvUseTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The six tag views are checked one by one in this order. If several are absent, only the
      // first absent one is reported, for example tag2 when both tag2 and tag5 are missing.
      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      TextView tag4 = rootView.findViewById(id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag5;
      TextView tag5 = rootView.findViewById(id);
      if (tag5 == null) {
        break missingId;
      }

      id = R.id.tag6;
      TextView tag6 = rootView.findViewById(id);
      if (tag6 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.title_left_image_view;
      ImageView titleLeftImageView = rootView.findViewById(id);
      if (titleLeftImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // All thirty-one lookups have passed. The cast throws a ClassCastException if the inflated
      // root is not a LinearLayout, so the layout's top element must stay one.
      return new ActivityWorkDetailBinding((LinearLayout) rootView, buyServiceTitleLayout,
          mBtnRecord, mEmptyLayout, mImageLayout, mIvImg, mProgressLayout, mRecordLayout,
          mRecordProgressBar, mRecordTime, mTvActiveCount, mTvAll, mTvAutoTime, mTvHandTime,
          mTvKeyboardCount, mTvMouseCount, mTvName, mTvOutTime, mTvPrice, mTvTime, mTvTitle,
          mTvTotalTime, mTvUseTime, progressBar, tag1, tag2, tag3, tag4, tag5, tag6,
          titleLeftImageView, titleTextView);
    }
    // Turns the failing id into its full resource name, in the form package:type/entry, for
    // example <package>:id/mTvPrice when mTvPrice was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding. Any missing view ends in this exception, whose message
    // holds the name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
