/*
 * Binds the views of the business_layout_demand_list layout, whose root is a LinearLayout, to
 * typed fields. Both inflate overloads build the view tree and pass it to bind, and bind can also
 * be called on its own for a tree inflated elsewhere. bind finds seven required views by id in a
 * fixed order and wraps the three included sub-layouts in their own binding classes. It either
 * returns a complete binding or throws, naming the first id it could not find. Every field is
 * final, so the object stays tied to the one tree it was built from.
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

/**
 * An instance is built only after every lookup in bind has succeeded, which is what lets every
 * field be marked non-null.
 */
public final class BusinessLayoutDemandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyGuideView emptyView;

  /**
   * Included sub-layouts are held as their own binding objects, so their children are reached one
   * level down, for example layoutStatistics.tvToday.
   */
  @NonNull
  public final BusinessLayoutFloatBinding layoutFloat;

  @NonNull
  public final BusinessLayoutHomePlaceholderBinding layoutListPlaceholder;

  @NonNull
  public final BusinessLayoutDemandRecommendTopTotalBinding layoutStatistics;

  @NonNull
  public final LinearLayout llStatisticsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BusinessLayoutDemandListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyGuideView emptyView, @NonNull BusinessLayoutFloatBinding layoutFloat,
      @NonNull BusinessLayoutHomePlaceholderBinding layoutListPlaceholder,
      @NonNull BusinessLayoutDemandRecommendTopTotalBinding layoutStatistics,
      @NonNull LinearLayout llStatisticsContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.layoutFloat = layoutFloat;
    this.layoutListPlaceholder = layoutListPlaceholder;
    this.layoutStatistics = layoutStatistics;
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
  public static BusinessLayoutDemandListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutDemandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, while
    // parent still supplies layout parameters; attaching happens by hand below. If attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.business_layout_demand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutDemandListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor, leaving id set
    // to the id that failed. For example, if layout_float is absent, the message names
    // layout_float and none of the later views are looked up.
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
      // A missing include root is reported here with its own id. A missing child inside the
      // statistics include is reported by BusinessLayoutDemandRecommendTopTotalBinding.bind, which
      // is called below.
      BusinessLayoutFloatBinding binding_layoutFloat = BusinessLayoutFloatBinding.bind(layoutFloat);

      id = R.id.layout_list_placeholder;
      View layoutListPlaceholder = rootView.findViewById(R.id.layout_list_placeholder);
      if (layoutListPlaceholder == null) {
        break missingId;
      }
      BusinessLayoutHomePlaceholderBinding binding_layoutListPlaceholder = BusinessLayoutHomePlaceholderBinding.bind(layoutListPlaceholder);

      id = R.id.layout_statistics;
      View layoutStatistics = rootView.findViewById(R.id.layout_statistics);
      if (layoutStatistics == null) {
        break missingId;
      }
      BusinessLayoutDemandRecommendTopTotalBinding binding_layoutStatistics = BusinessLayoutDemandRecommendTopTotalBinding.bind(layoutStatistics);

      id = R.id.ll_statistics_container;
      LinearLayout llStatisticsContainer = rootView.findViewById(R.id.ll_statistics_container);
      if (llStatisticsContainer == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout, so a tree with another root type fails with
      // ClassCastException even after all lookups pass.
      return new BusinessLayoutDemandListBinding((LinearLayout) rootView, emptyView,
          binding_layoutFloat, binding_layoutListPlaceholder, binding_layoutStatistics,
          llStatisticsContainer, recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
