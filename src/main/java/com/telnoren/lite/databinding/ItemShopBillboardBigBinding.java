/*
 * Binds item_shop_billboard_big, a RelativeLayout root with seven required children: a
 * FrameLayout, two QMUIRadiusImageViews, one QMUIRadiusImageView2, a plain ImageView and two
 * TextViews. inflate creates the tree and passes its root to bind. bind resolves the children in
 * field order and builds the binding only when all of them are found. On the first missing child,
 * control leaves the labelled block and the recorded ID is named in a NullPointerException, so a
 * layout error surfaces as one message naming that child.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemShopBillboardBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mBottomBg;

  @NonNull
  public final QMUIRadiusImageView mIvAvatar;

  @NonNull
  public final QMUIRadiusImageView mIvAvatarBg;

  @NonNull
  public final QMUIRadiusImageView2 mIvLogo;

  @NonNull
  public final ImageView mIvTop;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTop;

  private ItemShopBillboardBigBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mBottomBg, @NonNull QMUIRadiusImageView mIvAvatar,
      @NonNull QMUIRadiusImageView mIvAvatarBg, @NonNull QMUIRadiusImageView2 mIvLogo,
      @NonNull ImageView mIvTop, @NonNull TextView mTvTitle, @NonNull TextView mTvTop) {
    this.rootView = rootView;
    this.mBottomBg = mBottomBg;
    this.mIvAvatar = mIvAvatar;
    this.mIvAvatarBg = mIvAvatarBg;
    this.mIvLogo = mIvLogo;
    this.mIvTop = mIvTop;
    this.mTvTitle = mTvTitle;
    this.mTvTop = mTvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBillboardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBillboardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView attaches afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_billboard_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBillboardBigBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    // Lookups run in field order, so when several children are missing only the earliest is
    // reported. For example, with both mIvLogo and mTvTop absent, the message names mIvLogo and
    // mTvTop is never looked up.
    missingId: {
      id = R.id.mBottomBg;
      FrameLayout mBottomBg = rootView.findViewById(R.id.mBottomBg);
      if (mBottomBg == null) {
        break missingId;
      }

      id = R.id.mIvAvatar;
      // findViewById is generic, so assigning its result inserts a cast to the declared type. A
      // view that has the right ID but a different class throws ClassCastException instead of
      // taking the missing-view path.
      QMUIRadiusImageView mIvAvatar = rootView.findViewById(R.id.mIvAvatar);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvAvatarBg;
      QMUIRadiusImageView mIvAvatarBg = rootView.findViewById(R.id.mIvAvatarBg);
      if (mIvAvatarBg == null) {
        break missingId;
      }

      id = R.id.mIvLogo;
      // mIvLogo uses QMUIRadiusImageView2 while the two avatar views use QMUIRadiusImageView, so
      // the layout must declare each ID with the matching class.
      QMUIRadiusImageView2 mIvLogo = rootView.findViewById(R.id.mIvLogo);
      if (mIvLogo == null) {
        break missingId;
      }

      id = R.id.mIvTop;
      ImageView mIvTop = rootView.findViewById(R.id.mIvTop);
      if (mIvTop == null) {
        break missingId;
      }

      // mTvTitle's ID comes from com.telnoren.parttime.R. findViewById compares only the integer, so it
      // must equal the ID this layout assigns.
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

      // This cast requires the layout root to be a RelativeLayout. Because it runs only after
      // every lookup succeeds, a wrong root class is detected last.
      return new ItemShopBillboardBigBinding((RelativeLayout) rootView, mBottomBg, mIvAvatar,
          mIvAvatarBg, mIvLogo, mIvTop, mTvTitle, mTvTop);
    }
    // id still holds the ID set just before the failed lookup, whichever R class it came from, and
    // getResourceName resolves it against this view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
