/*
 * Binds the view_shop_billboard_big layout to its LinearLayout root and six typed views. inflate
 * creates the tree from the resource and passes it to bind. bind looks up each id in turn from
 * com.telnoren.parttime.R and builds an instance only when all six are found. The first absent id
 * stops the lookups and is reported by name in a NullPointerException.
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

public final class ViewShopBillboardBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout mLLBillLayout;

  /**
   * bind casts the view found under this id to ObservableScrollView, so a plain ScrollView
   * carrying that id would fail the cast.
   */
  @NonNull
  public final ObservableScrollView mScrollView;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvTitle;

  private ViewShopBillboardBigBinding(@NonNull LinearLayout rootView,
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
  public static ViewShopBillboardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopBillboardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent only supplies layout params, and the add below
    // attaches the root.
    View root = inflater.inflate(R.layout.view_shop_billboard_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopBillboardBigBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that returned null, and the code after the block
    // turns that id into a name.
    missingId: {
      id = com.telnoren.parttime.R.id.ivIndicator;
      ImageView ivIndicator = (ImageView) rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = (RelativeLayout) rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLLBillLayout;
      LinearLayout mLLBillLayout = (LinearLayout) rootView.findViewById(id);
      if (mLLBillLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mScrollView;
      ObservableScrollView mScrollView = (ObservableScrollView) rootView.findViewById(id);
      if (mScrollView == null) {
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

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewShopBillboardBigBinding((LinearLayout) rootView, ivIndicator, layoutIndicator,
          mLLBillLayout, mScrollView, mTvMore, mTvTitle);
    }
    // For example, when mTvMore is absent, mTvTitle is never looked up and the message names
    // mTvMore's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
