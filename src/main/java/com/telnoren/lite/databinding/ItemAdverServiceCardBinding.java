/*
 * Gives typed access to the item_adver_service_card layout under a QMUIRoundLinearLayout root. The
 * children are a banner, a checked text view, images, nested layouts and text views. inflate
 * creates the card and passes it to bind. bind looks up all 27 children in alphabetical field
 * order, one findViewById per field, and stops at the first null. The binding is then built
 * through a private constructor whose parameter order matches that lookup, so every public field
 * refers to a found view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * {@link ViewBinding} class for item_adver_service_card.xml.
 */
public final class ItemAdverServiceCardBinding implements ViewBinding {
  /**
   * The card's root. getRoot returns it typed as QMUIRoundLinearLayout, so callers can use the
   * round-layout API without a cast.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * bind finds this ConvenientBanner first, so a layout without banner_image fails before any
   * other child is checked.
   */
  @NonNull
  public final ConvenientBanner bannerImage;

  /**
   * A CheckedTextView, so it carries a checked state as well as text; bind requires the view with
   * ID ctv_collect to be of that type.
   */
  @NonNull
  public final CheckedTextView ctvCollect;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final ImageView ivSelfSupport;

  /**
   * Typed as QMUIRadiusImageView2, not plain ImageView. The layout's iv_shop view must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView2 ivShop;

  @NonNull
  public final LinearLayout llBangdanContainer;

  @NonNull
  public final LinearLayout llBangdanFlage;

  @NonNull
  public final LinearLayout llCollection;

  /**
   * Unlike the other ll fields, this one is a QMUIRoundLinearLayout, the same type as the root.
   */
  @NonNull
  public final QMUIRoundLinearLayout llComment;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llShop;

  /**
   * A QMUIFloatLayout whose ID constant comes from com.telnoren.parttime.R.
   */
  @NonNull
  public final QMUIFloatLayout qflTag;

  /**
   * Like every child here, this RelativeLayout is found by ID within the root's subtree only, so
   * views outside the card with the same ID are never picked up.
   */
  @NonNull
  public final RelativeLayout rlActivityIcon;

  @NonNull
  public final RelativeLayout rlBangdan;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBangdanPaimingName;

  @NonNull
  public final TextView tvBangdanPaimingRanking;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvComment;

  /**
   * Typed as QMUIRoundButton rather than TextView, and looked up with an ID from
   * com.telnoren.parttime.R.
   */
  @NonNull
  public final QMUIRoundButton tvCount;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvServiceAbandonPrice;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceFuhao;

  @NonNull
  public final TextView tvServicePriceUnit;

  /**
   * Takes the root, then each child in the order bind finds them. The constructor stores them as
   * given and does no checks, which is why it is private and called only from bind.
   */
  private ItemAdverServiceCardBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ConvenientBanner bannerImage, @NonNull CheckedTextView ctvCollect,
      @NonNull ImageView ivFangxingou, @NonNull ImageView ivSelfSupport,
      @NonNull QMUIRadiusImageView2 ivShop, @NonNull LinearLayout llBangdanContainer,
      @NonNull LinearLayout llBangdanFlage, @NonNull LinearLayout llCollection,
      @NonNull QMUIRoundLinearLayout llComment, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llShop, @NonNull QMUIFloatLayout qflTag,
      @NonNull RelativeLayout rlActivityIcon, @NonNull RelativeLayout rlBangdan,
      @NonNull TextView tvAd, @NonNull TextView tvBangdanPaimingName,
      @NonNull TextView tvBangdanPaimingRanking, @NonNull TextView tvBuy, @NonNull TextView tvCall,
      @NonNull TextView tvComment, @NonNull QMUIRoundButton tvCount, @NonNull TextView tvSaleNum,
      @NonNull TextView tvServiceAbandonPrice, @NonNull TextView tvServiceName,
      @NonNull TextView tvServicePrice, @NonNull TextView tvServicePriceFuhao,
      @NonNull TextView tvServicePriceUnit) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.ctvCollect = ctvCollect;
    this.ivFangxingou = ivFangxingou;
    this.ivSelfSupport = ivSelfSupport;
    this.ivShop = ivShop;
    this.llBangdanContainer = llBangdanContainer;
    this.llBangdanFlage = llBangdanFlage;
    this.llCollection = llCollection;
    this.llComment = llComment;
    this.llPrice = llPrice;
    this.llShop = llShop;
    this.qflTag = qflTag;
    this.rlActivityIcon = rlActivityIcon;
    this.rlBangdan = rlBangdan;
    this.tvAd = tvAd;
    this.tvBangdanPaimingName = tvBangdanPaimingName;
    this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
    this.tvBuy = tvBuy;
    this.tvCall = tvCall;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvSaleNum = tvSaleNum;
    this.tvServiceAbandonPrice = tvServiceAbandonPrice;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceFuhao = tvServicePriceFuhao;
    this.tvServicePriceUnit = tvServicePriceUnit;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    // Returns the exact view that was passed to bind, so getRoot and all the fields refer to views
    // in one tree.
    return rootView;
  }

  @NonNull
  public static ItemAdverServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdverServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. With attachToParent true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_adver_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdverServiceCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out with id set to that view's
      // constant. For example, if banner_image is present but ctv_collect is missing, the message
      // names ctv_collect and the remaining 25 views are never searched.
      id = R.id.banner_image;
      ConvenientBanner bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.ctv_collect;
      CheckedTextView ctvCollect = rootView.findViewById(id);
      if (ctvCollect == null) {
        break missingId;
      }

      id = R.id.iv_fangxingou;
      ImageView ivFangxingou = rootView.findViewById(id);
      if (ivFangxingou == null) {
        break missingId;
      }

      id = R.id.iv_self_support;
      ImageView ivSelfSupport = rootView.findViewById(id);
      if (ivSelfSupport == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      QMUIRadiusImageView2 ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_container;
      LinearLayout llBangdanContainer = rootView.findViewById(id);
      if (llBangdanContainer == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_flage;
      LinearLayout llBangdanFlage = rootView.findViewById(id);
      if (llBangdanFlage == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      QMUIRoundLinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      // qflTag, tvBuy and tvCount use IDs from com.telnoren.parttime.R while the rest use
      // com.telnoren.lite.R. Each constant must equal the ID the layout assigns, or binding stops at
      // that view.
      id = com.telnoren.parttime.R.id.qfl_tag;
      // The QMUIFloatLayout type is enforced by this assignment. A view of a different class at
      // qfl_tag throws ClassCastException, not the missing-view error.
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.rl_activity_icon;
      RelativeLayout rlActivityIcon = rootView.findViewById(id);
      if (rlActivityIcon == null) {
        break missingId;
      }

      id = R.id.rl_bangdan;
      RelativeLayout rlBangdan = rootView.findViewById(id);
      if (rlBangdan == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming_name;
      TextView tvBangdanPaimingName = rootView.findViewById(id);
      if (tvBangdanPaimingName == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming_ranking;
      TextView tvBangdanPaimingRanking = rootView.findViewById(id);
      if (tvBangdanPaimingRanking == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      QMUIRoundButton tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_service_abandon_price;
      TextView tvServiceAbandonPrice = rootView.findViewById(id);
      if (tvServiceAbandonPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price_fuhao;
      TextView tvServicePriceFuhao = rootView.findViewById(id);
      if (tvServicePriceFuhao == null) {
        break missingId;
      }

      id = R.id.tv_service_price_unit;
      TextView tvServicePriceUnit = rootView.findViewById(id);
      if (tvServicePriceUnit == null) {
        break missingId;
      }

      // The root is cast only after all 27 children are found. A root of another type gives
      // ClassCastException, not the missing-view message.
      return new ItemAdverServiceCardBinding((QMUIRoundLinearLayout) rootView, bannerImage,
          ctvCollect, ivFangxingou, ivSelfSupport, ivShop, llBangdanContainer, llBangdanFlage,
          llCollection, llComment, llPrice, llShop, qflTag, rlActivityIcon, rlBangdan, tvAd,
          tvBangdanPaimingName, tvBangdanPaimingRanking, tvBuy, tvCall, tvComment, tvCount,
          tvSaleNum, tvServiceAbandonPrice, tvServiceName, tvServicePrice, tvServicePriceFuhao,
          tvServicePriceUnit);
    }
    // getResourceName resolves the failing ID to its full package:type/name form, so the message
    // also shows which package the ID belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
