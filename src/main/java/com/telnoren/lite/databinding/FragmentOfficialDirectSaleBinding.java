/*
 * Wraps the fragment_official_direct_sale layout in a holder with eleven typed view references:
 * two image and showcase views, an empty-state container, two recommend views and two service
 * search views, a refresh layout and three CheckedTextView filters. inflate builds the tree and
 * delegates to bind. bind resolves each id in a fixed order and stops at the first one not found.
 * The holder is only constructed after all eleven lookups succeed, so every public field is
 * non-null for the holder's lifetime. getRoot returns the root, which must be a LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.SearchRecommendListView;
import com.alvatia.bundle_search.view.SearchRecommendWaterfallView;
import com.alvatia.bundle_search.view.ServiceSearchListBView;
import com.alvatia.bundle_search.view.ServiceSearchWaterfallBView;

/**
 * Holds references only: it keeps no view state, so checked flags, visibility and refresh status
 * live in the widgets themselves, and two holders bound to the same root share them.
 */
public final class FragmentOfficialDirectSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowcase;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final LinearLayout llShowcase;

  @NonNull
  public final SearchRecommendListView recommendSearchListView;

  @NonNull
  public final SearchRecommendWaterfallView searchRecommendWaterfallView;

  /**
   * The list and waterfall variants are separate views that are both required at bind time; which
   * one is shown is left to the caller.
   */
  @NonNull
  public final ServiceSearchListBView serviceSearchListView;

  @NonNull
  public final ServiceSearchWaterfallBView serviceSearchWaterfallView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The three filter fields are distinct CheckedTextView instances. Their checked state is read
   * and set on the widgets, not tracked in this holder.
   */
  @NonNull
  public final CheckedTextView tvFilterComprehensive;

  @NonNull
  public final CheckedTextView tvFilterPrice;

  @NonNull
  public final CheckedTextView tvFilterSaleCount;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument was found.
   */
  private FragmentOfficialDirectSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowcase, @NonNull LinearLayout llEmptyContainer,
      @NonNull LinearLayout llShowcase, @NonNull SearchRecommendListView recommendSearchListView,
      @NonNull SearchRecommendWaterfallView searchRecommendWaterfallView,
      @NonNull ServiceSearchListBView serviceSearchListView,
      @NonNull ServiceSearchWaterfallBView serviceSearchWaterfallView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CheckedTextView tvFilterComprehensive, @NonNull CheckedTextView tvFilterPrice,
      @NonNull CheckedTextView tvFilterSaleCount) {
    this.rootView = rootView;
    this.ivShowcase = ivShowcase;
    this.llEmptyContainer = llEmptyContainer;
    this.llShowcase = llShowcase;
    this.recommendSearchListView = recommendSearchListView;
    this.searchRecommendWaterfallView = searchRecommendWaterfallView;
    this.serviceSearchListView = serviceSearchListView;
    this.serviceSearchWaterfallView = serviceSearchWaterfallView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilterComprehensive = tvFilterComprehensive;
    this.tvFilterPrice = tvFilterPrice;
    this.tvFilterSaleCount = tvFilterSaleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialDirectSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialDirectSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_official_direct_sale, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialDirectSaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so after a break id still holds the one that
    // failed. For example, if ivShowcase and llEmptyContainer are found but llShowcase is not, id
    // equals the llShowcase id and the remaining eight lookups are skipped.
    missingId: {
      // These ids are read from com.telnoren.parttime.R, so lookups succeed only if the inflated
      // views carry those exact id values.
      id = com.telnoren.parttime.R.id.ivShowcase;
      ImageView ivShowcase = rootView.findViewById(id);
      if (ivShowcase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llEmptyContainer;
      LinearLayout llEmptyContainer = rootView.findViewById(id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llShowcase;
      LinearLayout llShowcase = rootView.findViewById(id);
      if (llShowcase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recommendSearchListView;
      SearchRecommendListView recommendSearchListView = rootView.findViewById(id);
      if (recommendSearchListView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.searchRecommendWaterfallView;
      SearchRecommendWaterfallView searchRecommendWaterfallView = rootView.findViewById(id);
      if (searchRecommendWaterfallView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.serviceSearchListView;
      ServiceSearchListBView serviceSearchListView = rootView.findViewById(id);
      if (serviceSearchListView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.serviceSearchWaterfallView;
      ServiceSearchWaterfallBView serviceSearchWaterfallView = rootView.findViewById(id);
      if (serviceSearchWaterfallView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterComprehensive;
      CheckedTextView tvFilterComprehensive = rootView.findViewById(id);
      if (tvFilterComprehensive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterPrice;
      CheckedTextView tvFilterPrice = rootView.findViewById(id);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterSaleCount;
      CheckedTextView tvFilterSaleCount = rootView.findViewById(id);
      if (tvFilterSaleCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast still throws
      // ClassCastException if the root view is not a LinearLayout.
      return new FragmentOfficialDirectSaleBinding((LinearLayout) rootView, ivShowcase,
          llEmptyContainer, llShowcase, recommendSearchListView, searchRecommendWaterfallView,
          serviceSearchListView, serviceSearchWaterfallView, smartRefreshLayout,
          tvFilterComprehensive, tvFilterPrice, tvFilterSaleCount);
    }
    // Converts the failing numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
