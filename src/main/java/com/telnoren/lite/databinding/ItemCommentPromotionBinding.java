/*
 * Exposes the twenty-eight children of the item_comment_promotion layout as typed fields, plus the
 * LinearLayout root. Callers get an instance from inflate, which always ends in bind, or call bind
 * directly on a view they have already inflated. bind fetches each id in turn. If every lookup
 * succeeds it passes the views to the private constructor; if one fails it stops at once and
 * throws an exception that names that id. The fields are final and are set only by the
 * constructor, so a binding always refers to the views of one inflated row.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemCommentPromotionBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * icCaseJiao and ivJiao are plain ImageViews. The other four image fields are typed as
   * QMUIRadiusImageView2, so the layout must use that class under their ids.
   */
  @NonNull
  public final ImageView icCaseJiao;

  @NonNull
  public final QMUIRadiusImageView2 ivCase;

  @NonNull
  public final ImageView ivJiao;

  @NonNull
  public final QMUIRadiusImageView2 ivJl;

  @NonNull
  public final QMUIRadiusImageView2 ivService;

  @NonNull
  public final QMUIRadiusImageView2 ivShop;

  @NonNull
  public final LinearLayout lTag;

  /**
   * A QMUIFloatLayout, held apart from the LinearLayout lTag above. Each is found by its own id.
   */
  @NonNull
  public final QMUIFloatLayout qflTag;

  /**
   * Five QMUIRoundButton fields follow. Each must be that class in the layout, because bind
   * assigns the lookup result straight to this type.
   */
  @NonNull
  public final QMUIRoundButton qrbBug;

  @NonNull
  public final QMUIRoundButton qrbCaseOp;

  @NonNull
  public final QMUIRoundButton qrbJlOp;

  @NonNull
  public final QMUIRoundButton qrbScore;

  @NonNull
  public final QMUIRoundButton qrbShopOp;

  /**
   * Four QMUIRoundRelativeLayout containers, looked up one after another in bind.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlCase;

  @NonNull
  public final QMUIRoundRelativeLayout rlJl;

  @NonNull
  public final QMUIRoundRelativeLayout rlService;

  @NonNull
  public final QMUIRoundRelativeLayout rlShop;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvCase, tvJl, tvService and tvShop are typed as MediumBoldTextView. A view of any other class
   * under those ids fails the implicit cast in bind.
   */
  @NonNull
  public final MediumBoldTextView tvCase;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final MediumBoldTextView tvJl;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final MediumBoldTextView tvService;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceFuhao;

  @NonNull
  public final TextView tvServiceUnit;

  @NonNull
  public final MediumBoldTextView tvShop;

  @NonNull
  public final TextView tvShopcount;

  /**
   * Only bind calls this, and only after all twenty-eight lookups have returned non-null views.
   * The parameter order matches the field order and the lookup order, so adding a view means
   * changing the fields, this signature, bind's checks and the final constructor call together.
   */
  private ItemCommentPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icCaseJiao, @NonNull QMUIRadiusImageView2 ivCase,
      @NonNull ImageView ivJiao, @NonNull QMUIRadiusImageView2 ivJl,
      @NonNull QMUIRadiusImageView2 ivService, @NonNull QMUIRadiusImageView2 ivShop,
      @NonNull LinearLayout lTag, @NonNull QMUIFloatLayout qflTag, @NonNull QMUIRoundButton qrbBug,
      @NonNull QMUIRoundButton qrbCaseOp, @NonNull QMUIRoundButton qrbJlOp,
      @NonNull QMUIRoundButton qrbScore, @NonNull QMUIRoundButton qrbShopOp,
      @NonNull QMUIRoundRelativeLayout rlCase, @NonNull QMUIRoundRelativeLayout rlJl,
      @NonNull QMUIRoundRelativeLayout rlService, @NonNull QMUIRoundRelativeLayout rlShop,
      @NonNull TextView tvAddress, @NonNull MediumBoldTextView tvCase,
      @NonNull TextView tvIntro, @NonNull MediumBoldTextView tvJl, @NonNull TextView tvProvider,
      @NonNull MediumBoldTextView tvService, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServicePriceFuhao, @NonNull TextView tvServiceUnit,
      @NonNull MediumBoldTextView tvShop, @NonNull TextView tvShopcount) {
    this.rootView = rootView;
    this.icCaseJiao = icCaseJiao;
    this.ivCase = ivCase;
    this.ivJiao = ivJiao;
    this.ivJl = ivJl;
    this.ivService = ivService;
    this.ivShop = ivShop;
    this.lTag = lTag;
    this.qflTag = qflTag;
    this.qrbBug = qrbBug;
    this.qrbCaseOp = qrbCaseOp;
    this.qrbJlOp = qrbJlOp;
    this.qrbScore = qrbScore;
    this.qrbShopOp = qrbShopOp;
    this.rlCase = rlCase;
    this.rlJl = rlJl;
    this.rlService = rlService;
    this.rlShop = rlShop;
    this.tvAddress = tvAddress;
    this.tvCase = tvCase;
    this.tvIntro = tvIntro;
    this.tvJl = tvJl;
    this.tvProvider = tvProvider;
    this.tvService = tvService;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceFuhao = tvServicePriceFuhao;
    this.tvServiceUnit = tvServiceUnit;
    this.tvShop = tvShop;
    this.tvShopcount = tvShopcount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root itself, and the
    // parent still supplies layout params. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.item_comment_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPromotionBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    missingId: {
      // Lookups run in field order. The first null ends the labeled block, so later ids are never
      // searched.
      id = R.id.ic_case_jiao;
      ImageView icCaseJiao = rootView.findViewById(id);
      if (icCaseJiao == null) {
        break missingId;
      }

      // iv_case, iv_jl, qfl_tag, tv_address, tv_case and tv_intro are read from another module's R
      // class rather than this module's R. The lookup uses whatever integer that class defines.
      id = com.telnoren.parttime.R.id.iv_case;
      QMUIRadiusImageView2 ivCase = rootView.findViewById(id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.iv_jiao;
      ImageView ivJiao = rootView.findViewById(id);
      if (ivJiao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_jl;
      QMUIRadiusImageView2 ivJl = rootView.findViewById(id);
      if (ivJl == null) {
        break missingId;
      }

      id = R.id.iv_service;
      QMUIRadiusImageView2 ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      QMUIRadiusImageView2 ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.l_tag;
      LinearLayout lTag = rootView.findViewById(id);
      if (lTag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qrb_bug;
      QMUIRoundButton qrbBug = rootView.findViewById(id);
      if (qrbBug == null) {
        break missingId;
      }

      id = R.id.qrb_case_op;
      QMUIRoundButton qrbCaseOp = rootView.findViewById(id);
      if (qrbCaseOp == null) {
        break missingId;
      }

      id = R.id.qrb_jl_op;
      QMUIRoundButton qrbJlOp = rootView.findViewById(id);
      if (qrbJlOp == null) {
        break missingId;
      }

      id = R.id.qrb_score;
      QMUIRoundButton qrbScore = rootView.findViewById(id);
      if (qrbScore == null) {
        break missingId;
      }

      id = R.id.qrb_shop_op;
      QMUIRoundButton qrbShopOp = rootView.findViewById(id);
      if (qrbShopOp == null) {
        break missingId;
      }

      id = R.id.rl_case;
      QMUIRoundRelativeLayout rlCase = rootView.findViewById(id);
      if (rlCase == null) {
        break missingId;
      }

      id = R.id.rl_jl;
      QMUIRoundRelativeLayout rlJl = rootView.findViewById(id);
      if (rlJl == null) {
        break missingId;
      }

      id = R.id.rl_service;
      QMUIRoundRelativeLayout rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      QMUIRoundRelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_case;
      // findViewById infers its return type from the assignment, so a wrong view class under this
      // id throws ClassCastException here rather than taking the missing-view path.
      MediumBoldTextView tvCase = rootView.findViewById(id);
      if (tvCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      MediumBoldTextView tvJl = rootView.findViewById(id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = rootView.findViewById(id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_service;
      MediumBoldTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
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

      id = R.id.tv_service_unit;
      TextView tvServiceUnit = rootView.findViewById(id);
      if (tvServiceUnit == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      MediumBoldTextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shopcount;
      TextView tvShopcount = rootView.findViewById(id);
      if (tvShopcount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemCommentPromotionBinding((LinearLayout) rootView, icCaseJiao, ivCase, ivJiao,
          ivJl, ivService, ivShop, lTag, qflTag, qrbBug, qrbCaseOp, qrbJlOp, qrbScore, qrbShopOp,
          rlCase, rlJl, rlService, rlShop, tvAddress, tvCase, tvIntro, tvJl, tvProvider, tvService,
          tvServicePrice, tvServicePriceFuhao, tvServiceUnit, tvShop, tvShopcount);
    }
    // id holds the last id tried, which is the one whose lookup returned null. For example, if
    // only tv_shop is absent, twenty-six checks pass, the twenty-seventh breaks, and the message
    // names tv_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
