/*
 * Binds the views of the activity_deal_patent_detail layout to typed final fields so callers can
 * reach them without their own lookups. The inflate overloads expand that layout and pass its root
 * to bind. bind looks up each required id under that root in a fixed order, wraps the two
 * sub-layouts in their own binding classes, and calls the private constructor only when every
 * lookup succeeds. A missing id ends bind with a NullPointerException naming the first absent id,
 * and a view of the wrong type fails with a ClassCastException instead. Once built, an instance
 * holds only the references, and getRoot returns the layout's RelativeLayout root.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Implements ViewBinding so code that handles any binding can call getRoot. Every field is final
 * and is set once by the private constructor, and within this class only bind calls that
 * constructor.
 */
public final class ActivityDealPatentDetailBinding implements ViewBinding {
  /**
   * The root view narrowed to RelativeLayout, and the value getRoot returns. bind passes the same
   * object here and to the public rootView field, so both refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final QMUIRoundButton btnAdviserCancel;

  @NonNull
  public final QMUIRoundButton btnAdviserSure;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final QMUIRoundButton btnCartCount;

  @NonNull
  public final QMUIRoundButton btnShoppingcar;

  @NonNull
  public final TextView btnSimilar;

  @NonNull
  public final ImageView btnToTop;

  @NonNull
  public final ImageView ivAdviserHeader;

  @NonNull
  public final ImageView ivArrowBottom;

  @NonNull
  public final ImageView ivArrowBottomRemp;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivImgWechatTemp;

  @NonNull
  public final ImageView ivPhoneTempHeader;

  @NonNull
  public final ImageView ivTabDetail;

  @NonNull
  public final ImageView ivTabGood;

  @NonNull
  public final ImageView ivTabRecommend;

  /**
   * Holds a binding rather than a View. bind finds the view with id layout_deal_brand_detail_head
   * and hands it to LayoutDealBrandDetailHeadBinding.bind, so views inside that sub-layout are
   * reached through this field's own fields.
   */
  @NonNull
  public final LayoutDealBrandDetailHeadBinding layoutDealBrandDetailHead;

  /**
   * Built the same way as the field above, from the view with id layout_deal_patent_detail_good.
   */
  @NonNull
  public final LayoutDealPatentDetailGoodBinding layoutDealPatentDetailGood;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llBtnCart;

  @NonNull
  public final LinearLayout llBtnOnline;

  @NonNull
  public final LinearLayout llBtnPhone;

  @NonNull
  public final LinearLayout llBtnWechat;

  @NonNull
  public final LinearLayout llContentContainer1;

  @NonNull
  public final LinearLayout llContentContainer2;

  @NonNull
  public final LinearLayout llPhoneText;

  @NonNull
  public final LinearLayout llSimilarTemp;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabDetail;

  @NonNull
  public final LinearLayout llTabGood;

  @NonNull
  public final LinearLayout llTabRecommend;

  @NonNull
  public final LinearLayout llWechatTemp;

  @NonNull
  public final RelativeLayout rlAdviser;

  @NonNull
  public final RelativeLayout rlAdviserHeader;

  @NonNull
  public final RelativeLayout rlPhoneTemp;

  @NonNull
  public final LinearLayout rootAdviser;

  /**
   * Set from the root passed to bind, not from an id lookup, so it is the same object getRoot
   * returns under a public name.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAdviserContent;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvSimilarHint;

  @NonNull
  public final TextView tvTabDetail;

  @NonNull
  public final TextView tvTabGood;

  @NonNull
  public final TextView tvTabRecommend;

  @NonNull
  public final TextView tvTextWechatTemp;

  @NonNull
  public final View vStatusBar1;

  @NonNull
  public final View vStatusBar2;

  @NonNull
  public final View vStatusBar3;

  @NonNull
  public final View vvLineBtn;

  /**
   * Only stores the references. It checks nothing itself, so every argument must already be found
   * and typed, which bind ensures by returning early on the first null.
   */
  private ActivityDealPatentDetailBinding(@NonNull RelativeLayout rootView_,
      @NonNull QMUIRoundButton btnAdviserCancel, @NonNull QMUIRoundButton btnAdviserSure,
      @NonNull TextView btnBuy, @NonNull QMUIRoundButton btnCartCount,
      @NonNull QMUIRoundButton btnShoppingcar, @NonNull TextView btnSimilar,
      @NonNull ImageView btnToTop, @NonNull ImageView ivAdviserHeader,
      @NonNull ImageView ivArrowBottom, @NonNull ImageView ivArrowBottomRemp,
      @NonNull ImageView ivCart, @NonNull ImageView ivImgWechatTemp,
      @NonNull ImageView ivPhoneTempHeader, @NonNull ImageView ivTabDetail,
      @NonNull ImageView ivTabGood, @NonNull ImageView ivTabRecommend,
      @NonNull LayoutDealBrandDetailHeadBinding layoutDealBrandDetailHead,
      @NonNull LayoutDealPatentDetailGoodBinding layoutDealPatentDetailGood,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llBtnCart,
      @NonNull LinearLayout llBtnOnline, @NonNull LinearLayout llBtnPhone,
      @NonNull LinearLayout llBtnWechat, @NonNull LinearLayout llContentContainer1,
      @NonNull LinearLayout llContentContainer2, @NonNull LinearLayout llPhoneText,
      @NonNull LinearLayout llSimilarTemp, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTabDetail, @NonNull LinearLayout llTabGood,
      @NonNull LinearLayout llTabRecommend, @NonNull LinearLayout llWechatTemp,
      @NonNull RelativeLayout rlAdviser, @NonNull RelativeLayout rlAdviserHeader,
      @NonNull RelativeLayout rlPhoneTemp, @NonNull LinearLayout rootAdviser,
      @NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAdviserContent,
      @NonNull TextView tvPhoneText, @NonNull TextView tvSimilarHint, @NonNull TextView tvTabDetail,
      @NonNull TextView tvTabGood, @NonNull TextView tvTabRecommend,
      @NonNull TextView tvTextWechatTemp, @NonNull View vStatusBar1, @NonNull View vStatusBar2,
      @NonNull View vStatusBar3, @NonNull View vvLineBtn) {
    this.rootView_ = rootView_;
    this.btnAdviserCancel = btnAdviserCancel;
    this.btnAdviserSure = btnAdviserSure;
    this.btnBuy = btnBuy;
    this.btnCartCount = btnCartCount;
    this.btnShoppingcar = btnShoppingcar;
    this.btnSimilar = btnSimilar;
    this.btnToTop = btnToTop;
    this.ivAdviserHeader = ivAdviserHeader;
    this.ivArrowBottom = ivArrowBottom;
    this.ivArrowBottomRemp = ivArrowBottomRemp;
    this.ivCart = ivCart;
    this.ivImgWechatTemp = ivImgWechatTemp;
    this.ivPhoneTempHeader = ivPhoneTempHeader;
    this.ivTabDetail = ivTabDetail;
    this.ivTabGood = ivTabGood;
    this.ivTabRecommend = ivTabRecommend;
    this.layoutDealBrandDetailHead = layoutDealBrandDetailHead;
    this.layoutDealPatentDetailGood = layoutDealPatentDetailGood;
    this.llBtn = llBtn;
    this.llBtnCart = llBtnCart;
    this.llBtnOnline = llBtnOnline;
    this.llBtnPhone = llBtnPhone;
    this.llBtnWechat = llBtnWechat;
    this.llContentContainer1 = llContentContainer1;
    this.llContentContainer2 = llContentContainer2;
    this.llPhoneText = llPhoneText;
    this.llSimilarTemp = llSimilarTemp;
    this.llTab = llTab;
    this.llTabDetail = llTabDetail;
    this.llTabGood = llTabGood;
    this.llTabRecommend = llTabRecommend;
    this.llWechatTemp = llWechatTemp;
    this.rlAdviser = rlAdviser;
    this.rlAdviserHeader = rlAdviserHeader;
    this.rlPhoneTemp = rlPhoneTemp;
    this.rootAdviser = rootAdviser;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvAdviserContent = tvAdviserContent;
    this.tvPhoneText = tvPhoneText;
    this.tvSimilarHint = tvSimilarHint;
    this.tvTabDetail = tvTabDetail;
    this.tvTabGood = tvTabGood;
    this.tvTabRecommend = tvTabRecommend;
    this.tvTextWechatTemp = tvTextWechatTemp;
    this.vStatusBar1 = vStatusBar1;
    this.vStatusBar2 = vStatusBar2;
    this.vStatusBar3 = vStatusBar3;
    this.vvLineBtn = vvLineBtn;
  }

  /**
   * Returns the private root reference, the same view that was inflated or passed to bind, typed
   * as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the inflater has no parent to
   * build layout parameters for the root from its layout attributes.
   */
  @NonNull
  public static ActivityDealPatentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, then binds it. The result, or the
   * exception, is whatever bind produces for that root.
   */
  @NonNull
  public static ActivityDealPatentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from parent without adding it, so any attaching happens explicitly just below.
    View root = inflater.inflate(R.layout.activity_deal_patent_detail, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Takes an inflated view tree whose root must be a RelativeLayout and checks the ids in field
   * order. The walk stops at the first absent view, so only one id is reported even if several are
   * missing. For example, if btn_adviser_cancel and btn_adviser_sure are found but btn_buy is not,
   * id is left holding btn_buy's id and the later ids are never looked up.
   */
  @NonNull
  public static ActivityDealPatentDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error thrown below.
    int id;
    missingId: {
      // findViewById is generic, so the type comes from the variable it is assigned to. A view
      // with this id but another type fails with ClassCastException here instead of reaching the
      // null check. The search covers the root itself and its descendants, and returns the first
      // match.
      id = R.id.btn_adviser_cancel;
      QMUIRoundButton btnAdviserCancel = rootView.findViewById(id);
      if (btnAdviserCancel == null) {
        break missingId;
      }

      id = R.id.btn_adviser_sure;
      QMUIRoundButton btnAdviserSure = rootView.findViewById(id);
      if (btnAdviserSure == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_cart_count;
      QMUIRoundButton btnCartCount = rootView.findViewById(id);
      if (btnCartCount == null) {
        break missingId;
      }

      id = R.id.btn_shoppingcar;
      QMUIRoundButton btnShoppingcar = rootView.findViewById(id);
      if (btnShoppingcar == null) {
        break missingId;
      }

      id = R.id.btn_similar;
      TextView btnSimilar = rootView.findViewById(id);
      if (btnSimilar == null) {
        break missingId;
      }

      id = R.id.btn_to_top;
      ImageView btnToTop = rootView.findViewById(id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.iv_adviser_header;
      ImageView ivAdviserHeader = rootView.findViewById(id);
      if (ivAdviserHeader == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom;
      ImageView ivArrowBottom = rootView.findViewById(id);
      if (ivArrowBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_bottom_remp;
      ImageView ivArrowBottomRemp = rootView.findViewById(id);
      if (ivArrowBottomRemp == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_img_wechat_temp;
      ImageView ivImgWechatTemp = rootView.findViewById(id);
      if (ivImgWechatTemp == null) {
        break missingId;
      }

      id = R.id.iv_phone_temp_header;
      ImageView ivPhoneTempHeader = rootView.findViewById(id);
      if (ivPhoneTempHeader == null) {
        break missingId;
      }

      id = R.id.iv_tab_detail;
      ImageView ivTabDetail = rootView.findViewById(id);
      if (ivTabDetail == null) {
        break missingId;
      }

      id = R.id.iv_tab_good;
      ImageView ivTabGood = rootView.findViewById(id);
      if (ivTabGood == null) {
        break missingId;
      }

      id = R.id.iv_tab_recommend;
      ImageView ivTabRecommend = rootView.findViewById(id);
      if (ivTabRecommend == null) {
        break missingId;
      }

      // Found as a plain View because only its presence matters here. Typed access to its children
      // comes from the nested binding built on the next line.
      id = R.id.layout_deal_brand_detail_head;
      View layoutDealBrandDetailHead = rootView.findViewById(id);
      if (layoutDealBrandDetailHead == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids in this method are checked, so a failure
      // inside that call ends this method before any later lookup.
      LayoutDealBrandDetailHeadBinding binding_layoutDealBrandDetailHead = LayoutDealBrandDetailHeadBinding.bind(layoutDealBrandDetailHead);

      id = R.id.layout_deal_patent_detail_good;
      View layoutDealPatentDetailGood = rootView.findViewById(id);
      if (layoutDealPatentDetailGood == null) {
        break missingId;
      }
      LayoutDealPatentDetailGoodBinding binding_layoutDealPatentDetailGood = LayoutDealPatentDetailGoodBinding.bind(layoutDealPatentDetailGood);

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_btn_cart;
      LinearLayout llBtnCart = rootView.findViewById(id);
      if (llBtnCart == null) {
        break missingId;
      }

      id = R.id.ll_btn_online;
      LinearLayout llBtnOnline = rootView.findViewById(id);
      if (llBtnOnline == null) {
        break missingId;
      }

      id = R.id.ll_btn_phone;
      LinearLayout llBtnPhone = rootView.findViewById(id);
      if (llBtnPhone == null) {
        break missingId;
      }

      id = R.id.ll_btn_wechat;
      LinearLayout llBtnWechat = rootView.findViewById(id);
      if (llBtnWechat == null) {
        break missingId;
      }

      id = R.id.ll_content_container1;
      LinearLayout llContentContainer1 = rootView.findViewById(id);
      if (llContentContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_content_container2;
      LinearLayout llContentContainer2 = rootView.findViewById(id);
      if (llContentContainer2 == null) {
        break missingId;
      }

      id = R.id.ll_phone_text;
      LinearLayout llPhoneText = rootView.findViewById(id);
      if (llPhoneText == null) {
        break missingId;
      }

      id = R.id.ll_similar_temp;
      LinearLayout llSimilarTemp = rootView.findViewById(id);
      if (llSimilarTemp == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tab_detail;
      LinearLayout llTabDetail = rootView.findViewById(id);
      if (llTabDetail == null) {
        break missingId;
      }

      id = R.id.ll_tab_good;
      LinearLayout llTabGood = rootView.findViewById(id);
      if (llTabGood == null) {
        break missingId;
      }

      id = R.id.ll_tab_recommend;
      LinearLayout llTabRecommend = rootView.findViewById(id);
      if (llTabRecommend == null) {
        break missingId;
      }

      id = R.id.ll_wechat_temp;
      LinearLayout llWechatTemp = rootView.findViewById(id);
      if (llWechatTemp == null) {
        break missingId;
      }

      id = R.id.rl_adviser;
      RelativeLayout rlAdviser = rootView.findViewById(id);
      if (rlAdviser == null) {
        break missingId;
      }

      id = R.id.rl_adviser_header;
      RelativeLayout rlAdviserHeader = rootView.findViewById(id);
      if (rlAdviserHeader == null) {
        break missingId;
      }

      id = R.id.rl_phone_temp;
      RelativeLayout rlPhoneTemp = rootView.findViewById(id);
      if (rlPhoneTemp == null) {
        break missingId;
      }

      id = R.id.root_adviser;
      LinearLayout rootAdviser = rootView.findViewById(id);
      if (rootAdviser == null) {
        break missingId;
      }

      // The cast sits at this point in the order, after root_adviser is found. If the root is not
      // a RelativeLayout, it throws ClassCastException here, and the ids that follow are never
      // reported as missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_adviser_content;
      TextView tvAdviserContent = rootView.findViewById(id);
      if (tvAdviserContent == null) {
        break missingId;
      }

      id = R.id.tv_phone_text;
      TextView tvPhoneText = rootView.findViewById(id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_similar_hint;
      TextView tvSimilarHint = rootView.findViewById(id);
      if (tvSimilarHint == null) {
        break missingId;
      }

      id = R.id.tv_tab_detail;
      TextView tvTabDetail = rootView.findViewById(id);
      if (tvTabDetail == null) {
        break missingId;
      }

      id = R.id.tv_tab_good;
      TextView tvTabGood = rootView.findViewById(id);
      if (tvTabGood == null) {
        break missingId;
      }

      id = R.id.tv_tab_recommend;
      TextView tvTabRecommend = rootView.findViewById(id);
      if (tvTabRecommend == null) {
        break missingId;
      }

      id = R.id.tv_text_wechat_temp;
      TextView tvTextWechatTemp = rootView.findViewById(id);
      if (tvTextWechatTemp == null) {
        break missingId;
      }

      id = R.id.v_status_bar1;
      View vStatusBar1 = rootView.findViewById(id);
      if (vStatusBar1 == null) {
        break missingId;
      }

      id = R.id.v_status_bar2;
      View vStatusBar2 = rootView.findViewById(id);
      if (vStatusBar2 == null) {
        break missingId;
      }

      id = R.id.v_status_bar3;
      View vStatusBar3 = rootView.findViewById(id);
      if (vStatusBar3 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every check above found its
      // view.
      id = R.id.vv_line_btn;
      View vvLineBtn = rootView.findViewById(id);
      if (vvLineBtn == null) {
        break missingId;
      }

      // The root goes in twice, once through the cast here and once through the local cast above,
      // so the private and public root fields get the same object. The other arguments must follow
      // the constructor's parameter order exactly. Many neighbours share a type, so a swapped pair
      // would still compile and bind the wrong view.
      return new ActivityDealPatentDetailBinding((RelativeLayout) rootView, btnAdviserCancel,
          btnAdviserSure, btnBuy, btnCartCount, btnShoppingcar, btnSimilar, btnToTop,
          ivAdviserHeader, ivArrowBottom, ivArrowBottomRemp, ivCart, ivImgWechatTemp,
          ivPhoneTempHeader, ivTabDetail, ivTabGood, ivTabRecommend, binding_layoutDealBrandDetailHead,
          binding_layoutDealPatentDetailGood, llBtn, llBtnCart, llBtnOnline, llBtnPhone,
          llBtnWechat, llContentContainer1, llContentContainer2, llPhoneText, llSimilarTemp,
          llTab, llTabDetail, llTabGood, llTabRecommend, llWechatTemp, rlAdviser, rlAdviserHeader,
          rlPhoneTemp, rootAdviser, rootView_, scrollView, swipeRefresh, tvAdviserContent,
          tvPhoneText, tvSimilarHint, tvTabDetail, tvTabGood, tvTabRecommend, tvTextWechatTemp,
          vStatusBar1, vStatusBar2, vStatusBar3, vvLineBtn);
    }
    // Reached only by a break from the block above, so id holds the first required view that was
    // not found. Because every id comes from R, the name lookup resolves, giving a message such as
    // "Missing required view with ID: com.telnoren.lite:id/btn_buy".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. The caller of bind or inflate receives the exception, and
    // no partial binding is ever built, because the constructor runs only after all lookups pass.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
