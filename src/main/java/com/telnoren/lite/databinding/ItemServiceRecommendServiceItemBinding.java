/*
 * Binds item_service_recommend_service_item: a RelativeLayout root with two ImageViews and three
 * TextViews. bind searches the five ids in a fixed order, imageView, iv_sort, tv_name, tv_price,
 * tv_price_fuhao, with the id constants spread across three packages. Only when all five are found
 * does it call the private constructor, so every public field of a returned instance is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemServiceRecommendServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFuhao;

  private ItemServiceRecommendServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivSort, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFuhao) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivSort = ivSort;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFuhao = tvPriceFuhao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRecommendServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRecommendServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_recommend_service_item, parent, false);
    // parent.addView is called with no null check, so a true value requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRecommendServiceItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Here the view at R.id.imageView is typed as a plain ImageView, while the guess-item
      // binding types the same constant as QMUIRadiusImageView2; each binding only needs the view
      // in its own layout to match its field type.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // iv_sort and tv_price come from com.telnoren.parttime.R and tv_name from io.dcloud.base.R. Only
      // imageView and tv_price_fuhao use this module's R.
      id = com.telnoren.parttime.R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_fuhao;
      TextView tvPriceFuhao = rootView.findViewById(id);
      if (tvPriceFuhao == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast to RelativeLayout comes last.
      return new ItemServiceRecommendServiceItemBinding((RelativeLayout) rootView, imageView,
          ivSort, tvName, tvPrice, tvPriceFuhao);
    }
    // A layout missing only tv_price gets past imageView, iv_sort and tv_name, breaks with id set
    // to tv_price, and the message names tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
