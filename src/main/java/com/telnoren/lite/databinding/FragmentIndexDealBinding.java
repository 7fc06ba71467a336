/*
 * Turns the fragment_index_deal layout into an object holding direct, typed references to its
 * views. inflate builds the view tree with a LayoutInflater, optionally adds it to a parent, and
 * hands the root to bind; bind can also be called on a tree inflated elsewhere. bind looks up each
 * view in a fixed sequence and stops at the first one not found, throwing a NullPointerException
 * that names its resource id; otherwise it passes all of them to the private constructor. The
 * resulting instance never changes: each reference is assigned once, and getRoot returns the same
 * root for its lifetime.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.HeadSplitRelativeLayout;
import com.alvatia.widget.banner.BGABanner;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * final and already checked non-null before construction, so callers can use them without null
 * checks.
 */
public final class FragmentIndexDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final BGABanner bnConsultant;

  @NonNull
  public final BGABanner bnHead;

  @NonNull
  public final TextView btnMatch;

  @NonNull
  public final EditText etMatchPhone;

  @NonNull
  public final EditText etMatchPrice;

  @NonNull
  public final EditText etMatchTitle;

  @NonNull
  public final HeadSplitRelativeLayout hrlHead;

  @NonNull
  public final HeadSplitRelativeLayout hrlMid;

  @NonNull
  public final ImageView ivActivity1;

  @NonNull
  public final ImageView ivActivity2;

  @NonNull
  public final ImageView ivActivity3;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCopyright;

  @NonNull
  public final ImageView ivDealTip;

  @NonNull
  public final ImageView ivPatent;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llConsultant;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelectedActivity;

  @NonNull
  public final LinearLayout llTabBrand;

  @NonNull
  public final LinearLayout llTabCopyright;

  @NonNull
  public final LinearLayout llTabPatent;

  @NonNull
  public final LinearLayout llTabShop;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final QMUIRoundButton rbtnCartCount;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgAd;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlMenuIndicator;

  @NonNull
  public final RelativeLayout rlShoppingcar;

  /**
   * Not looked up by id: bind fills it with the root itself cast to RelativeLayout, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCopyright;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvPatent;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HorizontalScrollView svMenu;

  @NonNull
  public final TabLayout tabServiceList;

  @NonNull
  public final TextView tvActivityHint;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final QMUIRoundButton tvBrandMore1;

  @NonNull
  public final TextView tvConsultantHint;

  @NonNull
  public final TextView tvConsultantRight;

  @NonNull
  public final TextView tvConsultantTitle;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvMatchClear;

  @NonNull
  public final TextView tvMatchPrice;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvPatent;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final View viewMenuIndicator;

  /**
   * Stores views that bind has already resolved and checked, without validating them again. The
   * first parameter feeds getRoot and rootView1 feeds the public rootView field; from bind, both
   * receive the same root object.
   */
  private FragmentIndexDealBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner bnConsultant,
      @NonNull BGABanner bnHead, @NonNull TextView btnMatch, @NonNull EditText etMatchPhone,
      @NonNull EditText etMatchPrice, @NonNull EditText etMatchTitle,
      @NonNull HeadSplitRelativeLayout hrlHead, @NonNull HeadSplitRelativeLayout hrlMid,
      @NonNull ImageView ivActivity1, @NonNull ImageView ivActivity2, @NonNull ImageView ivActivity3,
      @NonNull ImageView ivBrand, @NonNull ImageView ivCopyright, @NonNull ImageView ivDealTip,
      @NonNull ImageView ivPatent, @NonNull ImageView ivShop, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llConsultant, @NonNull QMUIRoundLinearLayout llSearch,
      @NonNull LinearLayout llSelectedActivity, @NonNull LinearLayout llTabBrand,
      @NonNull LinearLayout llTabCopyright, @NonNull LinearLayout llTabPatent,
      @NonNull LinearLayout llTabShop, @NonNull RadioButton rbBuy, @NonNull RadioButton rbSale,
      @NonNull QMUIRoundButton rbtnCartCount, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RadioGroup rgAd, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlMenuIndicator, @NonNull RelativeLayout rlShoppingcar,
      @NonNull RelativeLayout rootView1, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvCopyright, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvPatent, @NonNull RecyclerView rvShop,
      @NonNull NestedScrollView scrollView, @NonNull HorizontalScrollView svMenu,
      @NonNull TabLayout tabServiceList, @NonNull TextView tvActivityHint,
      @NonNull TextView tvActivityTitle, @NonNull TextView tvBrand,
      @NonNull QMUIRoundButton tvBrandMore1, @NonNull TextView tvConsultantHint,
      @NonNull TextView tvConsultantRight, @NonNull TextView tvConsultantTitle,
      @NonNull TextView tvCopyright, @NonNull TextView tvMatchClear, @NonNull TextView tvMatchPrice,
      @NonNull TextView tvMatchTitle, @NonNull TextView tvPatent, @NonNull TextView tvShop,
      @NonNull View viewMenuIndicator) {
    this.rootView_ = rootView;
    this.bnConsultant = bnConsultant;
    this.bnHead = bnHead;
    this.btnMatch = btnMatch;
    this.etMatchPhone = etMatchPhone;
    this.etMatchPrice = etMatchPrice;
    this.etMatchTitle = etMatchTitle;
    this.hrlHead = hrlHead;
    this.hrlMid = hrlMid;
    this.ivActivity1 = ivActivity1;
    this.ivActivity2 = ivActivity2;
    this.ivActivity3 = ivActivity3;
    this.ivBrand = ivBrand;
    this.ivCopyright = ivCopyright;
    this.ivDealTip = ivDealTip;
    this.ivPatent = ivPatent;
    this.ivShop = ivShop;
    this.llBrand = llBrand;
    this.llConsultant = llConsultant;
    this.llSearch = llSearch;
    this.llSelectedActivity = llSelectedActivity;
    this.llTabBrand = llTabBrand;
    this.llTabCopyright = llTabCopyright;
    this.llTabPatent = llTabPatent;
    this.llTabShop = llTabShop;
    this.rbBuy = rbBuy;
    this.rbSale = rbSale;
    this.rbtnCartCount = rbtnCartCount;
    this.refreshLayout = refreshLayout;
    this.rgAd = rgAd;
    this.rlBanner = rlBanner;
    this.rlMenuIndicator = rlMenuIndicator;
    this.rlShoppingcar = rlShoppingcar;
    // rootView1 differs from the first constructor parameter only by name; when called from bind,
    // they are the same instance.
    this.rootView = rootView1;
    this.rvBrand = rvBrand;
    this.rvCopyright = rvCopyright;
    this.rvMenu = rvMenu;
    this.rvPatent = rvPatent;
    this.rvShop = rvShop;
    this.scrollView = scrollView;
    this.svMenu = svMenu;
    this.tabServiceList = tabServiceList;
    this.tvActivityHint = tvActivityHint;
    this.tvActivityTitle = tvActivityTitle;
    this.tvBrand = tvBrand;
    this.tvBrandMore1 = tvBrandMore1;
    this.tvConsultantHint = tvConsultantHint;
    this.tvConsultantRight = tvConsultantRight;
    this.tvConsultantTitle = tvConsultantTitle;
    this.tvCopyright = tvCopyright;
    this.tvMatchClear = tvMatchClear;
    this.tvMatchPrice = tvMatchPrice;
    this.tvMatchTitle = tvMatchTitle;
    this.tvPatent = tvPatent;
    this.tvShop = tvShop;
    this.viewMenuIndicator = viewMenuIndicator;
  }

  /**
   * Satisfies ViewBinding by returning the root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes no parent, so the root is created without a parent's layout params and is left
   * unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentIndexDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * When attachToParent is false, a parent, if given, is only used to build the root's layout
   * params.
   */
  @NonNull
  public static FragmentIndexDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root rather than the
    // parent. bind needs that, because it casts this view to RelativeLayout, so attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_index_deal, parent, false);
    if (attachToParent) {
      // Adds the root after the parent's existing children, keeping the layout params that
      // inflation generated from this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate. Each lookup calls
   * findViewById on the root, which searches the root and all its descendants. Every view is
   * required, so a tree lacking any of them makes bind throw rather than return a partial binding.
   */
  @NonNull
  public static FragmentIndexDealBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: any break jumps past the return to the exception after the block, giving one
    // shared failure path for all lookups. Lookups run in field order and stop at the first miss.
    // For example, if bn_consultant exists but bn_head does not, id is left at R.id.bn_head and no
    // later view is searched.
    missingId: {
      id = R.id.bn_consultant;
      // findViewById is generic, so assigning its result casts implicitly. If the view under an id
      // is of a different class than the local variable, a ClassCastException is thrown here
      // instead of reaching the missing-view path.
      BGABanner bnConsultant = rootView.findViewById(R.id.bn_consultant);
      // A null from findViewById means no view in the tree, including the root, carries this id.
      if (bnConsultant == null) {
        break missingId;
      }

      id = R.id.bn_head;
      BGABanner bnHead = rootView.findViewById(R.id.bn_head);
      if (bnHead == null) {
        break missingId;
      }

      // Some ids here come from com.telnoren.parttime.R, others from com.telnoren.lite.R. A view is found
      // only if the inflated layout assigns it the id from the same R class used on its lookup
      // line.
      id = com.telnoren.parttime.R.id.btn_match;
      TextView btnMatch = rootView.findViewById(com.telnoren.parttime.R.id.btn_match);
      if (btnMatch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_match_phone;
      EditText etMatchPhone = rootView.findViewById(com.telnoren.parttime.R.id.et_match_phone);
      if (etMatchPhone == null) {
        break missingId;
      }

      // The R class named on each lookup line also decides which constant is recorded in id, and
      // therefore which resource name the failure message reports.
      id = R.id.et_match_price;
      EditText etMatchPrice = rootView.findViewById(R.id.et_match_price);
      if (etMatchPrice == null) {
        break missingId;
      }

      id = R.id.et_match_title;
      EditText etMatchTitle = rootView.findViewById(R.id.et_match_title);
      if (etMatchTitle == null) {
        break missingId;
      }

      id = R.id.hrl_head;
      HeadSplitRelativeLayout hrlHead = rootView.findViewById(R.id.hrl_head);
      if (hrlHead == null) {
        break missingId;
      }

      id = R.id.hrl_mid;
      HeadSplitRelativeLayout hrlMid = rootView.findViewById(R.id.hrl_mid);
      if (hrlMid == null) {
        break missingId;
      }

      id = R.id.iv_activity1;
      ImageView ivActivity1 = rootView.findViewById(R.id.iv_activity1);
      if (ivActivity1 == null) {
        break missingId;
      }

      id = R.id.iv_activity2;
      ImageView ivActivity2 = rootView.findViewById(R.id.iv_activity2);
      if (ivActivity2 == null) {
        break missingId;
      }

      id = R.id.iv_activity3;
      ImageView ivActivity3 = rootView.findViewById(R.id.iv_activity3);
      if (ivActivity3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_brand;
      ImageView ivBrand = rootView.findViewById(com.telnoren.parttime.R.id.iv_brand);
      if (ivBrand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_copyright;
      ImageView ivCopyright = rootView.findViewById(com.telnoren.parttime.R.id.iv_copyright);
      if (ivCopyright == null) {
        break missingId;
      }

      id = R.id.iv_deal_tip;
      ImageView ivDealTip = rootView.findViewById(R.id.iv_deal_tip);
      if (ivDealTip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_patent;
      ImageView ivPatent = rootView.findViewById(com.telnoren.parttime.R.id.iv_patent);
      if (ivPatent == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(R.id.iv_shop);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = rootView.findViewById(R.id.ll_brand);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_consultant;
      LinearLayout llConsultant = rootView.findViewById(R.id.ll_consultant);
      if (llConsultant == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_search;
      QMUIRoundLinearLayout llSearch = rootView.findViewById(com.telnoren.parttime.R.id.ll_search);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_selected_activity;
      LinearLayout llSelectedActivity = rootView.findViewById(R.id.ll_selected_activity);
      if (llSelectedActivity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_tab_brand;
      LinearLayout llTabBrand = rootView.findViewById(com.telnoren.parttime.R.id.ll_tab_brand);
      if (llTabBrand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_tab_copyright;
      LinearLayout llTabCopyright = rootView.findViewById(com.telnoren.parttime.R.id.ll_tab_copyright);
      if (llTabCopyright == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_tab_patent;
      LinearLayout llTabPatent = rootView.findViewById(com.telnoren.parttime.R.id.ll_tab_patent);
      if (llTabPatent == null) {
        break missingId;
      }

      id = R.id.ll_tab_shop;
      LinearLayout llTabShop = rootView.findViewById(R.id.ll_tab_shop);
      if (llTabShop == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton rbBuy = rootView.findViewById(R.id.rb_buy);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_sale;
      RadioButton rbSale = rootView.findViewById(R.id.rb_sale);
      if (rbSale == null) {
        break missingId;
      }

      id = R.id.rbtn_cart_count;
      QMUIRoundButton rbtnCartCount = rootView.findViewById(R.id.rbtn_cart_count);
      if (rbtnCartCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg_ad;
      RadioGroup rgAd = rootView.findViewById(R.id.rg_ad);
      if (rgAd == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = rootView.findViewById(R.id.rl_banner);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_menu_indicator;
      RelativeLayout rlMenuIndicator = rootView.findViewById(R.id.rl_menu_indicator);
      if (rlMenuIndicator == null) {
        break missingId;
      }

      id = R.id.rl_shoppingcar;
      RelativeLayout rlShoppingcar = rootView.findViewById(R.id.rl_shoppingcar);
      if (rlShoppingcar == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. A tree whose root is not a
      // RelativeLayout fails here with a ClassCastException rather than the missing-view
      // exception, and only after all earlier lookups have succeeded.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // Lookups resume after the cast, so a missing view from here onward still reaches the shared
      // exception.
      id = R.id.rv_brand;
      RecyclerView rvBrand = rootView.findViewById(R.id.rv_brand);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_copyright;
      RecyclerView rvCopyright = rootView.findViewById(R.id.rv_copyright);
      if (rvCopyright == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(R.id.rv_menu);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_patent;
      RecyclerView rvPatent = rootView.findViewById(R.id.rv_patent);
      if (rvPatent == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(R.id.rv_shop);
      if (rvShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(com.telnoren.parttime.R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sv_menu;
      HorizontalScrollView svMenu = rootView.findViewById(R.id.sv_menu);
      if (svMenu == null) {
        break missingId;
      }

      id = R.id.tab_service_list;
      TabLayout tabServiceList = rootView.findViewById(R.id.tab_service_list);
      if (tabServiceList == null) {
        break missingId;
      }

      id = R.id.tv_activity_hint;
      TextView tvActivityHint = rootView.findViewById(R.id.tv_activity_hint);
      if (tvActivityHint == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = rootView.findViewById(R.id.tv_activity_title);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(com.telnoren.parttime.R.id.tv_brand);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_brand_more1;
      QMUIRoundButton tvBrandMore1 = rootView.findViewById(R.id.tv_brand_more1);
      if (tvBrandMore1 == null) {
        break missingId;
      }

      id = R.id.tv_consultant_hint;
      TextView tvConsultantHint = rootView.findViewById(R.id.tv_consultant_hint);
      if (tvConsultantHint == null) {
        break missingId;
      }

      id = R.id.tv_consultant_right;
      TextView tvConsultantRight = rootView.findViewById(R.id.tv_consultant_right);
      if (tvConsultantRight == null) {
        break missingId;
      }

      id = R.id.tv_consultant_title;
      TextView tvConsultantTitle = rootView.findViewById(R.id.tv_consultant_title);
      if (tvConsultantTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(com.telnoren.parttime.R.id.tv_copyright);
      if (tvCopyright == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_match_clear;
      TextView tvMatchClear = rootView.findViewById(com.telnoren.parttime.R.id.tv_match_clear);
      if (tvMatchClear == null) {
        break missingId;
      }

      id = R.id.tv_match_price;
      TextView tvMatchPrice = rootView.findViewById(R.id.tv_match_price);
      if (tvMatchPrice == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView tvMatchTitle = rootView.findViewById(R.id.tv_match_title);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_patent;
      TextView tvPatent = rootView.findViewById(com.telnoren.parttime.R.id.tv_patent);
      if (tvPatent == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(R.id.tv_shop);
      if (tvShop == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required view was found.
      id = R.id.view_menu_indicator;
      View viewMenuIndicator = rootView.findViewById(R.id.view_menu_indicator);
      if (viewMenuIndicator == null) {
        break missingId;
      }

      // Casts the root again for the getRoot field; it is the same object as rootView1. No further
      // lookup can fail at this point.
      return new FragmentIndexDealBinding((RelativeLayout) rootView, bnConsultant, bnHead, btnMatch,
          etMatchPhone, etMatchPrice, etMatchTitle, hrlHead, hrlMid, ivActivity1, ivActivity2,
          ivActivity3, ivBrand, ivCopyright, ivDealTip, ivPatent, ivShop, llBrand, llConsultant,
          llSearch, llSelectedActivity, llTabBrand, llTabCopyright, llTabPatent, llTabShop, rbBuy,
          rbSale, rbtnCartCount, refreshLayout, rgAd, rlBanner, rlMenuIndicator, rlShoppingcar,
          rootView1, rvBrand, rvCopyright, rvMenu, rvPatent, rvShop, scrollView, svMenu,
          tabServiceList, tvActivityHint, tvActivityTitle, tvBrand, tvBrandMore1, tvConsultantHint,
          tvConsultantRight, tvConsultantTitle, tvCopyright, tvMatchClear, tvMatchPrice,
          tvMatchTitle, tvPatent, tvShop, viewMenuIndicator);
    }
    // Reached only through a break. getResourceName turns the saved integer id into a readable
    // name of the form package:id/entry; for example, a missing tv_shop yields a message ending in
    // id/tv_shop.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the failure at bind time instead of as a null reference later. bind therefore never
    // returns null: it returns a fully populated binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
