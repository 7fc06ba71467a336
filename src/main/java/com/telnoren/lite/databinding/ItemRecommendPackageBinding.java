/*
 * Binds the recommended-package item, a LinearLayout root holding a picture and a price label.
 * inflate builds the tree and passes it to bind, which checks both ids in turn and either returns
 * the binding or throws naming the missing one.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemRecommendPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivPicture;

  @NonNull
  public final TextView tvPrice;

  private ItemRecommendPackageBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivPicture, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand afterwards, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recommend_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Both ids come from com.telnoren.parttime.R, so the layout must declare them under those shared
      // names.
      id = com.telnoren.parttime.R.id.ivPicture;
      QMUIRadiusImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Both lookups have succeeded here. The cast assumes the layout's root is a LinearLayout and
      // throws ClassCastException for any other root type.
      return new ItemRecommendPackageBinding((LinearLayout) rootView, ivPicture, tvPrice);
    }
    // id holds whichever lookup broke out. If ivPicture is absent, tvPrice is never tried and the
    // message names ivPicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
