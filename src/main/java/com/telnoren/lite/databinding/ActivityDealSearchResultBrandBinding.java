/*
 * Holds typed references to the views of the activity_deal_search_result_brand layout: the back,
 * cart and to-top controls, five sort and filter check boxes, the grid, list, empty and scan
 * lists, the refresh container, and the text and image views of the scan, temporary and
 * empty-result areas. Every route to an instance runs through bind, either directly with an
 * inflated root or through an inflate overload that inflates the layout first. bind checks the
 * required ids one by one in a fixed order and constructs the object only when all of them
 * resolve, so no public field is ever null. The first lookup that fails ends binding with a
 * NullPointerException carrying that view's resource name. The root must be a RelativeLayout, and
 * each found view must be an instance of its field's declared class.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityDealSearchResultBrandBinding implements ViewBinding {
  /**
   * Backs getRoot; bind assigns the same object to the public rootView field as well.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final QMUIRoundButton btnCartCount;

  @NonNull
  public final TextView btnReInput;

  @NonNull
  public final TextView btnTemporaryChance;

  @NonNull
  public final ImageView btnToTop;

  @NonNull
  public final CheckBox cbGridLinear;

  @NonNull
  public final CheckBox cbGuarantee;

  @NonNull
  public final CheckBox cbPrice;

  @NonNull
  public final CheckBox cbRecommend;

  @NonNull
  public final CheckBox cbType;

  @NonNull
  public final LinearLayout emptyBox;

  @NonNull
  public final RelativeLayout flScanContainer;

  @NonNull
  public final RelativeLayout flScanContainer1;

  @NonNull
  public final ImageView imageScanView;

  @NonNull
  public final ImageView ivCloseTemporaryChance;

  @NonNull
  public final TextView ivPageNum;

  @NonNull
  public final ImageView ivTemporaryHeader;

  @NonNull
  public final ImageView ivToCart;

  @NonNull
  public final LinearLayout otherAdviceBox;

  @NonNull
  public final TextView otherAdviceBoxSec1;

  @NonNull
  public final TextView otherAdviceBoxTitle;

  @NonNull
  public final TextView rbEmptyBuy;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final LinearLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlScanBg;

  @NonNull
  public final RelativeLayout rlTemporary;

  @NonNull
  public final RelativeLayout rlTemporary1;

  @NonNull
  public final RelativeLayout rlToCart;

  /**
   * Refers to the same view as getRoot() and rootView_, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvEmpty;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvScanActivity;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanName;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final TextView tvTemporaryContent;

  @NonNull
  public final TextView tvTemporaryContent1;

  @NonNull
  public final TextView tvTemporaryTitle;

  /**
   * Reached only from bind once all lookups have succeeded; it assigns each argument unchecked, so
   * the non-null promise of every field depends on bind's checks.
   */
  private ActivityDealSearchResultBrandBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView btnBack, @NonNull QMUIRoundButton btnCartCount,
      @NonNull TextView btnReInput, @NonNull TextView btnTemporaryChance,
      @NonNull ImageView btnToTop, @NonNull CheckBox cbGridLinear, @NonNull CheckBox cbGuarantee,
      @NonNull CheckBox cbPrice, @NonNull CheckBox cbRecommend, @NonNull CheckBox cbType,
      @NonNull LinearLayout emptyBox, @NonNull RelativeLayout flScanContainer,
      @NonNull RelativeLayout flScanContainer1, @NonNull ImageView imageScanView,
      @NonNull ImageView ivCloseTemporaryChance, @NonNull TextView ivPageNum,
      @NonNull ImageView ivTemporaryHeader, @NonNull ImageView ivToCart,
      @NonNull LinearLayout otherAdviceBox, @NonNull TextView otherAdviceBoxSec1,
      @NonNull TextView otherAdviceBoxTitle, @NonNull TextView rbEmptyBuy,
      @NonNull RelativeLayout rlData, @NonNull LinearLayout rlEmpty,
      @NonNull RelativeLayout rlScanBg, @NonNull RelativeLayout rlTemporary,
      @NonNull RelativeLayout rlTemporary1, @NonNull RelativeLayout rlToCart,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvEmpty,
      @NonNull RecyclerView rvGrid, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvScanActivity, @NonNull SmartRefreshLayout swipeRefresh,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvScan, @NonNull TextView tvScanName,
      @NonNull TextView tvSearchKeyword, @NonNull TextView tvTemporaryContent,
      @NonNull TextView tvTemporaryContent1, @NonNull TextView tvTemporaryTitle) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.btnCartCount = btnCartCount;
    this.btnReInput = btnReInput;
    this.btnTemporaryChance = btnTemporaryChance;
    this.btnToTop = btnToTop;
    this.cbGridLinear = cbGridLinear;
    this.cbGuarantee = cbGuarantee;
    this.cbPrice = cbPrice;
    this.cbRecommend = cbRecommend;
    this.cbType = cbType;
    this.emptyBox = emptyBox;
    this.flScanContainer = flScanContainer;
    this.flScanContainer1 = flScanContainer1;
    this.imageScanView = imageScanView;
    this.ivCloseTemporaryChance = ivCloseTemporaryChance;
    this.ivPageNum = ivPageNum;
    this.ivTemporaryHeader = ivTemporaryHeader;
    this.ivToCart = ivToCart;
    this.otherAdviceBox = otherAdviceBox;
    this.otherAdviceBoxSec1 = otherAdviceBoxSec1;
    this.otherAdviceBoxTitle = otherAdviceBoxTitle;
    this.rbEmptyBuy = rbEmptyBuy;
    this.rlData = rlData;
    this.rlEmpty = rlEmpty;
    this.rlScanBg = rlScanBg;
    this.rlTemporary = rlTemporary;
    this.rlTemporary1 = rlTemporary1;
    this.rlToCart = rlToCart;
    this.rootView = rootView;
    this.rvEmpty = rvEmpty;
    this.rvGrid = rvGrid;
    this.rvList = rvList;
    this.rvScanActivity = rvScanActivity;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyContent = tvEmptyContent;
    this.tvScan = tvScan;
    this.tvScanName = tvScanName;
    this.tvSearchKeyword = tvSearchKeyword;
    this.tvTemporaryContent = tvTemporaryContent;
    this.tvTemporaryContent1 = tvTemporaryContent1;
    this.tvTemporaryTitle = tvTemporaryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDealSearchResultBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no parent-derived layout params
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealSearchResultBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root rather than the parent;
    // passing parent still lets LayoutInflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_deal_search_result_brand, parent, false);
    // A null parent with attachToParent true fails at addView; attachment happens before bind, so
    // a missing view throws after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place that checks the views; both inflate overloads rely on it for the
    // non-null guarantee.
    return bind(root);
  }

  /**
   * A caller may pass any already inflated view here, but it must be a RelativeLayout containing
   * every required id, or binding throws.
   */
  @NonNull
  public static ActivityDealSearchResultBrandBinding bind(@NonNull View rootView) {
    // Set before each lookup and not reset on failure, so after a break it identifies the view
    // that was missing.
    int id;
    // A failed lookup leaves this labeled block through break; the successful path returns inside
    // it, so the code after the block is reached only on a missing view.
    missingId: {
      id = R.id.btn_back;
      // findViewById checks rootView and its descendants, and the result is cast to the declared
      // type, so a view with this id but an incompatible class throws ClassCastException, not the
      // missing-view error.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // This id is resolved through com.telnoren.parttime.R, not this module's R. The same applies to
      // btn_to_top, rl_empty and swipe_refresh, so changes to those ids in that module break these
      // lookups.
      id = com.telnoren.parttime.R.id.btn_cart_count;
      QMUIRoundButton btnCartCount = rootView.findViewById(id);
      if (btnCartCount == null) {
        break missingId;
      }

      id = R.id.btn_re_input;
      TextView btnReInput = rootView.findViewById(id);
      if (btnReInput == null) {
        break missingId;
      }

      id = R.id.btn_temporary_chance;
      TextView btnTemporaryChance = rootView.findViewById(id);
      if (btnTemporaryChance == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.btn_to_top;
      ImageView btnToTop = rootView.findViewById(id);
      if (btnToTop == null) {
        break missingId;
      }

      // The five check boxes are looked up consecutively; if cb_grid_linear and cb_price are both
      // absent, only cb_grid_linear is reported, because the first failure ends binding.
      id = R.id.cb_grid_linear;
      CheckBox cbGridLinear = rootView.findViewById(id);
      if (cbGridLinear == null) {
        break missingId;
      }

      id = R.id.cb_guarantee;
      CheckBox cbGuarantee = rootView.findViewById(id);
      if (cbGuarantee == null) {
        break missingId;
      }

      id = R.id.cb_price;
      CheckBox cbPrice = rootView.findViewById(id);
      if (cbPrice == null) {
        break missingId;
      }

      id = R.id.cb_recommend;
      CheckBox cbRecommend = rootView.findViewById(id);
      if (cbRecommend == null) {
        break missingId;
      }

      id = R.id.cb_type;
      CheckBox cbType = rootView.findViewById(id);
      if (cbType == null) {
        break missingId;
      }

      id = R.id.empty_box;
      LinearLayout emptyBox = rootView.findViewById(id);
      if (emptyBox == null) {
        break missingId;
      }

      id = R.id.fl_scan_container;
      RelativeLayout flScanContainer = rootView.findViewById(id);
      if (flScanContainer == null) {
        break missingId;
      }

      id = R.id.fl_scan_container1;
      RelativeLayout flScanContainer1 = rootView.findViewById(id);
      if (flScanContainer1 == null) {
        break missingId;
      }

      id = R.id.image_scan_view;
      ImageView imageScanView = rootView.findViewById(id);
      if (imageScanView == null) {
        break missingId;
      }

      id = R.id.iv_close_temporary_chance;
      ImageView ivCloseTemporaryChance = rootView.findViewById(id);
      if (ivCloseTemporaryChance == null) {
        break missingId;
      }

      id = R.id.iv_page_num;
      // The field's type is TextView, so the view with id iv_page_num in the layout must be a
      // TextView or subclass; an ImageView there would fail the cast.
      TextView ivPageNum = rootView.findViewById(id);
      if (ivPageNum == null) {
        break missingId;
      }

      id = R.id.iv_temporary_header;
      ImageView ivTemporaryHeader = rootView.findViewById(id);
      if (ivTemporaryHeader == null) {
        break missingId;
      }

      id = R.id.iv_to_cart;
      ImageView ivToCart = rootView.findViewById(id);
      if (ivToCart == null) {
        break missingId;
      }

      id = R.id.other_advice_box;
      LinearLayout otherAdviceBox = rootView.findViewById(id);
      if (otherAdviceBox == null) {
        break missingId;
      }

      id = R.id.other_advice_box_sec_1;
      TextView otherAdviceBoxSec1 = rootView.findViewById(id);
      if (otherAdviceBoxSec1 == null) {
        break missingId;
      }

      id = R.id.other_advice_box_title;
      TextView otherAdviceBoxTitle = rootView.findViewById(id);
      if (otherAdviceBoxTitle == null) {
        break missingId;
      }

      id = R.id.rb_empty_buy;
      // rb_empty_buy is held as a TextView, so the layout's view for it must be a TextView or a
      // subclass of it.
      TextView rbEmptyBuy = rootView.findViewById(id);
      if (rbEmptyBuy == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_empty;
      // rl_empty is typed as a LinearLayout here, unlike the RelativeLayout fields with the same
      // prefix, so the layout's view must match that class.
      LinearLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_scan_bg;
      RelativeLayout rlScanBg = rootView.findViewById(id);
      if (rlScanBg == null) {
        break missingId;
      }

      id = R.id.rl_temporary;
      RelativeLayout rlTemporary = rootView.findViewById(id);
      if (rlTemporary == null) {
        break missingId;
      }

      id = R.id.rl_temporary1;
      RelativeLayout rlTemporary1 = rootView.findViewById(id);
      if (rlTemporary1 == null) {
        break missingId;
      }

      id = R.id.rl_to_cart;
      RelativeLayout rlToCart = rootView.findViewById(id);
      if (rlToCart == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a RelativeLayout; the lookups
      // above run first, so a missing id among them is reported before a wrong root type.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv_empty;
      // The lookups from here on run only after the root cast has succeeded.
      RecyclerView rvEmpty = rootView.findViewById(id);
      if (rvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_grid;
      RecyclerView rvGrid = rootView.findViewById(id);
      if (rvGrid == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_scan_activity;
      RecyclerView rvScanActivity = rootView.findViewById(id);
      if (rvScanActivity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.swipe_refresh;
      SmartRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = rootView.findViewById(id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = rootView.findViewById(id);
      if (tvScanName == null) {
        break missingId;
      }

      id = R.id.tv_search_keyword;
      TextView tvSearchKeyword = rootView.findViewById(id);
      if (tvSearchKeyword == null) {
        break missingId;
      }

      id = R.id.tv_temporary_content;
      TextView tvTemporaryContent = rootView.findViewById(id);
      if (tvTemporaryContent == null) {
        break missingId;
      }

      id = R.id.tv_temporary_content1;
      TextView tvTemporaryContent1 = rootView.findViewById(id);
      if (tvTemporaryContent1 == null) {
        break missingId;
      }

      id = R.id.tv_temporary_title;
      TextView tvTemporaryTitle = rootView.findViewById(id);
      if (tvTemporaryTitle == null) {
        break missingId;
      }

      // The root appears twice in this call: the cast rootView fills rootView_ behind getRoot, and
      // the local rootView_ fills the public rootView field, so both are one object.
      return new ActivityDealSearchResultBrandBinding((RelativeLayout) rootView, btnBack,
          btnCartCount, btnReInput, btnTemporaryChance, btnToTop, cbGridLinear, cbGuarantee, cbPrice,
          cbRecommend, cbType, emptyBox, flScanContainer, flScanContainer1, imageScanView,
          ivCloseTemporaryChance, ivPageNum, ivTemporaryHeader, ivToCart, otherAdviceBox,
          otherAdviceBoxSec1, otherAdviceBoxTitle, rbEmptyBuy, rlData, rlEmpty, rlScanBg,
          rlTemporary, rlTemporary1, rlToCart, rootView_, rvEmpty, rvGrid, rvList, rvScanActivity,
          swipeRefresh, tvEmptyContent, tvScan, tvScanName, tvSearchKeyword, tvTemporaryContent,
          tvTemporaryContent1, tvTemporaryTitle);
    }
    // getResourceName maps the saved numeric id to its package:type/entry form; when swipe_refresh
    // is the first lookup to fail, the message ends in id/swipe_refresh, resolved from whichever
    // package defines that id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no reference was dereferenced; callers catching a
    // missing-view failure must catch this type, and a type mismatch surfaces separately as
    // ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
