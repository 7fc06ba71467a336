/*
 * Binds the views of a recommended-service card layout to typed, final fields, so callers can
 * reach each child without repeating lookups. A caller gets an instance from either inflate
 * overload, which inflates the layout and hands the new root to bind, or calls bind directly on a
 * view that already holds this layout. bind looks up thirty-eight children by ID in a fixed order
 * and stops at the first one that is absent, throwing with that child's resource name. Only when
 * every lookup succeeds does it pass the root and all children to the private constructor. After
 * that the instance only holds references and does no further work.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.ViewPaperPointView;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemRecommendCardServiceBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoteCover;

  @NonNull
  public final QMUIRadiusImageView2 imgService;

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
  public final ImageView ivPlay;

  @NonNull
  public final QMUIRoundButton ivSelfSupport;

  @NonNull
  public final ImageView ivSellerPoint;

  @NonNull
  public final LinearLayout llBangdanContainer;

  @NonNull
  public final LinearLayout llBangdanFlage;

  @NonNull
  public final QMUIRoundRelativeLayout llContainer;

  @NonNull
  public final LinearLayout llContainerGuess;

  @NonNull
  public final QMUIRoundButton llOfficeShopLevel;

  @NonNull
  public final QMUIRoundLinearLayout llOfficeStart;

  @NonNull
  public final ViewPaperPointView pagerPoint;

  @NonNull
  public final TextureView pvVideo;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRoundLinearLayout qrlSellerPoint;

  @NonNull
  public final RelativeLayout rlActivityIcon;

  @NonNull
  public final RelativeLayout rlVideo;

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

  @NonNull
  public final ImageView tvFestival;

  @NonNull
  public final TextView tvOfficeStartLevel;

  @NonNull
  public final TextView tvScale;

  @NonNull
  public final TextView tvSellerPoint;

  @NonNull
  public final TextView tvServiceAbandonPrice;

  @NonNull
  public final MediumBoldTextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceFuhao;

  @NonNull
  public final TextView tvServicePriceUnit;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so an instance can only come from bind, which has already found every argument; it
   * stores each reference as given and does no checks of its own.
   */
  private ItemRecommendCardServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNoteCover, @NonNull QMUIRadiusImageView2 imgService,
      @NonNull ImageView ivBangdanIcon, @NonNull ImageView ivBone, @NonNull ImageView ivBrandFlagIcon,
      @NonNull ImageView ivChat, @NonNull ImageView ivFangxingou, @NonNull ImageView ivPlay,
      @NonNull QMUIRoundButton ivSelfSupport, @NonNull ImageView ivSellerPoint,
      @NonNull LinearLayout llBangdanContainer, @NonNull LinearLayout llBangdanFlage,
      @NonNull QMUIRoundRelativeLayout llContainer, @NonNull LinearLayout llContainerGuess,
      @NonNull QMUIRoundButton llOfficeShopLevel, @NonNull QMUIRoundLinearLayout llOfficeStart,
      @NonNull ViewPaperPointView pagerPoint, @NonNull TextureView pvVideo,
      @NonNull QMUIFloatLayout qflTag, @NonNull QMUIRoundLinearLayout qrlSellerPoint,
      @NonNull RelativeLayout rlActivityIcon, @NonNull RelativeLayout rlVideo,
      @NonNull LinearLayout rootLay, @NonNull TextView tvAd,
      @NonNull TextView tvBangdanPaimingName, @NonNull TextView tvBangdanPaimingRanking,
      @NonNull QMUIRoundButton tvConsult, @NonNull ImageView tvFestival,
      @NonNull TextView tvOfficeStartLevel, @NonNull TextView tvScale,
      @NonNull TextView tvSellerPoint, @NonNull TextView tvServiceAbandonPrice,
      @NonNull MediumBoldTextView tvServiceName, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServicePriceFuhao, @NonNull TextView tvServicePriceUnit,
      @NonNull TextView tvShopName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgNoteCover = imgNoteCover;
    this.imgService = imgService;
    this.ivBangdanIcon = ivBangdanIcon;
    this.ivBone = ivBone;
    this.ivBrandFlagIcon = ivBrandFlagIcon;
    this.ivChat = ivChat;
    this.ivFangxingou = ivFangxingou;
    this.ivPlay = ivPlay;
    this.ivSelfSupport = ivSelfSupport;
    this.ivSellerPoint = ivSellerPoint;
    this.llBangdanContainer = llBangdanContainer;
    this.llBangdanFlage = llBangdanFlage;
    this.llContainer = llContainer;
    this.llContainerGuess = llContainerGuess;
    this.llOfficeShopLevel = llOfficeShopLevel;
    this.llOfficeStart = llOfficeStart;
    this.pagerPoint = pagerPoint;
    this.pvVideo = pvVideo;
    this.qflTag = qflTag;
    this.qrlSellerPoint = qrlSellerPoint;
    this.rlActivityIcon = rlActivityIcon;
    this.rlVideo = rlVideo;
    this.rootLay = rootLay;
    this.tvAd = tvAd;
    this.tvBangdanPaimingName = tvBangdanPaimingName;
    this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
    this.tvConsult = tvConsult;
    this.tvFestival = tvFestival;
    this.tvOfficeStartLevel = tvOfficeStartLevel;
    this.tvScale = tvScale;
    this.tvSellerPoint = tvSellerPoint;
    this.tvServiceAbandonPrice = tvServiceAbandonPrice;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceFuhao = tvServicePriceFuhao;
    this.tvServicePriceUnit = tvServicePriceUnit;
    this.tvShopName = tvShopName;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same object that bind received, so the caller can place it in a view hierarchy or
   * hand it to whatever hosts the card.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ItemRecommendCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by the inflater to generate layout params for the root;
   * attachToParent true with a null parent is not allowed, because addView is then called on null.
   */
  @NonNull
  public static ItemRecommendCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_recommend_card_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding this layout, whether just inflated or reused, and finds each child
   * with findViewById, which searches the view and its descendants. It throws NullPointerException
   * naming the first absent child, and ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ItemRecommendCardServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the ID that failed. The code after the block runs only after a break, since a full pass
    // returns from inside.
    missingId: {
      // id is assigned before each lookup rather than after, so that on a break it names exactly
      // the child that was not found; swapping the two steps would report the previous child
      // instead.
      id = R.id.img_note_cover;
      ImageView imgNoteCover = rootView.findViewById(id);
      if (imgNoteCover == null) {
        break missingId;
      }

      id = R.id.img_service;
      QMUIRadiusImageView2 imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      // This ID is read from the com.telnoren.parttime R class rather than this module's R. The
      // lookup succeeds only if a descendant of the inflated layout carries that same integer.
      id = com.telnoren.parttime.R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(id);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_brand_flag_icon;
      ImageView ivBrandFlagIcon = rootView.findViewById(id);
      if (ivBrandFlagIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_fangxingou;
      ImageView ivFangxingou = rootView.findViewById(id);
      if (ivFangxingou == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_self_support;
      QMUIRoundButton ivSelfSupport = rootView.findViewById(id);
      if (ivSelfSupport == null) {
        break missingId;
      }

      id = R.id.iv_seller_point;
      ImageView ivSellerPoint = rootView.findViewById(id);
      if (ivSellerPoint == null) {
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

      // Read from the com.telnoren.parttime R class, like iv_bangdan_icon above.
      id = com.telnoren.parttime.R.id.ll_container;
      QMUIRoundRelativeLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container_guess;
      LinearLayout llContainerGuess = rootView.findViewById(id);
      if (llContainerGuess == null) {
        break missingId;
      }

      id = R.id.llOfficeShopLevel;
      QMUIRoundButton llOfficeShopLevel = rootView.findViewById(id);
      if (llOfficeShopLevel == null) {
        break missingId;
      }

      id = R.id.llOfficeStart;
      QMUIRoundLinearLayout llOfficeStart = rootView.findViewById(id);
      if (llOfficeStart == null) {
        break missingId;
      }

      id = R.id.pager_point;
      ViewPaperPointView pagerPoint = rootView.findViewById(id);
      if (pagerPoint == null) {
        break missingId;
      }

      id = R.id.pv_video;
      TextureView pvVideo = rootView.findViewById(id);
      if (pvVideo == null) {
        break missingId;
      }

      // Another ID taken from the com.telnoren.parttime R class.
      id = com.telnoren.parttime.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrl_seller_point;
      QMUIRoundLinearLayout qrlSellerPoint = rootView.findViewById(id);
      if (qrlSellerPoint == null) {
        break missingId;
      }

      id = R.id.rl_activity_icon;
      RelativeLayout rlActivityIcon = rootView.findViewById(id);
      if (rlActivityIcon == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // Also from the com.telnoren.parttime R class; the child is typed as LinearLayout, so a view
      // of another class under this ID throws ClassCastException here instead of breaking to the
      // error path.
      id = com.telnoren.parttime.R.id.root_lay;
      LinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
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

      id = R.id.tv_consult;
      QMUIRoundButton tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      // Bound as an ImageView, so callers get image methods on this field, not text methods.
      id = R.id.tv_festival;
      ImageView tvFestival = rootView.findViewById(id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvOfficeStartLevel;
      TextView tvOfficeStartLevel = rootView.findViewById(id);
      if (tvOfficeStartLevel == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      TextView tvScale = rootView.findViewById(id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_seller_point;
      TextView tvSellerPoint = rootView.findViewById(id);
      if (tvSellerPoint == null) {
        break missingId;
      }

      id = R.id.tv_service_abandon_price;
      TextView tvServiceAbandonPrice = rootView.findViewById(id);
      if (tvServiceAbandonPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      MediumBoldTextView tvServiceName = rootView.findViewById(id);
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

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The last ID comes from the com.taobao.weex R class, so a failure here surfaces only after
      // all thirty-seven earlier lookups have succeeded.
      id = com.taobao.weex.R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups found a view. The root is cast to LinearLayout
      // at this point, so a root of another type fails only here, after every lookup has run.
      return new ItemRecommendCardServiceBinding((LinearLayout) rootView, imgNoteCover, imgService,
          ivBangdanIcon, ivBone, ivBrandFlagIcon, ivChat, ivFangxingou, ivPlay, ivSelfSupport,
          ivSellerPoint, llBangdanContainer, llBangdanFlage, llContainer, llContainerGuess,
          llOfficeShopLevel, llOfficeStart, pagerPoint, pvVideo, qflTag, qrlSellerPoint,
          rlActivityIcon, rlVideo, rootLay, tvAd, tvBangdanPaimingName, tvBangdanPaimingRanking,
          tvConsult, tvFestival, tvOfficeStartLevel, tvScale, tvSellerPoint, tvServiceAbandonPrice,
          tvServiceName, tvServicePrice, tvServicePriceFuhao, tvServicePriceUnit, tvShopName,
          viewpager);
    }
    // getResourceName turns the integer ID into its full package:type/entry name; for example, if
    // img_note_cover is absent, the name ends in id/img_note_cover. If these Resources do not know
    // the ID, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_ad is the first child absent, the message reads "Missing required view
    // with ID: " followed by a name ending in id/tv_ad.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
