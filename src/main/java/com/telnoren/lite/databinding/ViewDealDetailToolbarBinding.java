/*
 * Gives typed access to a toolbar layout whose root is a RelativeLayout holding two image views.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up each child by ID
 * in a fixed order and either returns the binding or throws, naming the first ID it could not
 * find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewDealDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackBrandDetail;

  @NonNull
  public final ImageView btnSearchBrandDetail;

  private ViewDealDetailToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackBrandDetail, @NonNull ImageView btnSearchBrandDetail) {
    this.rootView = rootView;
    this.btnBackBrandDetail = btnBackBrandDetail;
    this.btnSearchBrandDetail = btnSearchBrandDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDealDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_deal_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDealDetailToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id on the missing view: with the back
    // button present and the search button absent, the throw reports btn_search_brand_detail.
    missingId: {
      id = com.telnoren.parttime.R.id.btn_back_brand_detail;
      ImageView btnBackBrandDetail = (ImageView) rootView.findViewById(id);
      if (btnBackBrandDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.btn_search_brand_detail;
      ImageView btnSearchBrandDetail = (ImageView) rootView.findViewById(id);
      if (btnSearchBrandDetail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ViewDealDetailToolbarBinding((RelativeLayout) rootView, btnBackBrandDetail,
          btnSearchBrandDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
