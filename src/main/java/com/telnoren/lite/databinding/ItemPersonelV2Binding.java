/*
 * Binds the item_personel_v2 layout: an avatar, three linear layouts, a label layout and four text
 * views. The inflate methods delegate to bind, which resolves the nine children in field order and
 * stops at the first miss. The returned binding holds non-null references to all of them, and
 * getRoot exposes the LinearLayout root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;
import com.alvatia.widget.LabelLayout.LabelLayout;

public final class ItemPersonelV2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final QMUIRadiusImageView2 ivAvatar;

  /**
   * One of three LinearLayout children. Each is found by its own ID, so swapping IDs in the layout
   * would swap which field gets which container.
   */
  public final LinearLayout llShopCert;

  public final LinearLayout mDesLayout;

  public final LinearLayout mLLStarLayout;

  /**
   * A library view type. The layout must declare LabelLayout, or a subclass, under this ID for the
   * implicit cast in the lookup to succeed.
   */
  public final LabelLayout mLabelLayout;

  public final TextView mTvLastTime;

  public final TextView mTvStar;

  public final TextView mTvText;

  public final TextView mTvTopName;

  private ItemPersonelV2Binding(LinearLayout rootView, QMUIRadiusImageView2 ivAvatar,
      LinearLayout llShopCert, LinearLayout mDesLayout, LinearLayout mLLStarLayout,
      LabelLayout mLabelLayout, TextView mTvLastTime, TextView mTvStar, TextView mTvText,
      TextView mTvTopName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llShopCert = llShopCert;
    this.mDesLayout = mDesLayout;
    this.mLLStarLayout = mLLStarLayout;
    this.mLabelLayout = mLabelLayout;
    this.mTvLastTime = mTvLastTime;
    this.mTvStar = mTvStar;
    this.mTvText = mTvText;
    this.mTvTopName = mTvTopName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPersonelV2Binding inflate(LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_* attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  public static ItemPersonelV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attachment, when requested, is done by
    // addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_personel_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonelV2Binding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and reaches the throw. With both ll_shop_cert
    // and mTvStar absent, only ll_shop_cert is reported, since it is checked earlier.
    missingId:
    {
      QMUIRadiusImageView2 ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }
      LinearLayout llShopCert = rootView.findViewById(R.id.ll_shop_cert);
      if (llShopCert == null) {
        id = R.id.ll_shop_cert;
        break missingId;
      }
      // mDesLayout, mLLStarLayout and mLabelLayout resolve through com.telnoren.parttime.R. The rest
      // use this module's R.
      LinearLayout mDesLayout = rootView.findViewById(com.telnoren.parttime.R.id.mDesLayout);
      if (mDesLayout == null) {
        id = com.telnoren.parttime.R.id.mDesLayout;
        break missingId;
      }
      LinearLayout mLLStarLayout = rootView.findViewById(com.telnoren.parttime.R.id.mLLStarLayout);
      if (mLLStarLayout == null) {
        id = com.telnoren.parttime.R.id.mLLStarLayout;
        break missingId;
      }
      LabelLayout mLabelLayout = rootView.findViewById(com.telnoren.parttime.R.id.mLabelLayout);
      if (mLabelLayout == null) {
        id = com.telnoren.parttime.R.id.mLabelLayout;
        break missingId;
      }
      TextView mTvLastTime = rootView.findViewById(R.id.mTvLastTime);
      if (mTvLastTime == null) {
        id = R.id.mTvLastTime;
        break missingId;
      }
      TextView mTvStar = rootView.findViewById(R.id.mTvStar);
      if (mTvStar == null) {
        id = R.id.mTvStar;
        break missingId;
      }
      TextView mTvText = rootView.findViewById(R.id.mTvText);
      if (mTvText == null) {
        id = R.id.mTvText;
        break missingId;
      }
      TextView mTvTopName = rootView.findViewById(R.id.mTvTopName);
      if (mTvTopName == null) {
        id = R.id.mTvTopName;
        break missingId;
      }
      // The cast to LinearLayout requires the inflated root to be one, otherwise
      // ClassCastException is thrown after all nine lookups.
      return new ItemPersonelV2Binding((LinearLayout) rootView, ivAvatar, llShopCert, mDesLayout,
          mLLStarLayout, mLabelLayout, mTvLastTime, mTvStar, mTvText, mTvTopName);
    }
    // Converts the failing ID into its full resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
