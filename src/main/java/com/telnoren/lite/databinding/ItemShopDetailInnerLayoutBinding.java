/*
 * Binds the item_shop_detail_inner_layout layout, a LinearLayout root holding a
 * ShapeableImageView, a QMUIRadiusImageView and three TextViews, to typed fields. Both inflate
 * methods build the view tree and pass its root to bind. bind looks each child up by id and
 * returns a binding holding all five, or throws naming the first id it could not find. The binding
 * keeps no state beyond these view references.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemShopDetailInnerLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's own root, which getRoot returns for adding to a parent or setting as
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivProImage;

  @NonNull
  public final QMUIRadiusImageView mIvLogo;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvUnit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why each
   * field can be marked NonNull.
   */
  private ItemShopDetailInnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivProImage, @NonNull QMUIRadiusImageView mIvLogo,
      @NonNull TextView mTvName, @NonNull TextView mTvPrice, @NonNull TextView mTvUnit) {
    this.rootView = rootView;
    this.ivProImage = ivProImage;
    this.mIvLogo = mIvLogo;
    this.mTvName = mTvName;
    this.mTvPrice = mTvPrice;
    this.mTvUnit = mTvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, not the parent. The
    // parent is still used to build the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_shop_detail_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailInnerLayoutBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; on a miss, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_pro_image;
      ShapeableImageView ivProImage = rootView.findViewById(id);
      if (ivProImage == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      QMUIRadiusImageView mIvLogo = rootView.findViewById(id);
      if (mIvLogo == null) {
        break missingId;
      }

      // This id and the next two come from com.telnoren.parttime.R, not this module's R; the layout
      // must use those same id resources or the lookup misses.
      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvUnit;
      TextView mTvUnit = rootView.findViewById(id);
      if (mTvUnit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemShopDetailInnerLayoutBinding((LinearLayout) rootView, ivProImage, mIvLogo,
          mTvName, mTvPrice, mTvUnit);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
