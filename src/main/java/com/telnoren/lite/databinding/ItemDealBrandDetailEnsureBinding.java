/*
 * Binds the item_deal_brand_detail_ensure layout, a FrameLayout root with two ImageView children,
 * ivBg and ivTag. inflate builds the tree and passes it to bind, which looks up both images and
 * either returns a binding holding them or throws naming the first one not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDealBrandDetailEnsureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTag;

  private ItemDealBrandDetailEnsureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealBrandDetailEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached; with no parent passed, no layout params from a container are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealBrandDetailEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_deal_brand_detail_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealBrandDetailEnsureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // iv_bg comes from com.telnoren.base.R while iv_tag is local. Both must exist in the inflated
      // layout, and a missing iv_bg is reported before iv_tag is checked.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(com.telnoren.base.R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(R.id.iv_tag);
      if (ivTag == null) {
        break missingId;
      }

      // Reached only when both images exist; the FrameLayout cast is the last step that can fail.
      return new ItemDealBrandDetailEnsureBinding((FrameLayout) rootView, ivBg, ivTag);
    }
    // id is iv_bg from com.telnoren.base.R or iv_tag from the local R, whichever lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
