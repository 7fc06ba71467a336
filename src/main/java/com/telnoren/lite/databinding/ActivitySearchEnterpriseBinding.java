/*
 * Binds the activity_search_enterprise layout, a search screen with a header, history lists,
 * filters and result lists, to typed, non-null fields. The inflate overloads inflate the layout
 * and hand the root to bind; bind may also be called directly on a root that is already inflated.
 * bind looks up thirty-six views by id in a fixed order, stops at the first id it cannot find and
 * reports that id by name in a NullPointerException. The llRoot field is not looked up at all: it
 * is the root itself, cast to RelativeLayout, so llRoot and getRoot() return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.FilterPopwindow;
import com.alvatia.widget.ClearEditText;

public final class ActivitySearchEnterpriseBinding implements ViewBinding {
  /**
   * Same object as llRoot; this field backs getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and are set only by the private constructor, so a binding never holds
   * a null or a changed view reference.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This and the other fields of custom widget types are matched by id alone; if the view at that
   * id has a different class, the typed assignment in bind fails with ClassCastException and not
   * with the missing-view error.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FilterPopwindow filterPopwindow;

  @NonNull
  public final QMUIFloatLayout flHistory;

  @NonNull
  public final QMUIFloatLayout flHistoryExpand;

  @NonNull
  public final RecyclerView guessRecyclerview;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearScan;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivProfession;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RelativeLayout layoutHistoryScan;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFilterLabelContainer;

  @NonNull
  public final LinearLayout llFilterMore;

  @NonNull
  public final LinearLayout llGuessLook;

  @NonNull
  public final LinearLayout llHeaderSort;

  @NonNull
  public final LinearLayout llProfession;

  /**
   * Filled from the root view without a lookup, so no id check guards it; a root that is not a
   * RelativeLayout fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llScanHistory;

  @NonNull
  public final RelativeLayout llSearchResult;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RecyclerView rlScanRecyclerView;

  @NonNull
  public final RecyclerView searchResultRecycleview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLabelCountInfo;

  @NonNull
  public final TextView tvLaterKeywordLabel;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes the root first and then the views in the order bind looks them up, with llRoot in the
   * slot that matches that order.
   */
  private ActivitySearchEnterpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ClearEditText etSearch,
      @NonNull FilterPopwindow filterPopwindow, @NonNull QMUIFloatLayout flHistory,
      @NonNull QMUIFloatLayout flHistoryExpand, @NonNull RecyclerView guessRecyclerview,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack, @NonNull ImageView ivAddress,
      @NonNull ImageView ivClear, @NonNull ImageView ivClearScan, @NonNull ImageView ivMore,
      @NonNull ImageView ivProfession, @NonNull ImageView ivSort,
      @NonNull LinearLayout layoutHistory, @NonNull RelativeLayout layoutHistoryScan,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llFilterLabelContainer, @NonNull LinearLayout llFilterMore,
      @NonNull LinearLayout llGuessLook, @NonNull LinearLayout llHeaderSort,
      @NonNull LinearLayout llProfession, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout llScanHistory, @NonNull RelativeLayout llSearchResult,
      @NonNull AppBarLayout mAppBarLayout, @NonNull RecyclerView rlScanRecyclerView,
      @NonNull RecyclerView searchResultRecycleview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvLabelCountInfo,
      @NonNull TextView tvLaterKeywordLabel, @NonNull TextView tvLookMore, @NonNull TextView tvMore,
      @NonNull TextView tvProfession, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.filterPopwindow = filterPopwindow;
    this.flHistory = flHistory;
    this.flHistoryExpand = flHistoryExpand;
    this.guessRecyclerview = guessRecyclerview;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivAddress = ivAddress;
    this.ivClear = ivClear;
    this.ivClearScan = ivClearScan;
    this.ivMore = ivMore;
    this.ivProfession = ivProfession;
    this.ivSort = ivSort;
    this.layoutHistory = layoutHistory;
    this.layoutHistoryScan = layoutHistoryScan;
    this.llAddress = llAddress;
    this.llEmpty = llEmpty;
    this.llFilterLabelContainer = llFilterLabelContainer;
    this.llFilterMore = llFilterMore;
    this.llGuessLook = llGuessLook;
    this.llHeaderSort = llHeaderSort;
    this.llProfession = llProfession;
    this.llRoot = llRoot;
    this.llScanHistory = llScanHistory;
    this.llSearchResult = llSearchResult;
    this.mAppBarLayout = mAppBarLayout;
    this.rlScanRecyclerView = rlScanRecyclerView;
    this.searchResultRecycleview = searchResultRecycleview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvLabelCountInfo = tvLabelCountInfo;
    this.tvLaterKeywordLabel = tvLaterKeywordLabel;
    this.tvLookMore = tvLookMore;
    this.tvMore = tvMore;
    this.tvProfession = tvProfession;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parameters that suit the
    // parent while still returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.activity_search_enterprise, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchEnterpriseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup below breaks out of this labelled block when findViewById returns null. The
    // last value written to id is then the one reported after the block.
    missingId: {
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the layout.
      id = com.telnoren.parttime.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.filter_popwindow;
      FilterPopwindow filterPopwindow = rootView.findViewById(id);
      if (filterPopwindow == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_history;
      QMUIFloatLayout flHistory = rootView.findViewById(id);
      if (flHistory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_history_expand;
      QMUIFloatLayout flHistoryExpand = rootView.findViewById(id);
      if (flHistoryExpand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.guess_recyclerview;
      RecyclerView guessRecyclerview = rootView.findViewById(id);
      if (guessRecyclerview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_clear_scan;
      ImageView ivClearScan = rootView.findViewById(id);
      if (ivClearScan == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_profession;
      ImageView ivProfession = rootView.findViewById(id);
      if (ivProfession == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_sort;
      ImageView ivSort = rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_history;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from the app's own R class; it still only has to
      // match a view inside this hierarchy.
      id = R.id.layout_history_scan;
      RelativeLayout layoutHistoryScan = rootView.findViewById(id);
      if (layoutHistoryScan == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_filter_label_container;
      LinearLayout llFilterLabelContainer = rootView.findViewById(id);
      if (llFilterLabelContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_filter_more;
      LinearLayout llFilterMore = rootView.findViewById(id);
      if (llFilterMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_guess_look;
      LinearLayout llGuessLook = rootView.findViewById(id);
      if (llGuessLook == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_header_sort;
      LinearLayout llHeaderSort = rootView.findViewById(id);
      if (llHeaderSort == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_profession;
      LinearLayout llProfession = rootView.findViewById(id);
      if (llProfession == null) {
        break missingId;
      }

      // No lookup takes place here, so id still holds the ll_profession id; that is harmless
      // because this step cannot break out of the block.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      // From here on, lookups resume and each one again overwrites id before it can fail.
      id = com.telnoren.parttime.R.id.ll_scan_history;
      LinearLayout llScanHistory = rootView.findViewById(id);
      if (llScanHistory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_search_result;
      RelativeLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_scan_recyclerView;
      RecyclerView rlScanRecyclerView = rootView.findViewById(id);
      if (rlScanRecyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.search_result_recycleview;
      RecyclerView searchResultRecycleview = rootView.findViewById(id);
      if (searchResultRecycleview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_label_count_info;
      TextView tvLabelCountInfo = rootView.findViewById(id);
      if (tvLabelCountInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_later_keyword_label;
      TextView tvLaterKeywordLabel = rootView.findViewById(id);
      if (tvLaterKeywordLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_profession;
      TextView tvProfession = rootView.findViewById(id);
      if (tvProfession == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same object
      // that llRoot already holds.
      return new ActivitySearchEnterpriseBinding((RelativeLayout) rootView, coordinatorLayout,
          etSearch, filterPopwindow, flHistory, flHistoryExpand, guessRecyclerview, headLayout,
          imgBack, ivAddress, ivClear, ivClearScan, ivMore, ivProfession, ivSort, layoutHistory,
          layoutHistoryScan, llAddress, llEmpty, llFilterLabelContainer, llFilterMore, llGuessLook,
          llHeaderSort, llProfession, llRoot, llScanHistory, llSearchResult, mAppBarLayout,
          rlScanRecyclerView, searchResultRecycleview, smartRefreshLayout, tvAddress,
          tvLabelCountInfo, tvLaterKeywordLabel, tvLookMore, tvMore, tvProfession, tvSearch);
    }
    // id names the first view that could not be found; any views later in the order are never
    // checked, so fixing one missing id can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so the failure carries the resource name of the missing
    // view instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
