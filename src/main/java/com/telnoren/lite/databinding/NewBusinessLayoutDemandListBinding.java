/*
 * Binds the new_business_layout_demand_list layout: a LinearLayout root holding an empty-state
 * view, a refresh layout with a recycler view, a statistics container and three included
 * sub-layouts. bind looks up each view by id in a fixed order and, for the three includes, hands
 * the found view to that include's own binding class, so callers reach its children through a
 * nested binding field. Ids come from the app's R as well as com.telnoren.parttime.R and
 * com.taobao.weex.R, and each lookup succeeds only if the inflated layout carries that exact id
 * value.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.manager.EmptyGuideView;

public final class NewBusinessLayoutDemandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyGuideView emptyView;

  /**
   * Binding of the included float layout, built from the view with id layout_float.
   */
  @NonNull
  public final BusinessLayoutFloatBinding layoutFloat;

  /**
   * Binding of the included placeholder layout; its bind requires btn_next, iv_img and tv_content
   * inside it and a LinearLayout root.
   */
  @NonNull
  public final NewBusinessLayoutHomePlaceholderBinding layoutListPlaceholder;

  @NonNull
  public final BusinessLayoutDemandRecommendTopTotalBinding layoutStatistics;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llStatisticsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private NewBusinessLayoutDemandListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyGuideView emptyView, @NonNull BusinessLayoutFloatBinding layoutFloat,
      @NonNull NewBusinessLayoutHomePlaceholderBinding layoutListPlaceholder,
      @NonNull BusinessLayoutDemandRecommendTopTotalBinding layoutStatistics,
      @NonNull View lineSpace, @NonNull LinearLayout llStatisticsContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutFloat = layoutFloat;
    this.layoutListPlaceholder = layoutListPlaceholder;
    this.layoutStatistics = layoutStatistics;
    this.lineSpace = lineSpace;
    this.llStatisticsContainer = llStatisticsContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBusinessLayoutDemandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBusinessLayoutDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent; the root
    // is added to parent by hand when asked, which needs parent non-null.
    View root = inflater.inflate(R.layout.new_business_layout_demand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBusinessLayoutDemandListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.empty_view;
      EmptyGuideView emptyView = rootView.findViewById(com.telnoren.parttime.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_float;
      View layoutFloat = rootView.findViewById(R.id.layout_float);
      if (layoutFloat == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so if it throws, that failure surfaces
      // before line_space or any view after it is checked.
      BusinessLayoutFloatBinding binding_layoutFloat = BusinessLayoutFloatBinding.bind(layoutFloat);

      id = R.id.layout_list_placeholder;
      View layoutListPlaceholder = rootView.findViewById(R.id.layout_list_placeholder);
      if (layoutListPlaceholder == null) {
        break missingId;
      }
      // NewBusinessLayoutHomePlaceholderBinding.bind searches only under layoutListPlaceholder, so
      // its three children must sit inside that include; if one is missing the error names that
      // child's id, not layout_list_placeholder.
      NewBusinessLayoutHomePlaceholderBinding binding_layoutListPlaceholder = NewBusinessLayoutHomePlaceholderBinding.bind(layoutListPlaceholder);

      id = R.id.layout_statistics;
      View layoutStatistics = rootView.findViewById(R.id.layout_statistics);
      if (layoutStatistics == null) {
        break missingId;
      }
      BusinessLayoutDemandRecommendTopTotalBinding binding_layoutStatistics = BusinessLayoutDemandRecommendTopTotalBinding.bind(layoutStatistics);

      id = R.id.line_space;
      View lineSpace = rootView.findViewById(R.id.line_space);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_statistics_container;
      LinearLayout llStatisticsContainer = rootView.findViewById(R.id.ll_statistics_container);
      if (llStatisticsContainer == null) {
        break missingId;
      }

      // recycler_view is resolved through com.taobao.weex.R, the only lookup here that uses that
      // class.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.taobao.weex.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new NewBusinessLayoutDemandListBinding((LinearLayout) rootView, emptyView,
          binding_layoutFloat, binding_layoutListPlaceholder, binding_layoutStatistics, lineSpace,
          llStatisticsContainer, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
