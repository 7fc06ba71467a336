/*
 * Wires the search-recommend list view: a SmartRefreshLayout root around a RecyclerView, an
 * empty-state image and text, a tips text and a tvPubDemand text. bind is reached from both
 * inflate overloads or called directly on an existing view. It fetches each child by id in field
 * order and throws a NullPointerException naming the first id it cannot find. A successful bind
 * returns an instance in which every field is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

/**
 * Binds R.layout.custome_search_recommend_listview. The root is exposed both as getRoot() and as
 * smartRefreshLayout, and ids come from both this module's R and com.telnoren.parttime.R.
 */
public final class CustomeSearchRecommendListviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same instance as rootView; bind sets it by casting the root instead of looking it up.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPubDemand;

  @NonNull
  public final TextView tvTips;

  private CustomeSearchRecommendListviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvPubDemand, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvPubDemand = tvPubDemand;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeSearchRecommendListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeSearchRecommendListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing false keeps the returned view the
    // layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.custome_search_recommend_listview, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeSearchRecommendListviewBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // Setting id before each lookup means a break always leaves it on the view that was just
      // found missing.
      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast between lookups: a root that is not a SmartRefreshLayout throws
      // ClassCastException here, after ivEmpty and recyclerView were already found.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPubDemand;
      TextView tvPubDemand = rootView.findViewById(com.telnoren.parttime.R.id.tvPubDemand);
      if (tvPubDemand == null) {
        break missingId;
      }

      // The field name differs from the id name tv_tips; the lookup depends only on the id
      // resource.
      id = com.telnoren.parttime.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(com.telnoren.parttime.R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      return new CustomeSearchRecommendListviewBinding((SmartRefreshLayout) rootView, ivEmpty,
          recyclerView, smartRefreshLayout, tvEmpty, tvPubDemand, tvTips);
    }
    // Resolves the failing id to a name like "package:id/tvPubDemand" so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
