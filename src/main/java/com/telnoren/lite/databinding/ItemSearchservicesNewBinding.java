/*
 * Holds direct references to views of the item_searchservices_new layout, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree from
 * that layout and hands its root to bind, or a caller passes an existing root to bind directly.
 * bind looks up forty-four views by id in a fixed order. It throws a NullPointerException naming
 * the first id it cannot find; otherwise it passes all of them with the root to the private
 * constructor. Every field is final, so the references never change after construction, though the
 * views themselves stay mutable.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.alvatia.utils.MediumBoldTextView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. With no public constructor, instances come only from inflate or bind.
 */
public final class ItemSearchservicesNewBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and returned by getRoot, while every child
   * reference below is public.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View imSpaceLine;

  @NonNull
  public final ImageView imgNoteCover;

  @NonNull
  public final QMUIRadiusImageView imgService;

  @NonNull
  public final FrameLayout imgServiceLay;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Declared as QMUIRoundButton despite its iv prefix; the layout's view must match the field
   * type, not the name.
   */
  @NonNull
  public final QMUIRoundButton ivSelfSupport;

  @NonNull
  public final QMUIRadiusImageView ivShopHeader;

  @NonNull
  public final LinearLayout llBangdanContainer;

  @NonNull
  public final QMUIRoundLinearLayout llBangdanFlage;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llGuranteeContainerLable;

  @NonNull
  public final QMUIRoundLinearLayout llNoOfficeStart;

  /**
   * Declared as QMUIRoundButton despite its ll prefix; bind's assignment checks the type, not the
   * name.
   */
  @NonNull
  public final QMUIRoundButton llOfficeShopLevel;

  @NonNull
  public final QMUIRoundLinearLayout llOfficeStart;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSalecountContainer;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final QMUIRoundLinearLayout llSeller;

  @NonNull
  public final LinearLayout llServiceName;

  /**
   * A TextureView, which shows content streamed into its SurfaceTexture inside the normal view
   * hierarchy. The binding only holds this reference and does not connect it to rlVideo or ivPlay.
   */
  @NonNull
  public final TextureView pvVideo;

  /**
   * A QMUIFloatLayout whose id bind resolves through com.telnoren.parttime.R rather than the app's
   * own R class.
   */
  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final RelativeLayout rlActivityIcon;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * A LinearLayout here, while the item_searchusers binding types its root_lay as RelativeLayout;
   * each binding requires the view to match its own declared type.
   */
  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final RelativeLayout serviceLay;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBangdanPaimingName;

  @NonNull
  public final TextView tvBangdanPaimingRanking;

  @NonNull
  public final QMUIRoundButton tvConsult;

  @NonNull
  public final TextView tvNoDirectStartLevel;

  @NonNull
  public final TextView tvOfficeStartLevel;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvServiceAbandonPrice;

  /**
   * The only view here typed from com.alvatia.utils; a plain TextView under tv_service_name would
   * fail bind's assignment.
   */
  @NonNull
  public final MediumBoldTextView tvServiceName;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceFuhao;

  @NonNull
  public final TextView tvServiceUnit;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so only bind creates instances. It stores each argument as given and does no null
   * checks of its own; it relies on bind having rejected every null lookup first.
   */
  private ItemSearchservicesNewBinding(@NonNull RelativeLayout rootView, @NonNull View imSpaceLine,
      @NonNull ImageView imgNoteCover, @NonNull QMUIRadiusImageView imgService,
      @NonNull FrameLayout imgServiceLay, @NonNull ImageView ivBone, @NonNull ImageView ivChat,
      @NonNull ImageView ivFangxingou, @NonNull ImageView ivPlay,
      @NonNull QMUIRoundButton ivSelfSupport, @NonNull QMUIRadiusImageView ivShopHeader,
      @NonNull LinearLayout llBangdanContainer, @NonNull QMUIRoundLinearLayout llBangdanFlage,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llGuranteeContainerLable,
      @NonNull QMUIRoundLinearLayout llNoOfficeStart, @NonNull QMUIRoundButton llOfficeShopLevel,
      @NonNull QMUIRoundLinearLayout llOfficeStart, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSalecountContainer, @NonNull LinearLayout llScore,
      @NonNull QMUIRoundLinearLayout llSeller, @NonNull LinearLayout llServiceName,
      @NonNull TextureView pvVideo, @NonNull QMUIFloatLayout qflTag,
      @NonNull RelativeLayout rlActivityIcon, @NonNull RelativeLayout rlVideo,
      @NonNull LinearLayout rootLay, @NonNull RelativeLayout serviceLay, @NonNull TextView tvAd,
      @NonNull TextView tvBangdanPaimingName, @NonNull TextView tvBangdanPaimingRanking,
      @NonNull QMUIRoundButton tvConsult, @NonNull TextView tvNoDirectStartLevel,
      @NonNull TextView tvOfficeStartLevel, @NonNull TextView tvSaleNum, @NonNull TextView tvScore,
      @NonNull TextView tvSellerName, @NonNull TextView tvServiceAbandonPrice,
      @NonNull MediumBoldTextView tvServiceName, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServicePriceFuhao, @NonNull TextView tvServiceUnit,
      @NonNull TextView tvShopName, @NonNull TextView tvTop) {
    // The root exactly as bind received it, after bind's cast to RelativeLayout.
    this.rootView = rootView;
    this.imSpaceLine = imSpaceLine;
    this.imgNoteCover = imgNoteCover;
    this.imgService = imgService;
    this.imgServiceLay = imgServiceLay;
    this.ivBone = ivBone;
    this.ivChat = ivChat;
    this.ivFangxingou = ivFangxingou;
    this.ivPlay = ivPlay;
    this.ivSelfSupport = ivSelfSupport;
    this.ivShopHeader = ivShopHeader;
    this.llBangdanContainer = llBangdanContainer;
    this.llBangdanFlage = llBangdanFlage;
    this.llEvaluate = llEvaluate;
    this.llGuranteeContainerLable = llGuranteeContainerLable;
    this.llNoOfficeStart = llNoOfficeStart;
    this.llOfficeShopLevel = llOfficeShopLevel;
    this.llOfficeStart = llOfficeStart;
    this.llRight = llRight;
    this.llSalecountContainer = llSalecountContainer;
    this.llScore = llScore;
    this.llSeller = llSeller;
    this.llServiceName = llServiceName;
    this.pvVideo = pvVideo;
    this.qflTag = qflTag;
    this.rlActivityIcon = rlActivityIcon;
    this.rlVideo = rlVideo;
    this.rootLay = rootLay;
    this.serviceLay = serviceLay;
    this.tvAd = tvAd;
    this.tvBangdanPaimingName = tvBangdanPaimingName;
    this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
    this.tvConsult = tvConsult;
    this.tvNoDirectStartLevel = tvNoDirectStartLevel;
    this.tvOfficeStartLevel = tvOfficeStartLevel;
    this.tvSaleNum = tvSaleNum;
    this.tvScore = tvScore;
    this.tvSellerName = tvSellerName;
    this.tvServiceAbandonPrice = tvServiceAbandonPrice;
    this.tvServiceName = tvServiceName;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceFuhao = tvServicePriceFuhao;
    this.tvServiceUnit = tvServiceUnit;
    this.tvShopName = tvShopName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call, the one bind was given.
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated root therefore gets no
   * layout params from a parent and is left detached, and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ItemSearchservicesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchservicesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root from its XML
    // attributes. attachToRoot is always false here, and attaching, when asked, happens in the
    // next step instead.
    View root = inflater.inflate(R.layout.item_searchservices_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound whether or not it was attached, and bind sees the same root either way.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout. findViewById searches rootView and all
   * its descendants, so the ids may sit at any depth. Each result is assigned to a variable of the
   * field's declared type. A view of another class under one of these ids therefore throws
   * ClassCastException at that assignment and never reaches the missing-view path.
   */
  @NonNull
  public static ItemSearchservicesNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that just
    // failed. A full pass returns from inside it, so the code after the block runs only on
    // failure. For example, if iv_chat is absent, the five earlier lookups succeed, id is set to
    // R.id.iv_chat, the break fires and later ids are never checked. Only the first missing view
    // is ever reported.
    missingId: {
      id = R.id.imSpaceLine;
      View imSpaceLine = rootView.findViewById(R.id.imSpaceLine);
      if (imSpaceLine == null) {
        break missingId;
      }

      id = R.id.img_note_cover;
      ImageView imgNoteCover = rootView.findViewById(R.id.img_note_cover);
      if (imgNoteCover == null) {
        break missingId;
      }

      id = R.id.img_service;
      QMUIRadiusImageView imgService = rootView.findViewById(R.id.img_service);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.img_service_lay;
      FrameLayout imgServiceLay = rootView.findViewById(R.id.img_service_lay);
      if (imgServiceLay == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(R.id.iv_bone);
      if (ivBone == null) {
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

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(R.id.iv_play);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_self_support;
      QMUIRoundButton ivSelfSupport = rootView.findViewById(R.id.iv_self_support);
      if (ivSelfSupport == null) {
        break missingId;
      }

      id = R.id.iv_shop_header;
      QMUIRadiusImageView ivShopHeader = rootView.findViewById(R.id.iv_shop_header);
      if (ivShopHeader == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_container;
      LinearLayout llBangdanContainer = rootView.findViewById(R.id.ll_bangdan_container);
      if (llBangdanContainer == null) {
        break missingId;
      }

      id = R.id.ll_bangdan_flage;
      QMUIRoundLinearLayout llBangdanFlage = rootView.findViewById(R.id.ll_bangdan_flage);
      if (llBangdanFlage == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R rather than com.telnoren.lite.R. The view in the layout
      // must carry that same id value or this lookup fails.
      id = com.telnoren.parttime.R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(com.telnoren.parttime.R.id.ll_evaluate);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_gurantee_container_lable;
      LinearLayout llGuranteeContainerLable = rootView.findViewById(R.id.ll_gurantee_container_lable);
      if (llGuranteeContainerLable == null) {
        break missingId;
      }

      // These three ids use camelCase names while most others use underscores; each lookup must
      // use the name exactly as the R class declares it.
      id = R.id.llNoOfficeStart;
      QMUIRoundLinearLayout llNoOfficeStart = rootView.findViewById(R.id.llNoOfficeStart);
      if (llNoOfficeStart == null) {
        break missingId;
      }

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

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(R.id.ll_right);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_salecount_container;
      LinearLayout llSalecountContainer = rootView.findViewById(R.id.ll_salecount_container);
      if (llSalecountContainer == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(R.id.ll_score);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_seller;
      QMUIRoundLinearLayout llSeller = rootView.findViewById(R.id.ll_seller);
      if (llSeller == null) {
        break missingId;
      }

      id = R.id.ll_service_name;
      LinearLayout llServiceName = rootView.findViewById(R.id.ll_service_name);
      if (llServiceName == null) {
        break missingId;
      }

      // The TextureView is found like any other view; the lookup does not depend on whether a
      // surface is ready yet.
      id = R.id.pv_video;
      TextureView pvVideo = rootView.findViewById(R.id.pv_video);
      if (pvVideo == null) {
        break missingId;
      }

      // Also resolved through com.telnoren.parttime.R, under the same rule as ll_evaluate.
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

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(R.id.rl_video);
      if (rlVideo == null) {
        break missingId;
      }

      // Resolved through com.telnoren.parttime.R as well, and distinct from rootView even though the
      // name is similar.
      id = com.telnoren.parttime.R.id.root_lay;
      LinearLayout rootLay = rootView.findViewById(com.telnoren.parttime.R.id.root_lay);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.service_lay;
      RelativeLayout serviceLay = rootView.findViewById(R.id.service_lay);
      if (serviceLay == null) {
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

      id = R.id.tvNoDirectStartLevel;
      TextView tvNoDirectStartLevel = rootView.findViewById(R.id.tvNoDirectStartLevel);
      if (tvNoDirectStartLevel == null) {
        break missingId;
      }

      id = R.id.tvOfficeStartLevel;
      TextView tvOfficeStartLevel = rootView.findViewById(R.id.tvOfficeStartLevel);
      if (tvOfficeStartLevel == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(R.id.tv_sale_num);
      if (tvSaleNum == null) {
        break missingId;
      }

      // tv_score is another id taken from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.tv_score;
      TextView tvScore = rootView.findViewById(com.telnoren.parttime.R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = rootView.findViewById(R.id.tv_seller_name);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tv_service_abandon_price;
      TextView tvServiceAbandonPrice = rootView.findViewById(R.id.tv_service_abandon_price);
      if (tvServiceAbandonPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      MediumBoldTextView tvServiceName = rootView.findViewById(R.id.tv_service_name);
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

      id = R.id.tv_service_unit;
      TextView tvServiceUnit = rootView.findViewById(R.id.tv_service_unit);
      if (tvServiceUnit == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      // Last lookup. Past it, every local the constructor needs is non-null.
      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(R.id.tv_top);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only after all forty-four lookups return non-null. The cast requires the layout's
      // top-level view to be a RelativeLayout; any other root class throws ClassCastException
      // here, after every lookup has passed. Arguments are positional and must follow the
      // constructor's parameter order, and many share the TextView type. A swapped pair would
      // still compile but would bind the wrong views.
      return new ItemSearchservicesNewBinding((RelativeLayout) rootView, imSpaceLine, imgNoteCover,
          imgService, imgServiceLay, ivBone, ivChat, ivFangxingou, ivPlay, ivSelfSupport,
          ivShopHeader, llBangdanContainer, llBangdanFlage, llEvaluate, llGuranteeContainerLable,
          llNoOfficeStart, llOfficeShopLevel, llOfficeStart, llRight, llSalecountContainer, llScore,
          llSeller, llServiceName, pvVideo, qflTag, rlActivityIcon, rlVideo, rootLay, serviceLay,
          tvAd, tvBangdanPaimingName, tvBangdanPaimingRanking, tvConsult, tvNoDirectStartLevel,
          tvOfficeStartLevel, tvSaleNum, tvScore, tvSellerName, tvServiceAbandonPrice,
          tvServiceName, tvServicePrice, tvServicePriceFuhao, tvServiceUnit, tvShopName, tvTop);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message identifies the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate or bind get no
    // compile-time warning of it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
