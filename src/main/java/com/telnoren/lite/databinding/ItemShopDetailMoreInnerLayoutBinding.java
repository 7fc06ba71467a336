/*
 * Binds the item_shop_detail_more_inner_layout layout, a FrameLayout root, to five child fields: a
 * FrameLayout, a QMUIRadiusImageView, a QMUIRadiusImageView2, an ImageView and a TextView. Unlike
 * its sibling bindings, every id here comes from this module's R. inflate builds the tree and
 * passes it to bind, which either returns a full binding or throws naming the first missing id.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemShopDetailMoreInnerLayoutBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; mBottomBg below is a separate FrameLayout inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mBottomBg;

  @NonNull
  public final QMUIRadiusImageView mIvAvatar;

  /**
   * The declared type must match the class the layout uses for this id: a QMUIRadiusImageView2,
   * not the QMUIRadiusImageView used for mIvAvatar.
   */
  @NonNull
  public final QMUIRadiusImageView2 mIvLogo;

  @NonNull
  public final ImageView mIvTop;

  @NonNull
  public final TextView mTvTitle1;

  /**
   * Reachable only from bind, once all five views have been found.
   */
  private ItemShopDetailMoreInnerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mBottomBg, @NonNull QMUIRadiusImageView mIvAvatar,
      @NonNull QMUIRadiusImageView2 mIvLogo, @NonNull ImageView mIvTop,
      @NonNull TextView mTvTitle1) {
    this.rootView = rootView;
    this.mBottomBg = mBottomBg;
    this.mIvAvatar = mIvAvatar;
    this.mIvLogo = mIvLogo;
    this.mIvTop = mIvTop;
    this.mTvTitle1 = mTvTitle1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailMoreInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailMoreInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated without attaching, so root is that root and not the parent;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.item_shop_detail_more_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDetailMoreInnerLayoutBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; on a miss, id names the view that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.mBottomBg;
      FrameLayout mBottomBg = rootView.findViewById(id);
      if (mBottomBg == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      QMUIRadiusImageView mIvAvatar = rootView.findViewById(id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      QMUIRadiusImageView2 mIvLogo = rootView.findViewById(id);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = rootView.findViewById(id);
      if (mIvTop == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = rootView.findViewById(id);
      if (mTvTitle1 == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout's root to be a FrameLayout, or this throws
      // ClassCastException.
      return new ItemShopDetailMoreInnerLayoutBinding((FrameLayout) rootView, mBottomBg, mIvAvatar,
          mIvLogo, mIvTop, mTvTitle1);
    }
    // Only a break reaches here; a full match returns from inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
