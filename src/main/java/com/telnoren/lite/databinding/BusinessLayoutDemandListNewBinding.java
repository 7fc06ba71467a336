/*
 * Binds the views of business_layout_demand_list_new to typed fields under a LinearLayout root. It
 * uses the same seven ids as the plain demand list, but binds a DiapatchGuideView for emptyView
 * and a BusinessLayoutDemandTopBinding for the statistics include. Callers reach it through either
 * inflate overload, which inflates and then binds, or call bind on an existing tree. bind checks
 * each view in declaration order and either returns a complete binding or throws for the first id
 * it could not find.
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
import com.alvatia.bundle_business.manager.DiapatchGuideView;

/**
 * All fields are final and non-null because the only constructor is private and is called from
 * bind only after every lookup has returned a view.
 */
public final class BusinessLayoutDemandListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as DiapatchGuideView, so the view under empty_view must be of that class or a subclass.
   * Because findViewById returns whatever type the assignment asks for, a mismatch surfaces as a
   * ClassCastException in bind.
   */
  @NonNull
  public final DiapatchGuideView emptyView;

  @NonNull
  public final BusinessLayoutFloatBinding layoutFloat;

  @NonNull
  public final BusinessLayoutHomePlaceholderBinding layoutListPlaceholder;

  /**
   * Held as the statistics include's own binding object, built in bind from the view found under
   * layout_statistics.
   */
  @NonNull
  public final BusinessLayoutDemandTopBinding layoutStatistics;

  @NonNull
  public final LinearLayout llStatisticsContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BusinessLayoutDemandListNewBinding(@NonNull LinearLayout rootView,
      @NonNull DiapatchGuideView emptyView, @NonNull BusinessLayoutFloatBinding layoutFloat,
      @NonNull BusinessLayoutHomePlaceholderBinding layoutListPlaceholder,
      @NonNull BusinessLayoutDemandTopBinding layoutStatistics,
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
  public static BusinessLayoutDemandListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller has to add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutDemandListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so the returned view is the layout root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.business_layout_demand_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutDemandListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the lookup that failed, so the code after the block can name it.
    // If recycler_view were missing, empty_view through ll_statistics_container would already have
    // been found, and refresh_layout would never be looked up.
    missingId: {
      id = com.telnoren.parttime.R.id.empty_view;
      DiapatchGuideView emptyView = rootView.findViewById(com.telnoren.parttime.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_float;
      View layoutFloat = rootView.findViewById(R.id.layout_float);
      if (layoutFloat == null) {
        break missingId;
      }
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
      BusinessLayoutDemandTopBinding binding_layoutStatistics = BusinessLayoutDemandTopBinding.bind(layoutStatistics);

      id = R.id.ll_statistics_container;
      LinearLayout llStatisticsContainer = rootView.findViewById(R.id.ll_statistics_container);
      if (llStatisticsContainer == null) {
        break missingId;
      }

      // The recycler_view id comes from a different R class than the ids around it, and the
      // layout's RecyclerView must carry that same id for the lookup to succeed.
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

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException even when every lookup passed.
      return new BusinessLayoutDemandListNewBinding((LinearLayout) rootView, emptyView,
          binding_layoutFloat, binding_layoutListPlaceholder, binding_layoutStatistics,
          llStatisticsContainer, recyclerView, refreshLayout);
    }
    // Reached only through a break; the resource name of the failed id becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
