/*
 * Holds typed references to the views of activity_official_mall, so screen code can use the city
 * chooser, RecyclerView, sticky-nav scroll layout, tab pager, swipe-refresh layout and the rest
 * without its own lookups. inflate builds the tree and passes its root to bind. bind reuses the
 * root as one field and looks up seventeen children by ID in a fixed sequence. The first lookup
 * that returns null stops the sequence and raises an exception naming that ID. Otherwise every
 * field is set once in the private constructor and never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.winnie.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.alvatia.bundle_channel.view.MallTopBannerView;
import com.alvatia.widget.BottomPublishDemandView;
import com.alvatia.widget.ChoiceCityView;
import com.alvatia.widget.ZbjSwipeRefreshLayout;

public final class ActivityOfficialMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout channnelContainer;

  @NonNull
  public final ChoiceCityView choiceCityView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTop;

  /**
   * Bound to R.id.ivTop, a separate ID from R.id.iv_top, which is used for ivTop. The two fields
   * are distinct views and must not be swapped.
   */
  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final BottomPublishDemandView publishFloat;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final StickyNavScrollLayout scroll;

  @NonNull
  public final RelativeLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ZbjSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MallTopBannerView vTop;

  private ActivityOfficialMallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout channnelContainer, @NonNull ChoiceCityView choiceCityView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull ImageView ivTop,
      @NonNull ImageView ivTop1, @NonNull LinearLayout layoutAd, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llTop,
      @NonNull BottomPublishDemandView publishFloat, @NonNull RecyclerView rvRecommendTab,
      @NonNull StickyNavScrollLayout scroll, @NonNull RelativeLayout stickyNavTabBar,
      @NonNull TabViewPager stickyNavTabView, @NonNull ZbjSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTitle, @NonNull MallTopBannerView vTop) {
    this.rootView = rootView;
    this.channnelContainer = channnelContainer;
    this.choiceCityView = choiceCityView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivTop = ivTop;
    this.ivTop1 = ivTop1;
    this.layoutAd = layoutAd;
    this.llBar = llBar;
    this.llOperation = llOperation;
    this.llTop = llTop;
    this.publishFloat = publishFloat;
    this.rvRecommendTab = rvRecommendTab;
    this.scroll = scroll;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_official_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialMallBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error path reports the ID that failed. For example,
    // if iv_more is absent, the sequence stops right after iv_back succeeds and the message names
    // iv_more.
    int id;
    missingId: {
      // The root layout itself serves as the channel container.
      RelativeLayout channnelContainer = (RelativeLayout) rootView;

      // findViewById matches rootView itself or any descendant, so a view with this ID anywhere in
      // the tree satisfies the check.
      id = R.id.choiceCityView;
      ChoiceCityView choiceCityView = rootView.findViewById(id);
      if (choiceCityView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      // Looked up after iv_top. If both IDs are missing, only iv_top is reported because the
      // sequence stops at its first failure.
      id = R.id.ivTop;
      ImageView ivTop1 = rootView.findViewById(id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.layout_ad;
      LinearLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.publishFloat;
      BottomPublishDemandView publishFloat = rootView.findViewById(id);
      if (publishFloat == null) {
        break missingId;
      }

      id = R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = R.id.scroll;
      StickyNavScrollLayout scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sticky_nav_tab_bar;
      RelativeLayout stickyNavTabBar = rootView.findViewById(id);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      // The declared type of the local drives the implicit cast of findViewById's generic result.
      // A view of a different class under this ID throws ClassCastException here rather than
      // producing null.
      id = R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      ZbjSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      MallTopBannerView vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // rootView is cast a second time here, so channnelContainer and the root argument are the
      // same instance.
      return new ActivityOfficialMallBinding((RelativeLayout) rootView, channnelContainer,
          choiceCityView, ivBack, ivMore, ivTop, ivTop1, layoutAd, llBar, llOperation, llTop,
          publishFloat, rvRecommendTab, scroll, stickyNavTabBar, stickyNavTabView, swipeRefreshLayout,
          tvTitle, vTop);
    }
    // getResourceName returns a package:type/entry string, so the message carries the full
    // resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
