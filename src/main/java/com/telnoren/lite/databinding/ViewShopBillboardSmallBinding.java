/*
 * Binds the view_shop_billboard_small layout to a LinearLayout root and three child views. inflate
 * builds the tree from the resource, then bind finds mIndicator, mTvTitle and mVpContent by id, in
 * that order. An instance is created only if all three are found; otherwise bind throws an
 * exception that names the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;

public final class ViewShopBillboardSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Held as the androidx ViewPager, so bind casts the view found under this id to that class.
   */
  @NonNull
  public final ViewPager mVpContent;

  /**
   * Private, so bind is the one place instances come from.
   */
  private ViewShopBillboardSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mIndicator, @NonNull TextView mTvTitle, @NonNull ViewPager mVpContent) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.mTvTitle = mTvTitle;
    this.mVpContent = mVpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopBillboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopBillboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_shop_billboard_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopBillboardSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three ids come from com.telnoren.parttime.R. The first one that is not found ends the
      // block.
      id = com.telnoren.parttime.R.id.mIndicator;
      // findViewById also matches rootView itself if the root carries this id.
      LinearLayout mIndicator = (LinearLayout) rootView.findViewById(id);
      if (mIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mVpContent;
      ViewPager mVpContent = (ViewPager) rootView.findViewById(id);
      if (mVpContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if rootView is not a LinearLayout.
      return new ViewShopBillboardSmallBinding((LinearLayout) rootView, mIndicator, mTvTitle,
          mVpContent);
    }
    // Turns the last id assigned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
