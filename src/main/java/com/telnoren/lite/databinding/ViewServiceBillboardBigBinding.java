/*
 * Binds the view_service_billboard_big layout, exposing its indicator image and container, bill
 * container, scroll view, and the more and title text views as final fields. inflate creates the
 * tree and calls bind. bind checks the six children in declaration order and throws a
 * NullPointerException naming the first absent id, so a returned binding never holds a null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class ViewServiceBillboardBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout mLLBillLayout;

  @NonNull
  public final ObservableScrollView mScrollView;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvTitle;

  private ViewServiceBillboardBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull RelativeLayout layoutIndicator,
      @NonNull LinearLayout mLLBillLayout, @NonNull ObservableScrollView mScrollView,
      @NonNull TextView mTvMore, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.mLLBillLayout = mLLBillLayout;
    this.mScrollView = mScrollView;
    this.mTvMore = mTvMore;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceBillboardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceBillboardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which is what bind
    // expects, while still taking layout params from parent. The view is attached by hand
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_service_billboard_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceBillboardBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw below with id still set to that lookup's value. For
    // instance, a missing mScrollView stops the search there: mTvMore and mTvTitle are never
    // checked, and the message names mScrollView.
    missingId: {
      // The layout comes from com.telnoren.lite.R but the ids come from com.telnoren.parttime.R. Each id
      // value must match a view inside this layout, or bind throws.
      id = com.telnoren.parttime.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLLBillLayout;
      LinearLayout mLLBillLayout = rootView.findViewById(id);
      if (mLLBillLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mScrollView;
      // findViewById is generic, so the cast to ObservableScrollView happens at this assignment. A
      // view of a different class under this id throws ClassCastException rather than reaching the
      // null check.
      ObservableScrollView mScrollView = rootView.findViewById(id);
      if (mScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose root is another class fails with
      // ClassCastException even after every child was found.
      return new ViewServiceBillboardBigBinding((LinearLayout) rootView, ivIndicator,
          layoutIndicator, mLLBillLayout, mScrollView, mTvMore, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
