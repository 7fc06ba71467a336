/*
 * Binds the views of the fragment_index_pilgrimage layout to typed final fields, so callers reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and pass the
 * result to bind. bind looks up each required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only a fully resolved set of views
 * reaches the private constructor, so every public field is non-null once an instance exists.
 * getRoot returns the inflated root RelativeLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.winnie.widget.stickynav.layout.StickyNavScrollLayout;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.TabViewPager;
import com.alvatia.bundle_basic.user.view.UpRollView;
import com.alvatia.widget.HeadSplitRelativeLayout;

public final class FragmentIndexPilgrimageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object again in the
   * public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ConvenientBanner adBanner;

  @NonNull
  public final HeadSplitRelativeLayout hrlCooperate;

  @NonNull
  public final HeadSplitRelativeLayout hrlMid;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivMidBg;

  /**
   * Declared as a plain View, so bind accepts any view type carrying iv_top_bg2, and callers must
   * cast before using ImageView methods on it.
   */
  @NonNull
  public final View ivTopBg2;

  @NonNull
  public final LinearLayout llCooperate;

  @NonNull
  public final QMUIRoundLinearLayout llHot;

  @NonNull
  public final LinearLayout llLineIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final QMUIRoundRelativeLayout rlCooperate;

  /**
   * Same RelativeLayout instance as rootLayout, made public; bind passes the cast root here
   * instead of looking up a child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final RecyclerView rvCooperate;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final StickyNavScrollLayout scrollView;

  @NonNull
  public final RelativeLayout stickyNavTabBar;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final UpRollView tradeUpRollView;

  @NonNull
  public final TextView tvCooperateMore;

  @NonNull
  public final TextView tvCooperateTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor does no checks of its own and only stores each reference.
   */
  private FragmentIndexPilgrimageBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConvenientBanner adBanner, @NonNull HeadSplitRelativeLayout hrlCooperate,
      @NonNull HeadSplitRelativeLayout hrlMid, @NonNull ImageView ivAd, @NonNull ImageView ivHot,
      @NonNull ImageView ivMidBg, @NonNull View ivTopBg2, @NonNull LinearLayout llCooperate,
      @NonNull QMUIRoundLinearLayout llHot, @NonNull LinearLayout llLineIcon,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull QMUIRoundRelativeLayout rlCooperate,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvBanner,
      @NonNull RecyclerView rvBusiness, @NonNull RecyclerView rvCooperate,
      @NonNull RecyclerView rvRecommendTab, @NonNull StickyNavScrollLayout scrollView,
      @NonNull RelativeLayout stickyNavTabBar, @NonNull TabViewPager stickyNavTabView,
      @NonNull UpRollView tradeUpRollView, @NonNull TextView tvCooperateMore,
      @NonNull TextView tvCooperateTitle) {
    this.rootLayout = rootLayout;
    this.adBanner = adBanner;
    this.hrlCooperate = hrlCooperate;
    this.hrlMid = hrlMid;
    this.ivAd = ivAd;
    this.ivHot = ivHot;
    this.ivMidBg = ivMidBg;
    this.ivTopBg2 = ivTopBg2;
    this.llCooperate = llCooperate;
    this.llHot = llHot;
    this.llLineIcon = llLineIcon;
    this.refreshLayout = refreshLayout;
    this.rlCooperate = rlCooperate;
    this.rootView = rootView;
    this.rvBanner = rvBanner;
    this.rvBusiness = rvBusiness;
    this.rvCooperate = rvCooperate;
    this.rvRecommendTab = rvRecommendTab;
    this.scrollView = scrollView;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.tradeUpRollView = tradeUpRollView;
    this.tvCooperateMore = tvCooperateMore;
    this.tvCooperateTitle = tvCooperateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the view passed to bind, so it is attached to a parent only if inflate attached it or
    // the caller adds it.
    return rootLayout;
  }

  @NonNull
  public static FragmentIndexPilgrimageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's XML
    // layout_ attributes produce no LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexPilgrimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies LayoutParams for the root, and
    // the explicit addView below does the attaching, so the inflater returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_index_pilgrimage, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexPilgrimageBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; when a lookup returns null it still holds
    // that id, and the code after the block turns it into a name for the error.
    int id;
    // Each break missingId skips the return and jumps to the throw after the block, so lookups
    // stop at the first missing view. For example, if ad_banner is found but hrl_cooperate is not,
    // id ends as R.id.hrl_cooperate and the message names that view.
    missingId: {
      id = R.id.ad_banner;
      // findViewById searches rootView and all its descendants; the generic result is cast on
      // assignment, so a view of another type under this id throws ClassCastException rather than
      // the missing-view error.
      ConvenientBanner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.hrl_cooperate;
      HeadSplitRelativeLayout hrlCooperate = rootView.findViewById(id);
      if (hrlCooperate == null) {
        break missingId;
      }

      id = R.id.hrl_mid;
      HeadSplitRelativeLayout hrlMid = rootView.findViewById(id);
      if (hrlMid == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_mid_bg;
      ImageView ivMidBg = rootView.findViewById(id);
      if (ivMidBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg2;
      View ivTopBg2 = rootView.findViewById(id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = R.id.ll_cooperate;
      LinearLayout llCooperate = rootView.findViewById(id);
      if (llCooperate == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      QMUIRoundLinearLayout llHot = rootView.findViewById(id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_line_icon;
      LinearLayout llLineIcon = rootView.findViewById(id);
      if (llLineIcon == null) {
        break missingId;
      }

      // This id and several below come from the com.telnoren.parttime and com.telnoren.base R classes rather
      // than this module's R. The layout must contain views carrying those ids.
      id = com.telnoren.parttime.R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_cooperate;
      QMUIRoundRelativeLayout rlCooperate = rootView.findViewById(id);
      if (rlCooperate == null) {
        break missingId;
      }

      // The root itself fills the rootView field through a cast, not a lookup; a root that is not
      // a RelativeLayout throws ClassCastException here, before any of the remaining lookups run.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rv_banner;
      RecyclerView rvBanner = rootView.findViewById(id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.rv_business;
      RecyclerView rvBusiness = rootView.findViewById(id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.rv_cooperate;
      RecyclerView rvCooperate = rootView.findViewById(id);
      if (rvCooperate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_view;
      StickyNavScrollLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_bar;
      RelativeLayout stickyNavTabBar = rootView.findViewById(id);
      if (stickyNavTabBar == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tradeUpRollView;
      UpRollView tradeUpRollView = rootView.findViewById(id);
      if (tradeUpRollView == null) {
        break missingId;
      }

      id = R.id.tv_cooperate_more;
      TextView tvCooperateMore = rootView.findViewById(id);
      if (tvCooperateMore == null) {
        break missingId;
      }

      id = R.id.tv_cooperate_title;
      TextView tvCooperateTitle = rootView.findViewById(id);
      if (tvCooperateTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootLayout, so both
      // root-typed arguments are the same object.
      return new FragmentIndexPilgrimageBinding((RelativeLayout) rootView, adBanner, hrlCooperate,
          hrlMid, ivAd, ivHot, ivMidBg, ivTopBg2, llCooperate, llHot, llLineIcon, refreshLayout,
          rlCooperate, rootView2, rvBanner, rvBusiness, rvCooperate, rvRecommendTab, scrollView,
          stickyNavTabBar, stickyNavTabView, tradeUpRollView, tvCooperateMore, tvCooperateTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/name form for the message, and throws Resources.NotFoundException itself if the
    // id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception carries the view's name, a layout change that drops or renames one of
    // these ids fails on the first bind call rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
