/*
 * Binds the item_service_billboard_small layout, whose root is a FrameLayout, to typed fields for
 * a QMUIRadiusImageView, an ImageView and three TextViews. inflate produces the tree and hands it
 * to bind. bind resolves the five ids one after another and throws, naming the first one with no
 * matching view, so a returned binding holds no nulls. Its fields and lookup order are the same as
 * in ItemServiceBillboardBigBinding, so code that fills either binding can set the same fields.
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

/**
 * getRoot is typed FrameLayout, so callers can use the root's FrameLayout methods without a cast.
 */
public final class ItemServiceBillboardSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with id mIvLogo must be a QMUIRadiusImageView or subclass, or the typed assignment in
   * bind throws ClassCastException.
   */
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

  /**
   * Private: bind creates instances only after every lookup returned a view.
   */
  private ItemServiceBillboardSmallBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView mIvLogo, @NonNull ImageView mIvTop, @NonNull TextView mTvPrice,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTop) {
    this.rootView = rootView;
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
  public static ItemServiceBillboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBillboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true requires it to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_service_billboard_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. A LinearLayout root with the same ids passes every lookup and
   * then fails on the cast.
   */
  @NonNull
  public static ItemServiceBillboardSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.mIvLogo;
      QMUIRadiusImageView mIvLogo = rootView.findViewById(id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = rootView.findViewById(id);
      if (mIvTop == null) {
        break missingId;
      }

      // mTvPrice and mTvTitle are read from com.telnoren.parttime.R. mIvLogo, mIvTop and mTvTop come
      // from com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTop;
      TextView mTvTop = rootView.findViewById(id);
      if (mTvTop == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view; the root cast here is the last point of
      // failure.
      return new ItemServiceBillboardSmallBinding((FrameLayout) rootView, mIvLogo, mIvTop,
          mTvPrice, mTvTitle, mTvTop);
    }
    // Example: if mTvPrice is missing, mIvLogo and mIvTop were found, id holds
    // com.telnoren.parttime.R.id.mTvPrice, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
