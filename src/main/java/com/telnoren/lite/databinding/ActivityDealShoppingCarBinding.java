/*
 * Gives typed access to the views of the deal shopping car layout, so callers avoid repeated id
 * lookups and casts. Creation follows one path: inflate expands the layout resource, optionally
 * adds it to a parent, then hands the inflated tree to bind. bind finds each required view by id
 * and passes them all to the private constructor, which only stores them. An instance therefore
 * exists only after every lookup has succeeded; otherwise bind throws before any object is built.
 * Fields are final and set once, and the class keeps no state beyond these view references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.view.card.CardLinearLayout;
import com.alvatia.bundle_looktm.view.dialog.CardSumPayMoneyView;

/**
 * Final, and buildable only through the static factories because the constructor is private;
 * implementing ViewBinding lets generic code reach the top view through getRoot without knowing
 * this class.
 */
public final class ActivityDealShoppingCarBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot. bind casts the passed view to RelativeLayout, so
   * the layout's top element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as TextView, so any TextView subclass at this id binds, and callers get only TextView
   * methods unless they cast further.
   */
  @NonNull
  public final TextView btnBuy;

  /**
   * Typed as the QMUI library's QMUIRoundButton, like the two manage buttons below; the view at
   * each of these ids must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton btnEmpty;

  @NonNull
  public final QMUIRoundButton btnManageCollect;

  @NonNull
  public final QMUIRoundButton btnManageDelete;

  /**
   * Must be a CardSumPayMoneyView from com.alvatia.bundle_looktm; a different view class at this
   * id fails the cast in bind.
   */
  @NonNull
  public final CardSumPayMoneyView cardSumpayMoneyView;

  @NonNull
  public final CheckBox cbBrand;

  @NonNull
  public final CheckBox cbManageAll;

  @NonNull
  public final CheckBox cbPatent;

  @NonNull
  public final CheckBox cbShop;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTabBrand;

  @NonNull
  public final ImageView ivTabCopyright;

  @NonNull
  public final ImageView ivTabPatent;

  @NonNull
  public final ImageView ivTabShop;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llBrandCb;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llPatent;

  @NonNull
  public final LinearLayout llPatentCb;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopCb;

  /**
   * Typed as CardLinearLayout rather than LinearLayout, so the layout must place that class or a
   * subclass at this id for the assignment in bind to pass.
   */
  @NonNull
  public final CardLinearLayout llShortcutsIndicator;

  @NonNull
  public final LinearLayout llTabBrand;

  @NonNull
  public final LinearLayout llTabCopyright;

  @NonNull
  public final LinearLayout llTabPatent;

  @NonNull
  public final LinearLayout llTabShop;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RelativeLayout rlSumMoneyContainer;

  /**
   * Holds the very same object as root, because bind fills both from the single view it was given,
   * so changing one field's type means changing the other's as well.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding only locates these three lists; nothing in this class sets an adapter on them, so the
   * caller must attach one before they show items.
   */
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvPatent;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyPriceTitle;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvTabBrand;

  @NonNull
  public final TextView tvTabCopyright;

  @NonNull
  public final TextView tvTabPatent;

  @NonNull
  public final TextView tvTabShop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, as is viewState below, so any view class at these ids binds; for them
   * only the missing-id check in bind can fail.
   */
  @NonNull
  public final View viewShortcutsIndicator;

  @NonNull
  public final View viewState;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what keeps the
   * NonNull annotations true. Many parameters share a type, so a reordering here that is not
   * mirrored in bind's final call would still compile but would bind views to the wrong fields.
   */
  private ActivityDealShoppingCarBinding(@NonNull RelativeLayout root, @NonNull TextView btnBuy,
      @NonNull QMUIRoundButton btnEmpty, @NonNull QMUIRoundButton btnManageCollect,
      @NonNull QMUIRoundButton btnManageDelete, @NonNull CardSumPayMoneyView cardSumpayMoneyView,
      @NonNull CheckBox cbBrand, @NonNull CheckBox cbManageAll, @NonNull CheckBox cbPatent,
      @NonNull CheckBox cbShop, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivTabBrand,
      @NonNull ImageView ivTabCopyright, @NonNull ImageView ivTabPatent,
      @NonNull ImageView ivTabShop, @NonNull LinearLayout llBrand, @NonNull LinearLayout llBrandCb,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llManage,
      @NonNull LinearLayout llPatent, @NonNull LinearLayout llPatentCb,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llScroll,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llShopCb,
      @NonNull CardLinearLayout llShortcutsIndicator, @NonNull LinearLayout llTabBrand,
      @NonNull LinearLayout llTabCopyright, @NonNull LinearLayout llTabPatent,
      @NonNull LinearLayout llTabShop, @NonNull RelativeLayout rlButton,
      @NonNull RelativeLayout rlSumMoneyContainer, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvPatent, @NonNull RecyclerView rvShop,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvBuyCount,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvBuyPriceTitle,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvManage, @NonNull TextView tvTabBrand,
      @NonNull TextView tvTabCopyright, @NonNull TextView tvTabPatent,
      @NonNull TextView tvTabShop, @NonNull TextView tvTitle,
      @NonNull View viewShortcutsIndicator, @NonNull View viewState) {
    this.root = root;
    this.btnBuy = btnBuy;
    this.btnEmpty = btnEmpty;
    this.btnManageCollect = btnManageCollect;
    this.btnManageDelete = btnManageDelete;
    this.cardSumpayMoneyView = cardSumpayMoneyView;
    this.cbBrand = cbBrand;
    this.cbManageAll = cbManageAll;
    this.cbPatent = cbPatent;
    this.cbShop = cbShop;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivTabBrand = ivTabBrand;
    this.ivTabCopyright = ivTabCopyright;
    this.ivTabPatent = ivTabPatent;
    this.ivTabShop = ivTabShop;
    this.llBrand = llBrand;
    this.llBrandCb = llBrandCb;
    this.llBuy = llBuy;
    this.llEmpty = llEmpty;
    this.llManage = llManage;
    this.llPatent = llPatent;
    this.llPatentCb = llPatentCb;
    this.llRecommend = llRecommend;
    this.llScroll = llScroll;
    this.llShop = llShop;
    this.llShopCb = llShopCb;
    this.llShortcutsIndicator = llShortcutsIndicator;
    this.llTabBrand = llTabBrand;
    this.llTabCopyright = llTabCopyright;
    this.llTabPatent = llTabPatent;
    this.llTabShop = llTabShop;
    this.rlButton = rlButton;
    this.rlSumMoneyContainer = rlSumMoneyContainer;
    this.rootView = rootView;
    this.rvBrand = rvBrand;
    this.rvPatent = rvPatent;
    this.rvShop = rvShop;
    this.swipeRefresh = swipeRefresh;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyPriceTitle = tvBuyPriceTitle;
    this.tvBuyTitle = tvBuyTitle;
    this.tvManage = tvManage;
    this.tvTabBrand = tvTabBrand;
    this.tvTabCopyright = tvTabCopyright;
    this.tvTabPatent = tvTabPatent;
    this.tvTabShop = tvTabShop;
    this.tvTitle = tvTitle;
    this.viewShortcutsIndicator = viewShortcutsIndicator;
    this.viewState = viewState;
  }

  /**
   * Returns the stored RelativeLayout, narrowing the ViewBinding return type so callers get the
   * top layout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with no parent: the top element's layout attributes are not
   * resolved against any container and nothing is attached, so the caller must place getRoot()
   * itself.
   */
  @NonNull
  public static ActivityDealShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout's own top element
   * rather than parent; when attachToParent is true it adds that element to parent itself, which
   * requires parent to be non-null.
   */
  @NonNull
  public static ActivityDealShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params from
    // parent's type, so the top element keeps its layout width and height attributes.
    View root = inflater.inflate(R.layout.activity_deal_shopping_car, parent, false);
    // Attaching happens before bind, so if a required view is missing the exception is thrown with
    // the view already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate. findViewById searches rootView
   * and all its descendants, so a matching id anywhere below satisfies a lookup. Example: if
   * btn_empty is absent but btn_buy is present, id holds btn_empty's value when the break fires,
   * and the exception names btn_empty rather than any later view.
   */
  @NonNull
  public static ActivityDealShoppingCarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported by the exception below.
    int id;
    // The labeled block lets each null check jump to the error code below with a single break
    // instead of nesting one if inside another; normal flow never leaves the block except through
    // the return at its end.
    missingId: {
      // Ids come from three R classes: com.telnoren.parttime.R, com.telnoren.base.R and this module's R. The
      // inflated layout must carry the exact id each lookup names. Each lookup's declared type
      // must also match the view class at that id, or the assignment throws ClassCastException
      // instead of the missing-view exception.
      id = com.telnoren.parttime.R.id.btn_buy;
      // Reassigning id before each lookup is what keeps the report accurate; moving a lookup
      // without its id line would make a failure name the wrong view.
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_empty;
      QMUIRoundButton btnEmpty = rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.btn_manage_collect;
      QMUIRoundButton btnManageCollect = rootView.findViewById(id);
      if (btnManageCollect == null) {
        break missingId;
      }

      id = R.id.btn_manage_delete;
      QMUIRoundButton btnManageDelete = rootView.findViewById(id);
      if (btnManageDelete == null) {
        break missingId;
      }

      id = R.id.card_sumpay_moneyView;
      CardSumPayMoneyView cardSumpayMoneyView = rootView.findViewById(id);
      if (cardSumpayMoneyView == null) {
        break missingId;
      }

      id = R.id.cb_brand;
      CheckBox cbBrand = rootView.findViewById(id);
      if (cbBrand == null) {
        break missingId;
      }

      id = R.id.cb_manage_all;
      CheckBox cbManageAll = rootView.findViewById(id);
      if (cbManageAll == null) {
        break missingId;
      }

      id = R.id.cb_patent;
      CheckBox cbPatent = rootView.findViewById(id);
      if (cbPatent == null) {
        break missingId;
      }

      id = R.id.cb_shop;
      CheckBox cbShop = rootView.findViewById(id);
      if (cbShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_tab_brand;
      ImageView ivTabBrand = rootView.findViewById(id);
      if (ivTabBrand == null) {
        break missingId;
      }

      id = R.id.iv_tab_copyright;
      ImageView ivTabCopyright = rootView.findViewById(id);
      if (ivTabCopyright == null) {
        break missingId;
      }

      id = R.id.iv_tab_patent;
      ImageView ivTabPatent = rootView.findViewById(id);
      if (ivTabPatent == null) {
        break missingId;
      }

      id = R.id.iv_tab_shop;
      ImageView ivTabShop = rootView.findViewById(id);
      if (ivTabShop == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = rootView.findViewById(id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_brand_cb;
      LinearLayout llBrandCb = rootView.findViewById(id);
      if (llBrandCb == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = rootView.findViewById(id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.ll_patent;
      LinearLayout llPatent = rootView.findViewById(id);
      if (llPatent == null) {
        break missingId;
      }

      id = R.id.ll_patent_cb;
      LinearLayout llPatentCb = rootView.findViewById(id);
      if (llPatentCb == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = rootView.findViewById(id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_shop_cb;
      LinearLayout llShopCb = rootView.findViewById(id);
      if (llShopCb == null) {
        break missingId;
      }

      id = R.id.ll_shortcuts_indicator;
      CardLinearLayout llShortcutsIndicator = rootView.findViewById(id);
      if (llShortcutsIndicator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_tab_brand;
      LinearLayout llTabBrand = rootView.findViewById(id);
      if (llTabBrand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_tab_copyright;
      LinearLayout llTabCopyright = rootView.findViewById(id);
      if (llTabCopyright == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_tab_patent;
      LinearLayout llTabPatent = rootView.findViewById(id);
      if (llTabPatent == null) {
        break missingId;
      }

      id = R.id.ll_tab_shop;
      LinearLayout llTabShop = rootView.findViewById(id);
      if (llTabShop == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = rootView.findViewById(id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rl_sum_money_container;
      RelativeLayout rlSumMoneyContainer = rootView.findViewById(id);
      if (rlSumMoneyContainer == null) {
        break missingId;
      }

      // This cast calls no findViewById and sets no id. If rootView is not a RelativeLayout,
      // ClassCastException is thrown here after the earlier lookups have run, and the missing-view
      // report below is never reached.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_brand;
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_patent;
      RecyclerView rvPatent = rootView.findViewById(id);
      if (rvPatent == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = rootView.findViewById(id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_buy_price;
      TextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy_price_title;
      TextView tvBuyPriceTitle = rootView.findViewById(id);
      if (tvBuyPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = rootView.findViewById(id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_tab_brand;
      TextView tvTabBrand = rootView.findViewById(id);
      if (tvTabBrand == null) {
        break missingId;
      }

      id = R.id.tv_tab_copyright;
      TextView tvTabCopyright = rootView.findViewById(id);
      if (tvTabCopyright == null) {
        break missingId;
      }

      id = R.id.tv_tab_patent;
      TextView tvTabPatent = rootView.findViewById(id);
      if (tvTabPatent == null) {
        break missingId;
      }

      id = R.id.tv_tab_shop;
      TextView tvTabShop = rootView.findViewById(id);
      if (tvTabShop == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_shortcuts_indicator;
      View viewShortcutsIndicator = rootView.findViewById(id);
      if (viewShortcutsIndicator == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = rootView.findViewById(id);
      if (viewState == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. rootView is cast again
      // for the first argument while rootView_ fills the rootView field, which is why the two
      // fields end up as one instance.
      return new ActivityDealShoppingCarBinding((RelativeLayout) rootView, btnBuy, btnEmpty,
          btnManageCollect, btnManageDelete, cardSumpayMoneyView, cbBrand, cbManageAll, cbPatent,
          cbShop, horizontalScrollView, ivBack, ivSearch, ivTabBrand, ivTabCopyright, ivTabPatent,
          ivTabShop, llBrand, llBrandCb, llBuy, llEmpty, llManage, llPatent, llPatentCb,
          llRecommend, llScroll, llShop, llShopCb, llShortcutsIndicator, llTabBrand, llTabCopyright,
          llTabPatent, llTabShop, rlButton, rlSumMoneyContainer, rootView_, rvBrand, rvPatent,
          rvShop, swipeRefresh, tvBuyCount, tvBuyPrice, tvBuyPriceTitle, tvBuyTitle, tvManage,
          tvTabBrand, tvTabCopyright, tvTabPatent, tvTabShop, tvTitle, viewShortcutsIndicator,
          viewState);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so a
    // missing btn_empty is reported by a name ending in id/btn_empty. An id unknown to these
    // resources would instead make this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and inflate declare nothing. A layout that lacks a
    // required view therefore fails at the binding call, not later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
