/*
 * Binds the item_shop_detail_layout layout, a FrameLayout root, to ten typed child fields: an
 * ImageView, two LinearLayouts, a QMUIRadiusImageView and six TextViews. The inflate overloads
 * build the tree and pass its root to bind. bind resolves every field in a fixed order and stops
 * at the first miss, so one binding is either complete or never built. Callers fill the views
 * through the public fields; the class holds no other state.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemShopDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to FrameLayout
   * to fill this.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final QMUIRadiusImageView mIvAvatar;

  /**
   * Despite the name, this is a TextView. bind assigns findViewById's generic result to this type,
   * so the layout's view with this id must be a TextView.
   */
  @NonNull
  public final TextView mIvTop;

  @NonNull
  public final LinearLayout mLLLogoLayout;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvHot;

  @NonNull
  public final TextView mTvSellNum;

  @NonNull
  public final TextView mTvShop;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ItemShopDetailLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLevel,
      @NonNull LinearLayout mContentLayout, @NonNull QMUIRadiusImageView mIvAvatar,
      @NonNull TextView mIvTop, @NonNull LinearLayout mLLLogoLayout, @NonNull TextView mTvDes,
      @NonNull TextView mTvHot, @NonNull TextView mTvSellNum, @NonNull TextView mTvShop,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.mContentLayout = mContentLayout;
    this.mIvAvatar = mIvAvatar;
    this.mIvTop = mIvTop;
    this.mLLLogoLayout = mLLLogoLayout;
    this.mTvDes = mTvDes;
    this.mTvHot = mTvHot;
    this.mTvSellNum = mTvSellNum;
    this.mTvShop = mTvShop;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root instead of the parent, which bind
    // needs; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_shop_detail_layout, parent, false);
    if (attachToParent) {
      // Adds the root to the parent only when asked. The view is added before bind runs, so a
      // missing-view failure can leave the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailLayoutBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; on a miss, id names the view that was not found.
    int id;
    missingId: {
      // Ids here mix this module's R with com.telnoren.parttime.R; each must be the id the layout
      // assigns, or the lookup misses.
      id = com.telnoren.parttime.R.id.ivLevel;
      // findViewById searches rootView and all its descendants and returns the first match. If two
      // children share an id, the first one found is bound.
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mContentLayout;
      LinearLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      QMUIRadiusImageView mIvAvatar = rootView.findViewById(id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      // The generic findViewById result is cast to TextView at this assignment, so a view of
      // another class with this id fails with ClassCastException, not with the missing-view
      // exception.
      TextView mIvTop = rootView.findViewById(id);
      if (mIvTop == null) {
        break missingId;
      }

      id = R.id.mLLLogoLayout;
      LinearLayout mLLLogoLayout = rootView.findViewById(id);
      if (mLLLogoLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvHot;
      TextView mTvHot = rootView.findViewById(id);
      if (mTvHot == null) {
        break missingId;
      }

      id = R.id.mTvSellNum;
      TextView mTvSellNum = rootView.findViewById(id);
      if (mTvSellNum == null) {
        break missingId;
      }

      id = R.id.mTvShop;
      TextView mTvShop = rootView.findViewById(id);
      if (mTvShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // All ten lookups passed. A root that is not a FrameLayout still fails at this cast.
      return new ItemShopDetailLayoutBinding((FrameLayout) rootView, ivLevel, mContentLayout,
          mIvAvatar, mIvTop, mLLLogoLayout, mTvDes, mTvHot, mTvSellNum, mTvShop, mTvTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if mTvHot is
    // absent, the message names mTvHot even though the earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
