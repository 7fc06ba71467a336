/*
 * Binds the item_personel_service layout: an image, price and unit texts, and count and title
 * texts. The inflate overloads create the view and pass its root to bind. bind finds the five
 * children in field order and returns a binding only when every one exists. Otherwise it throws
 * with the name of the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemPersonelServiceBinding implements ViewBinding {
  /**
   * Stored with the RelativeLayout type produced by the cast in bind and returned unchanged by
   * getRoot.
   */
  private final RelativeLayout rootView;

  public final QMUIRadiusImageView2 ivServiceFace;

  public final TextView mTvPrice;

  public final TextView mTvUnit;

  public final TextView tvServiceCount;

  public final TextView tvServiceTitle;

  private ItemPersonelServiceBinding(RelativeLayout rootView,
      QMUIRadiusImageView2 ivServiceFace, TextView mTvPrice, TextView mTvUnit,
      TextView tvServiceCount, TextView tvServiceTitle) {
    this.rootView = rootView;
    this.ivServiceFace = ivServiceFace;
    this.mTvPrice = mTvPrice;
    this.mTvUnit = mTvUnit;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemPersonelServiceBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, and the caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  public static ItemPersonelServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never done by the inflater. The parent is used for layout parameters, and
    // addView attaches only when asked, failing with NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.item_personel_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonelServiceBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A lookup miss sets id and breaks past the return. For example, a missing mTvUnit is
    // reported, and tv_service_count and tv_service_title are not checked.
    missingId:
    {
      QMUIRadiusImageView2 ivServiceFace = rootView.findViewById(R.id.iv_service_face);
      if (ivServiceFace == null) {
        id = R.id.iv_service_face;
        break missingId;
      }
      // mTvPrice and mTvUnit resolve through com.telnoren.parttime.R. The other three IDs come from
      // this module's R.
      TextView mTvPrice = rootView.findViewById(com.telnoren.parttime.R.id.mTvPrice);
      if (mTvPrice == null) {
        id = com.telnoren.parttime.R.id.mTvPrice;
        break missingId;
      }
      TextView mTvUnit = rootView.findViewById(com.telnoren.parttime.R.id.mTvUnit);
      if (mTvUnit == null) {
        id = com.telnoren.parttime.R.id.mTvUnit;
        break missingId;
      }
      TextView tvServiceCount = rootView.findViewById(R.id.tv_service_count);
      if (tvServiceCount == null) {
        id = R.id.tv_service_count;
        break missingId;
      }
      TextView tvServiceTitle = rootView.findViewById(R.id.tv_service_title);
      if (tvServiceTitle == null) {
        id = R.id.tv_service_title;
        break missingId;
      }
      // This cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemPersonelServiceBinding((RelativeLayout) rootView, ivServiceFace, mTvPrice,
          mTvUnit, tvServiceCount, tvServiceTitle);
    }
    // getResourceName expands the integer ID into a readable name for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
