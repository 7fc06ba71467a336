/*
 * Binds item_shop_billboard_small, whose FrameLayout root also serves as mBackLayout, plus five
 * required children: a QMUIRadiusImageView, an ImageView and three TextViews. inflate builds the
 * tree and passes the root to bind, which resolves the children in order and throws on the first
 * one missing. Because mBackLayout is the root itself, getRoot() and mBackLayout return the same
 * object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemShopBillboardSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mBackLayout;

  @NonNull
  public final QMUIRadiusImageView mIvLogo;

  @NonNull
  public final ImageView mIvTop;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTop;

  private ItemShopBillboardSmallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mBackLayout, @NonNull QMUIRadiusImageView mIvLogo,
      @NonNull ImageView mIvTop, @NonNull TextView mTvPrice, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTop) {
    this.rootView = rootView;
    this.mBackLayout = mBackLayout;
    this.mIvLogo = mIvLogo;
    this.mIvTop = mIvTop;
    this.mTvPrice = mTvPrice;
    this.mTvTitle = mTvTitle;
    this.mTvTop = mTvTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBillboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBillboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attachment is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_billboard_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBillboardSmallBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      // The root is taken as mBackLayout without a lookup, so it can never be reported missing and
      // no ID is recorded for it. A root that is not a FrameLayout throws ClassCastException here,
      // before any child is checked.
      FrameLayout mBackLayout = (FrameLayout) rootView;

      // From here on, a missing child is reported by the last ID set. For example, if mTvPrice is
      // absent, id holds com.telnoren.parttime.R.id.mTvPrice when the block is left, and mTvTitle
      // and mTvTop are never looked up.
      id = R.id.mIvLogo;
      QMUIRadiusImageView mIvLogo = rootView.findViewById(R.id.mIvLogo);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = rootView.findViewById(R.id.mIvTop);
      if (mIvTop == null) {
        break missingId;
      }

      // mTvPrice and mTvTitle use IDs from com.telnoren.parttime.R. Lookup matches the integer only, so
      // each must equal the ID the layout assigns.
      id = com.telnoren.parttime.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(com.telnoren.parttime.R.id.mTvPrice);
      if (mTvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTop;
      TextView mTvTop = rootView.findViewById(R.id.mTvTop);
      if (mTvTop == null) {
        break missingId;
      }

      // The root is passed twice, once already cast as mBackLayout and once cast here as rootView,
      // so both constructor arguments are the same instance.
      return new ItemShopBillboardSmallBinding((FrameLayout) rootView, mBackLayout, mIvLogo, mIvTop,
          mTvPrice, mTvTitle, mTvTop);
    }
    // id is only ever read after a break, so it always refers to a child that was looked up and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
