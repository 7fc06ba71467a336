/*
 * Exposes the views of the item_staggeredgrid_searchcases layout as twenty-eight typed fields
 * under a RelativeLayout root. Both inflate methods end in bind, and bind may also be called
 * directly on a root that was inflated elsewhere. bind resolves twenty-seven children one by one
 * in a fixed order, taking most ids from the local R class and three from com.telnoren.parttime.R.
 * It uses the root itself for one more field. The holder is built only when every lookup succeeds;
 * otherwise the first absent id is reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemStaggeredgridSearchcasesBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the QMUI radius image view, so the view under img_service must be of that class or
   * the assignment in bind fails.
   */
  @NonNull
  public final QMUIRadiusImageView imgService;

  @NonNull
  public final ImageView ivBangdanIcon;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivBrandFlagIcon;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final QMUIRoundButton ivSelfSupport;

  @NonNull
  public final LinearLayout llBangdanContainer;

  @NonNull
  public final LinearLayout llBangdanFlage;

  /**
   * Not found by id: bind stores the root itself here, so llContainer and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final QMUIRoundButton llOfficeShopLevel;

  @NonNull
  public final QMUIRoundLinearLayout llOfficeStart;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final RelativeLayout rlActivityIcon;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBangdanPaimingName;

  @NonNull
  public final TextView tvBangdanPaimingRanking;

  @NonNull
  public final QMUIRoundButton tvConsult;

  /**
   * Held as an ImageView rather than a TextView, so callers reach it through the ImageView API.
   */
  @NonNull
  public final ImageView tvFestival;

  @NonNull
  public final TextView tvOfficeStartLevel;

  @NonNull
  public final TextView tvScale;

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

  @NonNull
  public final TextView tvShopName;

  private ItemStaggeredgridSearchcasesBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView imgService, @NonNull ImageView ivBangdanIcon,
      @NonNull ImageView ivBone, @NonNull ImageView ivBrandFlagIcon, @NonNull ImageView ivChat,
      @NonNull ImageView ivFangxingou, @NonNull QMUIRoundButton ivSelfSupport,
      @NonNull LinearLayout llBangdanContainer, @NonNull LinearLayout llBangdanFlage,
      @NonNull RelativeLayout llContainer, @NonNull QMUIRoundButton llOfficeShopLevel,
      @NonNull QMUIRoundLinearLayout llOfficeStart, @NonNull QMUIFloatLayout qflTag,
      @NonNull RelativeLayout rlActivityIcon, @NonNull LinearLayout rootLay, @NonNull TextView tvAd,
      @NonNull TextView tvBangdanPaimingName, @NonNull TextView tvBangdanPaimingRanking,
      @NonNull QMUIRoundButton tvConsult, @NonNull ImageView tvFestival,
      @NonNull TextView tvOfficeStartLevel, @NonNull TextView tvScale,
      @NonNull TextView tvServiceAbandonPrice, @NonNull TextView tvServiceName,
      @NonNull TextView tvServicePrice, @NonNull TextView tvServicePriceFuhao,
      @NonNull TextView tvServicePriceUnit, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.ivBangdanIcon = ivBangdanIcon;
    this.ivBone = ivBone;
    this.ivBrandFlagIcon = ivBrandFlagIcon;
    this.ivChat = ivChat;
    this.ivFangxingou = ivFangxingou;
    this.ivSelfSupport = ivSelfSupport;
    this.llBangdanContainer = llBangdanContainer;
    this.llBangdanFlage = llBangdanFlage;
    this.llContainer = llContainer;
    this.llOfficeShopLevel = llOfficeShopLevel;
    this.llOfficeStart = llOfficeStart;
    this.qflTag = qflTag;
    this.rlActivityIcon = rlActivityIcon;
    this.rootLay = rootLay;
    this.tvAd = tvAd;
    this.tvBangdanPaimingName = tvBangdanPaimingName;
    this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
    this.tvConsult = tvConsult;
    this.tvFestival = tvFestival;
    this.tvOfficeStartLevel = tvOfficeStartLevel;
    this.tvScale = tvScale;
    this.tvServiceAbandonPrice = tvServiceAbandonPrice;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceFuhao = tvServicePriceFuhao;
    this.tvServicePriceUnit = tvServicePriceUnit;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStaggeredgridSearchcasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaggeredgridSearchcasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root.
    // Attaching is always left to the addView call below.
    View root = inflater.inflate(R.layout.item_staggeredgrid_searchcases, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStaggeredgridSearchcasesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, if imgService and ivBangdanIcon are found but iv_bone is not, id still holds
    // R.id.iv_bone, and that is the name reported.
    int id;
    missingId: {
      // Each findViewById result is assigned to a specific view type. A view of the wrong class
      // under one of these ids throws ClassCastException at the assignment instead of taking the
      // missing-id path.
      id = R.id.img_service;
      QMUIRadiusImageView imgService = rootView.findViewById(R.id.img_service);
      if (imgService == null) {
        break missingId;
      }

      // This id is taken from com.telnoren.parttime.R rather than the local R class. The lookup
      // succeeds only if the view in the inflated layout carries that same numeric id.
      id = com.telnoren.parttime.R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_bangdan_icon);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(R.id.iv_bone);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_brand_flag_icon;
      ImageView ivBrandFlagIcon = rootView.findViewById(R.id.iv_brand_flag_icon);
      if (ivBrandFlagIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(R.id.iv_chat);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_fangxingou;
      ImageView ivFangxingou = rootView.findViewById(R.id.iv_fangxingou);
      if (ivFangxingou == null) {
        break missingId;
      }

      id = R.id.iv_self_support;
      QMUIRoundButton ivSelfSupport = rootView.findViewById(R.id.iv_self_support);
      if (ivSelfSupport == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_container;
      LinearLayout llBangdanContainer = rootView.findViewById(R.id.ll_bangdan_container);
      if (llBangdanContainer == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_flage;
      LinearLayout llBangdanFlage = rootView.findViewById(R.id.ll_bangdan_flage);
      if (llBangdanFlage == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id lookup, after the first nine children are found. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.llOfficeShopLevel;
      QMUIRoundButton llOfficeShopLevel = rootView.findViewById(R.id.llOfficeShopLevel);
      if (llOfficeShopLevel == null) {
        break missingId;
      }

      id = R.id.llOfficeStart;
      QMUIRoundLinearLayout llOfficeStart = rootView.findViewById(R.id.llOfficeStart);
      if (llOfficeStart == null) {
        break missingId;
      }

      // Also resolved through com.telnoren.parttime.R, like iv_bangdan_icon above.
      id = com.telnoren.parttime.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(com.telnoren.parttime.R.id.qfl_tag);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.rl_activity_icon;
      RelativeLayout rlActivityIcon = rootView.findViewById(R.id.rl_activity_icon);
      if (rlActivityIcon == null) {
        break missingId;
      }

      // Resolved through com.telnoren.parttime.R. It is a descendant of rootView, not the root.
      id = com.telnoren.parttime.R.id.root_lay;
      LinearLayout rootLay = rootView.findViewById(com.telnoren.parttime.R.id.root_lay);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(R.id.tv_ad);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming_name;
      TextView tvBangdanPaimingName = rootView.findViewById(R.id.tv_bangdan_paiming_name);
      if (tvBangdanPaimingName == null) {
        break missingId;
      }

      id = R.id.tv_bangdan_paiming_ranking;
      TextView tvBangdanPaimingRanking = rootView.findViewById(R.id.tv_bangdan_paiming_ranking);
      if (tvBangdanPaimingRanking == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      QMUIRoundButton tvConsult = rootView.findViewById(R.id.tv_consult);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_festival;
      ImageView tvFestival = rootView.findViewById(R.id.tv_festival);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvOfficeStartLevel;
      TextView tvOfficeStartLevel = rootView.findViewById(R.id.tvOfficeStartLevel);
      if (tvOfficeStartLevel == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = rootView.findViewById(R.id.tv_scale);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_service_abandon_price;
      TextView tvServiceAbandonPrice = rootView.findViewById(R.id.tv_service_abandon_price);
      if (tvServiceAbandonPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = rootView.findViewById(R.id.tv_service_name);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(R.id.tv_service_price);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price_fuhao;
      TextView tvServicePriceFuhao = rootView.findViewById(R.id.tv_service_price_fuhao);
      if (tvServicePriceFuhao == null) {
        break missingId;
      }

      id = R.id.tv_service_price_unit;
      TextView tvServicePriceUnit = rootView.findViewById(R.id.tv_service_price_unit);
      if (tvServicePriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all twenty-seven id lookups succeeded. The root is passed twice, once as
      // the private rootView and once as llContainer.
      return new ItemStaggeredgridSearchcasesBinding((RelativeLayout) rootView, imgService,
          ivBangdanIcon, ivBone, ivBrandFlagIcon, ivChat, ivFangxingou, ivSelfSupport,
          llBangdanContainer, llBangdanFlage, llContainer, llOfficeShopLevel, llOfficeStart, qflTag,
          rlActivityIcon, rootLay, tvAd, tvBangdanPaimingName, tvBangdanPaimingRanking, tvConsult,
          tvFestival, tvOfficeStartLevel, tvScale, tvServiceAbandonPrice, tvServiceName,
          tvServicePrice, tvServicePriceFuhao, tvServicePriceUnit, tvShopName);
    }
    // Reached only by a break. Whichever R class supplied the failing id, its name is looked up in
    // rootView's resources, which gives the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
