/*
 * Builds a typed holder for the twenty-seven child views of the item_service_list layout, whose
 * root is a QMUIRoundLinearLayout. Both inflate overloads funnel into bind. bind searches the root
 * for each id in the same order as the fields and passes the results to the private constructor,
 * so any instance has all references set. When a lookup returns null, the remaining lookups are
 * skipped and a NullPointerException names the missing id. The holder stores only these view
 * references and has no other behaviour.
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

public final class ItemServiceListBinding implements ViewBinding {
  /**
   * getRoot returns this field with its QMUIRoundLinearLayout type, so callers can use it without
   * casting. bind obtains it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ConvenientBanner bannerImage;

  /**
   * The view under ctv_collect must be a CheckedTextView or a subclass. Otherwise, assigning the
   * findViewById result in bind throws ClassCastException.
   */
  @NonNull
  public final CheckedTextView ctvCollect;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final ImageView ivSelfSupport;

  @NonNull
  public final QMUIRadiusImageView2 ivShop;

  @NonNull
  public final LinearLayout llBangdanContainer;

  @NonNull
  public final LinearLayout llBangdanFlage;

  @NonNull
  public final LinearLayout llCollection;

  /**
   * This field has the same type as the root but is a separate view found by ll_comment. Since
   * findViewById also tests the root itself, a root carrying that id would be the one bound here.
   */
  @NonNull
  public final QMUIRoundLinearLayout llComment;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final QMUIFloatLayout qflTag;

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
   * Although it is prefixed tv, this field is a QMUIRoundButton. The view with the tv_count id
   * must be that class or a subclass, or bind fails with ClassCastException rather than the
   * missing-view message.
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
   * The constructor is private, so instances come only from bind, which passes the twenty-seven
   * looked-up views in field order.
   */
  private ItemServiceListBinding(@NonNull QMUIRoundLinearLayout rootView,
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
    return rootView;
  }

  /**
   * Inflates with no container and no attaching, so the root's layout params come only from what
   * the inflater makes without a parent.
   */
  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the inflated root rather than the
    // parent. A non-null parent still shapes the layout params, and attaching is handled just
    // below.
    View root = inflater.inflate(R.layout.item_service_list, parent, false);
    if (attachToParent) {
      // No null check precedes addView, so callers must supply a parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result leaves this block through break, so the constructor is reached only after
    // all lookups pass. Falling out of the block therefore always means a view was missing.
    missingId: {
      id = R.id.banner_image;
      // findViewById tests the root and then its descendants depth first, returning the first view
      // whose id matches. If the layout repeats an id, the earlier view in that traversal is the
      // one bound.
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

      // The ids qfl_tag, tv_buy and tv_count are taken from com.telnoren.parttime.R; all other ids here
      // use the app's R. The layout's views must carry the matching values.
      id = com.telnoren.parttime.R.id.qfl_tag;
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

      // The id comes from the other class named in the comment above. Its view must also be a
      // QMUIRoundButton, because the generic result is cast on assignment.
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

      // The root is cast only after all children are found. A root of any other type, such as a
      // plain LinearLayout, throws ClassCastException here even when every lookup succeeded.
      return new ItemServiceListBinding((QMUIRoundLinearLayout) rootView, bannerImage, ctvCollect,
          ivFangxingou, ivSelfSupport, ivShop, llBangdanContainer, llBangdanFlage, llCollection,
          llComment, llPrice, llShop, qflTag, rlActivityIcon, rlBangdan, tvAd, tvBangdanPaimingName,
          tvBangdanPaimingRanking, tvBuy, tvCall, tvComment, tvCount, tvSaleNum,
          tvServiceAbandonPrice, tvServiceName, tvServicePrice, tvServicePriceFuhao,
          tvServicePriceUnit);
    }
    // id still holds the lookup that failed. For example, if tv_buy is absent, the seventeen views
    // found before it are discarded and the message ends with that id's resource name in
    // package:type/entry form. An id without a resource name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
