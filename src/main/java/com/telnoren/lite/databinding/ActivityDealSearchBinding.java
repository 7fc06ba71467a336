/*
 * Holds typed references to the views of the activity_deal_search layout, so callers can reach the
 * banner, search field, history and hot-search tags, lists, tab bar and title bar without doing
 * their own lookups. Callers either inflate the layout through an inflate overload, which always
 * ends in bind, or pass an already inflated root straight to bind. bind looks up each required
 * view by id in a fixed order. It builds the object only once every lookup has succeeded, so every
 * public field is non-null. The first absent view stops binding with a NullPointerException naming
 * that id, and the root itself must be a RelativeLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import co.lujun.androidtagview.TagContainerLayout;

import com.google.android.material.tabs.TabLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;
import com.alvatia.widget.banner.BGABanner;

public final class ActivityDealSearchBinding implements ViewBinding {
  /**
   * The root view handed to bind, returned by getRoot; it is the same object as the public
   * rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final RelativeLayout bannerBox;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TagContainerLayout historyContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout searchHistoryBox;

  @NonNull
  public final LinearLayout searchHotsBox;

  @NonNull
  public final RecyclerView searchShortcuts;

  @NonNull
  public final RelativeLayout searchShortcutsBox;

  @NonNull
  public final TagContainerLayout searchTagHots;

  @NonNull
  public final RecyclerView searchVerHots;

  @NonNull
  public final RecyclerView searchVerHots2;

  @NonNull
  public final TabLayout tabSearchType;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final TextView tvTitleHot;

  /**
   * Only bind calls this, and only after every lookup has returned a view; the constructor stores
   * the references unchecked, so the non-null guarantee of the fields rests entirely on bind.
   */
  private ActivityDealSearchBinding(@NonNull RelativeLayout rootView_, @NonNull BGABanner banner,
      @NonNull RelativeLayout bannerBox, @NonNull ImageView btnBack, @NonNull TextView btnSearch,
      @NonNull ImageView clearHistory, @NonNull ClearEditText etSearch,
      @NonNull FrameLayout flSearch, @NonNull TagContainerLayout historyContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout searchHistoryBox, @NonNull LinearLayout searchHotsBox,
      @NonNull RecyclerView searchShortcuts, @NonNull RelativeLayout searchShortcutsBox,
      @NonNull TagContainerLayout searchTagHots, @NonNull RecyclerView searchVerHots,
      @NonNull RecyclerView searchVerHots2, @NonNull TabLayout tabSearchType,
      @NonNull LinearLayout titleBarLayout, @NonNull TextView tvTitleHot) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.bannerBox = bannerBox;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.clearHistory = clearHistory;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.historyContainer = historyContainer;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.searchHistoryBox = searchHistoryBox;
    this.searchHotsBox = searchHotsBox;
    this.searchShortcuts = searchShortcuts;
    this.searchShortcutsBox = searchShortcutsBox;
    this.searchTagHots = searchTagHots;
    this.searchVerHots = searchVerHots;
    this.searchVerHots2 = searchVerHots2;
    this.tabSearchType = tabSearchType;
    this.titleBarLayout = titleBarLayout;
    this.tvTitleHot = tvTitleHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDealSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that the inflated root, not the parent, is
    // returned; parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.activity_deal_search, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; the root joins the parent before bind runs, so a missing view throws after the
    // parent has already changed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealSearchBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and left unchanged when that lookup fails, so after a
    // break it still holds the id of the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block; the success path returns from inside
    // it, so code after the block runs only when a view is missing.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view with this id but an incompatible class raises ClassCastException instead
      // of the missing-view error.
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_box;
      RelativeLayout bannerBox = rootView.findViewById(id);
      if (bannerBox == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not this module's R. Renaming or removing it there
      // breaks this lookup, as it does for et_search and refresh_layout.
      id = com.telnoren.parttime.R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clear_history;
      ImageView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.history_container;
      TagContainerLayout historyContainer = rootView.findViewById(id);
      if (historyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout; because it runs
      // after the earlier lookups, a missing id among those is reported before a wrong root type.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.search_history_box;
      LinearLayout searchHistoryBox = rootView.findViewById(id);
      if (searchHistoryBox == null) {
        break missingId;
      }

      id = R.id.search_hots_box;
      LinearLayout searchHotsBox = rootView.findViewById(id);
      if (searchHotsBox == null) {
        break missingId;
      }

      id = R.id.search_shortcuts;
      RecyclerView searchShortcuts = rootView.findViewById(id);
      if (searchShortcuts == null) {
        break missingId;
      }

      id = R.id.search_shortcuts_box;
      RelativeLayout searchShortcutsBox = rootView.findViewById(id);
      if (searchShortcutsBox == null) {
        break missingId;
      }

      id = R.id.search_tagHots;
      TagContainerLayout searchTagHots = rootView.findViewById(id);
      if (searchTagHots == null) {
        break missingId;
      }

      id = R.id.search_verHots;
      RecyclerView searchVerHots = rootView.findViewById(id);
      if (searchVerHots == null) {
        break missingId;
      }

      id = R.id.search_verHots2;
      RecyclerView searchVerHots2 = rootView.findViewById(id);
      if (searchVerHots2 == null) {
        break missingId;
      }

      id = R.id.tab_search_type;
      TabLayout tabSearchType = rootView.findViewById(id);
      if (tabSearchType == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_hot;
      TextView tvTitleHot = rootView.findViewById(id);
      if (tvTitleHot == null) {
        break missingId;
      }

      // The root is passed twice: the cast rootView becomes the private rootView_ behind getRoot,
      // and the local rootView_ becomes the public rootView field, so both refer to one view.
      return new ActivityDealSearchBinding((RelativeLayout) rootView, banner, bannerBox, btnBack,
          btnSearch, clearHistory, etSearch, flSearch, historyContainer, refreshLayout, rootView_,
          searchHistoryBox, searchHotsBox, searchShortcuts, searchShortcutsBox, searchTagHots,
          searchVerHots, searchVerHots2, tabSearchType, titleBarLayout, tvTitleHot);
    }
    // getResourceName turns the numeric id into its package:type/entry name; if btn_back is the
    // first lookup to fail, the message ends in id/btn_back. Only the first missing view is named,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
