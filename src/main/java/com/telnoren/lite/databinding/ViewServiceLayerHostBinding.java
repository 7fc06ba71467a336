/*
 * Holds typed references to the views of the view_service_layer_host layout so callers can reach
 * them without repeated lookups. The two inflate methods build the view tree from that layout and
 * hand its root to bind. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. When all are found, bind passes them to the private constructor, which
 * stores each in a public final field; otherwise bind throws with the resource name of the missing
 * id.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.NoLoopBanner;
import com.telnoren.platform.widget.banner_indicator.RectanglePageIndicator;
import com.alvatia.bundle_server_new.view.SecureShopView;
import com.alvatia.widget.LabelLayout.LabelLayout;
import com.alvatia.widget.NewFlowLayout;
import com.alvatia.widget.ZBJFlowLayout;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private. So every field of a returned binding refers to a view that bind found, and none is
 * null. The fields are final, so a binding keeps pointing at the same views for its whole life,
 * even if those views are later removed from the tree or replaced.
 */
public final class ViewServiceLayerHostBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and handed out through getRoot; bind fills it by
   * casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view bind found for one id, typed as the class bind assigns
   * it to. Callers change these views directly, and nothing in this class keeps the fields in step
   * with the layout after binding.
   */
  @NonNull
  public final ImageView festivalLogo;

  @NonNull
  public final LinearLayout festivalLogoBottom;

  @NonNull
  public final TextView festivalPrice;

  @NonNull
  public final TextView festivalPriceUnit;

  @NonNull
  public final LinearLayout flTag;

  @NonNull
  public final NewFlowLayout flowLayout;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivBangdanIcon;

  @NonNull
  public final ImageView ivBangdanIcon1;

  /**
   * Typed as SecureShopView rather than ImageView, so the view under iv_guarantee must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SecureShopView ivGuarantee;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTagLogo;

  @NonNull
  public final ImageView ivTagLogo1;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final RelativeLayout layoutShop;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ImageView mIvEasyBy;

  @NonNull
  public final LabelLayout mLabelLayout;

  @NonNull
  public final QMUIRoundButton qrbBzj;

  @NonNull
  public final QMUIRoundButton qrbGr;

  @NonNull
  public final QMUIRoundButton qrbPpmd;

  @NonNull
  public final QMUIRoundButton qrbQft;

  @NonNull
  public final QMUIRoundButton qrbQftOld;

  @NonNull
  public final QMUIRoundButton qrbQy;

  @NonNull
  public final QMUIRadiusImageView2 qrivFace;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final RelativeLayout rlTag1;

  @NonNull
  public final NoLoopBanner serviceBanner;

  @NonNull
  public final RectanglePageIndicator serviceBannerIndicator;

  @NonNull
  public final TextView serviceEvaluatedNum;

  @NonNull
  public final LinearLayout serviceGuarantee;

  /**
   * Two flow layout classes are bound: flowLayout as NewFlowLayout and serviceInfoSellPoint as
   * ZBJFlowLayout. If the layout swaps them, bind fails with a cast error, not the missing-view
   * error.
   */
  @NonNull
  public final ZBJFlowLayout serviceInfoSellPoint;

  @NonNull
  public final LinearLayout servicePj;

  @NonNull
  public final LinearLayout servicePjRecom;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceShare;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvEvaTitle;

  @NonNull
  public final TextView tvFestivalTitle;

  @NonNull
  public final TextView tvMoneyBiaoshi;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvReviewAll;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTagContent1;

  @NonNull
  public final TextView tvTagPaiming;

  /**
   * bind passes its arguments by position, in the same order the fields are declared. Adding,
   * removing or reordering a view means changing this parameter list and the call in bind
   * together. Neighbours of the same type, such as the many TextViews, would otherwise be swapped
   * silently with no compile error.
   */
  private ViewServiceLayerHostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView festivalLogo, @NonNull LinearLayout festivalLogoBottom,
      @NonNull TextView festivalPrice, @NonNull TextView festivalPriceUnit,
      @NonNull LinearLayout flTag, @NonNull NewFlowLayout flowLayout,
      @NonNull ImageView ivAddressIcon, @NonNull ImageView ivBangdanIcon,
      @NonNull ImageView ivBangdanIcon1, @NonNull SecureShopView ivGuarantee,
      @NonNull ImageView ivLevel, @NonNull ImageView ivPlay, @NonNull ImageView ivTagLogo,
      @NonNull ImageView ivTagLogo1, @NonNull LinearLayout layoutPrice,
      @NonNull RelativeLayout layoutShop, @NonNull LinearLayout llPrice, @NonNull ImageView mIvEasyBy,
      @NonNull LabelLayout mLabelLayout, @NonNull QMUIRoundButton qrbBzj,
      @NonNull QMUIRoundButton qrbGr, @NonNull QMUIRoundButton qrbPpmd,
      @NonNull QMUIRoundButton qrbQft, @NonNull QMUIRoundButton qrbQftOld,
      @NonNull QMUIRoundButton qrbQy, @NonNull QMUIRadiusImageView2 qrivFace,
      @NonNull RelativeLayout rlTag, @NonNull RelativeLayout rlTag1,
      @NonNull NoLoopBanner serviceBanner, @NonNull RectanglePageIndicator serviceBannerIndicator,
      @NonNull TextView serviceEvaluatedNum, @NonNull LinearLayout serviceGuarantee,
      @NonNull ZBJFlowLayout serviceInfoSellPoint, @NonNull LinearLayout servicePj,
      @NonNull LinearLayout servicePjRecom, @NonNull TextView servicePrice,
      @NonNull TextView serviceShare, @NonNull TextView serviceTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvEndtime, @NonNull TextView tvEvaTitle, @NonNull TextView tvFestivalTitle,
      @NonNull TextView tvMoneyBiaoshi, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvReviewAll, @NonNull TextView tvSaleCount, @NonNull TextView tvShopname,
      @NonNull TextView tvTagContent, @NonNull TextView tvTagContent1,
      @NonNull TextView tvTagPaiming) {
    this.rootView = rootView;
    this.festivalLogo = festivalLogo;
    this.festivalLogoBottom = festivalLogoBottom;
    this.festivalPrice = festivalPrice;
    this.festivalPriceUnit = festivalPriceUnit;
    this.flTag = flTag;
    this.flowLayout = flowLayout;
    this.ivAddressIcon = ivAddressIcon;
    this.ivBangdanIcon = ivBangdanIcon;
    this.ivBangdanIcon1 = ivBangdanIcon1;
    this.ivGuarantee = ivGuarantee;
    this.ivLevel = ivLevel;
    this.ivPlay = ivPlay;
    this.ivTagLogo = ivTagLogo;
    this.ivTagLogo1 = ivTagLogo1;
    this.layoutPrice = layoutPrice;
    this.layoutShop = layoutShop;
    this.llPrice = llPrice;
    this.mIvEasyBy = mIvEasyBy;
    this.mLabelLayout = mLabelLayout;
    this.qrbBzj = qrbBzj;
    this.qrbGr = qrbGr;
    this.qrbPpmd = qrbPpmd;
    this.qrbQft = qrbQft;
    this.qrbQftOld = qrbQftOld;
    this.qrbQy = qrbQy;
    this.qrivFace = qrivFace;
    this.rlTag = rlTag;
    this.rlTag1 = rlTag1;
    this.serviceBanner = serviceBanner;
    this.serviceBannerIndicator = serviceBannerIndicator;
    this.serviceEvaluatedNum = serviceEvaluatedNum;
    this.serviceGuarantee = serviceGuarantee;
    this.serviceInfoSellPoint = serviceInfoSellPoint;
    this.servicePj = servicePj;
    this.servicePjRecom = servicePjRecom;
    this.servicePrice = servicePrice;
    this.serviceShare = serviceShare;
    this.serviceTitle = serviceTitle;
    this.tvAddress = tvAddress;
    this.tvEndtime = tvEndtime;
    this.tvEvaTitle = tvEvaTitle;
    this.tvFestivalTitle = tvFestivalTitle;
    this.tvMoneyBiaoshi = tvMoneyBiaoshi;
    this.tvOriginPrice = tvOriginPrice;
    this.tvReviewAll = tvReviewAll;
    this.tvSaleCount = tvSaleCount;
    this.tvShopname = tvShopname;
    this.tvTagContent = tvTagContent;
    this.tvTagContent1 = tvTagContent1;
    this.tvTagPaiming = tvTagPaiming;
  }

  /**
   * Returns the same view bind received. For a binding made by inflate this is the freshly
   * inflated root, already inside parent when attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * LayoutParams. The view is left detached for the caller to add.
   */
  @NonNull
  public static ViewServiceLayerHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceLayerHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit parent from the root's layout_
    // attributes. Always passing false makes inflate return the inflated root itself, which bind
    // needs, rather than parent, which it would return when attaching.
    View root = inflater.inflate(R.layout.view_service_layer_host, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent reaches addView on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a view is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one made by inflate.
   * findViewById checks rootView itself and then its descendants, so each view may sit at any
   * depth. A view found under the right id but of another class fails the typed assignment with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ViewServiceLayerHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup break to the single error path below, with id
    // still holding the one that failed. When all views are found, the return inside the block
    // ends bind, so control never falls through to the throw.
    missingId: {
      id = R.id.festival_logo;
      ImageView festivalLogo = rootView.findViewById(id);
      // Lookups run in this order and the first null ends the search. If both festival_logo and
      // tvTagPaiming are absent, the break here fires first, the message names festival_logo, and
      // no later lookup is made.
      if (festivalLogo == null) {
        break missingId;
      }

      // Lookups mix ids from com.telnoren.parttime.R and com.telnoren.lite.R. Whichever class an id comes
      // from, its value must match the id used in the inflated layout, or that lookup returns null
      // and bind throws.
      id = com.telnoren.parttime.R.id.festival_logo_bottom;
      LinearLayout festivalLogoBottom = rootView.findViewById(id);
      if (festivalLogoBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.festival_price;
      TextView festivalPrice = rootView.findViewById(id);
      if (festivalPrice == null) {
        break missingId;
      }

      id = R.id.festival_price_unit;
      TextView festivalPriceUnit = rootView.findViewById(id);
      if (festivalPriceUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_tag;
      LinearLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.flowLayout;
      NewFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivAddressIcon;
      ImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_bangdan_icon;
      ImageView ivBangdanIcon = rootView.findViewById(id);
      if (ivBangdanIcon == null) {
        break missingId;
      }

      id = R.id.iv_bangdan_icon1;
      ImageView ivBangdanIcon1 = rootView.findViewById(id);
      if (ivBangdanIcon1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_guarantee;
      SecureShopView ivGuarantee = rootView.findViewById(id);
      if (ivGuarantee == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTagLogo;
      ImageView ivTagLogo = rootView.findViewById(id);
      if (ivTagLogo == null) {
        break missingId;
      }

      id = R.id.ivTagLogo1;
      ImageView ivTagLogo1 = rootView.findViewById(id);
      if (ivTagLogo1 == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_shop;
      RelativeLayout layoutShop = rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvEasyBy;
      ImageView mIvEasyBy = rootView.findViewById(id);
      if (mIvEasyBy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLabelLayout;
      LabelLayout mLabelLayout = rootView.findViewById(id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_bzj;
      QMUIRoundButton qrbBzj = rootView.findViewById(id);
      if (qrbBzj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_gr;
      QMUIRoundButton qrbGr = rootView.findViewById(id);
      if (qrbGr == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_ppmd;
      QMUIRoundButton qrbPpmd = rootView.findViewById(id);
      if (qrbPpmd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_qft;
      QMUIRoundButton qrbQft = rootView.findViewById(id);
      if (qrbQft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_qft_old;
      QMUIRoundButton qrbQftOld = rootView.findViewById(id);
      if (qrbQftOld == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_qy;
      QMUIRoundButton qrbQy = rootView.findViewById(id);
      if (qrbQy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qriv_face;
      QMUIRadiusImageView2 qrivFace = rootView.findViewById(id);
      if (qrivFace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlTag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlTag1;
      RelativeLayout rlTag1 = rootView.findViewById(id);
      if (rlTag1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_banner;
      NoLoopBanner serviceBanner = rootView.findViewById(id);
      if (serviceBanner == null) {
        break missingId;
      }

      id = R.id.service_banner_indicator;
      RectanglePageIndicator serviceBannerIndicator = rootView.findViewById(id);
      if (serviceBannerIndicator == null) {
        break missingId;
      }

      id = R.id.service_evaluated_num;
      TextView serviceEvaluatedNum = rootView.findViewById(id);
      if (serviceEvaluatedNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_guarantee;
      LinearLayout serviceGuarantee = rootView.findViewById(id);
      if (serviceGuarantee == null) {
        break missingId;
      }

      id = R.id.service_info_sell_point;
      ZBJFlowLayout serviceInfoSellPoint = rootView.findViewById(id);
      if (serviceInfoSellPoint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_pj;
      LinearLayout servicePj = rootView.findViewById(id);
      if (servicePj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_pj_recom;
      LinearLayout servicePjRecom = rootView.findViewById(id);
      if (servicePjRecom == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = rootView.findViewById(id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_share;
      TextView serviceShare = rootView.findViewById(id);
      if (serviceShare == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_eva_title;
      TextView tvEvaTitle = rootView.findViewById(id);
      if (tvEvaTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_festival_title;
      TextView tvFestivalTitle = rootView.findViewById(id);
      if (tvFestivalTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_biaoshi;
      TextView tvMoneyBiaoshi = rootView.findViewById(id);
      if (tvMoneyBiaoshi == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_review_all;
      TextView tvReviewAll = rootView.findViewById(id);
      if (tvReviewAll == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sale_count;
      TextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTagContent;
      TextView tvTagContent = rootView.findViewById(id);
      if (tvTagContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTagContent1;
      TextView tvTagContent1 = rootView.findViewById(id);
      if (tvTagContent1 == null) {
        break missingId;
      }

      // Last of the 50 lookups; passing this check means every child view was found.
      id = R.id.tvTagPaiming;
      TextView tvTagPaiming = rootView.findViewById(id);
      if (tvTagPaiming == null) {
        break missingId;
      }

      // rootView is cast here, not checked, so a root that is not a LinearLayout fails with
      // ClassCastException even after all 50 lookups succeed.
      return new ViewServiceLayerHostBinding((LinearLayout) rootView, festivalLogo,
          festivalLogoBottom, festivalPrice, festivalPriceUnit, flTag, flowLayout, ivAddressIcon,
          ivBangdanIcon, ivBangdanIcon1, ivGuarantee, ivLevel, ivPlay, ivTagLogo, ivTagLogo1,
          layoutPrice, layoutShop, llPrice, mIvEasyBy, mLabelLayout, qrbBzj, qrbGr, qrbPpmd, qrbQft,
          qrbQftOld, qrbQy, qrivFace, rlTag, rlTag1, serviceBanner, serviceBannerIndicator,
          serviceEvaluatedNum, serviceGuarantee, serviceInfoSellPoint, servicePj, servicePjRecom,
          servicePrice, serviceShare, serviceTitle, tvAddress, tvEndtime, tvEvaTitle,
          tvFestivalTitle, tvMoneyBiaoshi, tvOriginPrice, tvReviewAll, tvSaleCount, tvShopname,
          tvTagContent, tvTagContent1, tvTagPaiming);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
