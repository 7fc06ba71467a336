/*
 * Binds the views of the adapter_category_search_service_new layout to typed final fields, so
 * callers reach each child without calling findViewById themselves. Either inflate overload
 * creates the layout and hands its root to bind. bind looks up thirty-five children by id in a
 * fixed order and passes them, with the root, to the private constructor. The first id that finds
 * no view stops the lookups and raises a NullPointerException naming that id, so a binding object
 * exists only with every field set.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

/**
 * One instance is made per inflated item tree. Every field is final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
public final class AdapterCategorySearchServiceNewBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is looked up first in bind, so a layout that lacks it fails on bt_look_moreservice
   * before any other id is tried.
   */
  @NonNull
  public final QMUIRoundButton btLookMoreservice;

  @NonNull
  public final ImageView ivFangxingou;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final QMUIRoundLinearLayout llBangdanFlage;

  /**
   * Its id constant comes from the com.telnoren.parttime R class rather than this package's R, as
   * do the ids for qflTag and tvScore.
   */
  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llGuranteeContainerLable;

  @NonNull
  public final QMUIRoundLinearLayout llNoOfficeStart;

  /**
   * The field type must match the class of the view the layout declares under llOfficeShopLevel,
   * because bind assigns the found view straight to a QMUIRoundButton.
   */
  @NonNull
  public final QMUIRoundButton llOfficeShopLevel;

  @NonNull
  public final QMUIRoundLinearLayout llOfficeStart;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final LinearLayout llRightContainer;

  @NonNull
  public final LinearLayout llSalecountContainer;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final QMUIFloatLayout qflTag;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon;

  /**
   * This field is separate from rlItemContainer; bind fills each from its own id, and both ids
   * must be present in the layout.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlItemConntainer;

  @NonNull
  public final RelativeLayout rlItemContainer;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final LinearLayout serviceMainTitle;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBangdanPaimingName;

  @NonNull
  public final TextView tvBangdanPaimingRanking;

  @NonNull
  public final TextView tvClassficationMaintitle;

  @NonNull
  public final TextView tvClassficationSubtitle;

  @NonNull
  public final QMUIRoundButton tvConsult;

  /**
   * The field is typed as MediumBoldTextView, so the view found under its id must be that class
   * for bind to succeed.
   */
  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvNoDirectStartLevel;

  @NonNull
  public final TextView tvOfficeStartLevel;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServicePriceFuhao;

  @NonNull
  public final TextView tvServiceUnit;

  @NonNull
  public final TextView tvShopName;

  /**
   * This is the last view bind looks up, so it is checked only after all other children were
   * found.
   */
  @NonNull
  public final View viewSpaceBottom;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found. The arguments must follow the same order as the call in bind, because many parameters
   * share a type and a swap would still compile while binding fields to the wrong views.
   */
  private AdapterCategorySearchServiceNewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btLookMoreservice, @NonNull ImageView ivFangxingou,
      @NonNull View lineSpace, @NonNull QMUIRoundLinearLayout llBangdanFlage,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llGuranteeContainerLable,
      @NonNull QMUIRoundLinearLayout llNoOfficeStart, @NonNull QMUIRoundButton llOfficeShopLevel,
      @NonNull QMUIRoundLinearLayout llOfficeStart, @NonNull LinearLayout llPriceContainer,
      @NonNull LinearLayout llRightContainer, @NonNull LinearLayout llSalecountContainer,
      @NonNull LinearLayout llScore, @NonNull QMUIFloatLayout qflTag,
      @NonNull QMUIRadiusImageView2 qrivIcon, @NonNull QMUIRoundRelativeLayout rlItemConntainer,
      @NonNull RelativeLayout rlItemContainer, @NonNull RelativeLayout rlRight,
      @NonNull LinearLayout serviceMainTitle, @NonNull TextView tvAd,
      @NonNull TextView tvBangdanPaimingName, @NonNull TextView tvBangdanPaimingRanking,
      @NonNull TextView tvClassficationMaintitle, @NonNull TextView tvClassficationSubtitle,
      @NonNull QMUIRoundButton tvConsult, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvNoDirectStartLevel, @NonNull TextView tvOfficeStartLevel,
      @NonNull TextView tvSaleNum, @NonNull TextView tvScore, @NonNull TextView tvServicePrice,
      @NonNull TextView tvServicePriceFuhao, @NonNull TextView tvServiceUnit,
      @NonNull TextView tvShopName, @NonNull View viewSpaceBottom) {
    this.rootView = rootView;
    this.btLookMoreservice = btLookMoreservice;
    this.ivFangxingou = ivFangxingou;
    this.lineSpace = lineSpace;
    this.llBangdanFlage = llBangdanFlage;
    this.llEvaluate = llEvaluate;
    this.llGuranteeContainerLable = llGuranteeContainerLable;
    this.llNoOfficeStart = llNoOfficeStart;
    this.llOfficeShopLevel = llOfficeShopLevel;
    this.llOfficeStart = llOfficeStart;
    this.llPriceContainer = llPriceContainer;
    this.llRightContainer = llRightContainer;
    this.llSalecountContainer = llSalecountContainer;
    this.llScore = llScore;
    this.qflTag = qflTag;
    this.qrivIcon = qrivIcon;
    this.rlItemConntainer = rlItemConntainer;
    this.rlItemContainer = rlItemContainer;
    this.rlRight = rlRight;
    this.serviceMainTitle = serviceMainTitle;
    this.tvAd = tvAd;
    this.tvBangdanPaimingName = tvBangdanPaimingName;
    this.tvBangdanPaimingRanking = tvBangdanPaimingRanking;
    this.tvClassficationMaintitle = tvClassficationMaintitle;
    this.tvClassficationSubtitle = tvClassficationSubtitle;
    this.tvConsult = tvConsult;
    this.tvName = tvName;
    this.tvNoDirectStartLevel = tvNoDirectStartLevel;
    this.tvOfficeStartLevel = tvOfficeStartLevel;
    this.tvSaleNum = tvSaleNum;
    this.tvScore = tvScore;
    this.tvServicePrice = tvServicePrice;
    this.tvServicePriceFuhao = tvServicePriceFuhao;
    this.tvServiceUnit = tvServiceUnit;
    this.tvShopName = tvShopName;
    this.viewSpaceBottom = viewSpaceBottom;
  }

  /**
   * Returns the root as its concrete LinearLayout type, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root get no container to build params
   * from, and the caller must attach the root itself.
   */
  @NonNull
  public static AdapterCategorySearchServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategorySearchServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here because attachToRoot is passed as false; parent, when given,
    // only supplies the root's layout params.
    View root = inflater.inflate(R.layout.adapter_category_search_service_new, parent, false);
    // The root is attached only after inflation, and only on request; attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the listed ids, whether it was inflated here or elsewhere,
   * since findViewById searches the root and its descendants.
   */
  @NonNull
  public static AdapterCategorySearchServiceNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below, skipping the
    // return, and id still holds the id that failed. For example, if bt_look_moreservice is found
    // but iv_fangxingou is not, the second check breaks with id set to R.id.iv_fangxingou, and the
    // message names that resource.
    missingId: {
      id = R.id.bt_look_moreservice;
      // findViewById is generic, so the result is cast to the declared type on assignment. A view
      // of another class under this id throws ClassCastException before the null check is reached.
      QMUIRoundButton btLookMoreservice = rootView.findViewById(id);
      if (btLookMoreservice == null) {
        break missingId;
      }

      id = R.id.iv_fangxingou;
      ImageView ivFangxingou = rootView.findViewById(id);
      if (ivFangxingou == null) {
        break missingId;
      }

      id = R.id.line_space;
      // This line passes R.id.line_space directly instead of id, which holds the same value, so
      // the failure path still reports line_space.
      View lineSpace = rootView.findViewById(R.id.line_space);
      if (lineSpace == null) {
        break missingId;
      }
      id = R.id.ll_bangdan_flage;
      QMUIRoundLinearLayout llBangdanFlage = rootView.findViewById(id);
      if (llBangdanFlage == null) {
        break missingId;
      }

      // The constant comes from another package's R class, but the lookup still searches this
      // root, so the inflated tree must contain a view with that id value.
      id = com.telnoren.parttime.R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_gurantee_container_lable;
      LinearLayout llGuranteeContainerLable = rootView.findViewById(id);
      if (llGuranteeContainerLable == null) {
        break missingId;
      }

      id = R.id.llNoOfficeStart;
      QMUIRoundLinearLayout llNoOfficeStart = rootView.findViewById(id);
      if (llNoOfficeStart == null) {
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

      id = R.id.ll_price_container;
      LinearLayout llPriceContainer = rootView.findViewById(id);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.ll_right_container;
      LinearLayout llRightContainer = rootView.findViewById(id);
      if (llRightContainer == null) {
        break missingId;
      }

      id = R.id.ll_salecount_container;
      LinearLayout llSalecountContainer = rootView.findViewById(id);
      if (llSalecountContainer == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      // The id is taken from com.telnoren.parttime.R, as for llEvaluate.
      id = com.telnoren.parttime.R.id.qfl_tag;
      QMUIFloatLayout qflTag = rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      id = R.id.qriv_icon;
      QMUIRadiusImageView2 qrivIcon = rootView.findViewById(id);
      if (qrivIcon == null) {
        break missingId;
      }

      // rl_item_conntainer and rl_item_container are distinct ids, and a missing view under either
      // one fails the whole bind.
      id = R.id.rl_item_conntainer;
      QMUIRoundRelativeLayout rlItemConntainer = rootView.findViewById(id);
      if (rlItemConntainer == null) {
        break missingId;
      }

      id = R.id.rl_item_container;
      RelativeLayout rlItemContainer = rootView.findViewById(id);
      if (rlItemContainer == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.service_main_title;
      LinearLayout serviceMainTitle = rootView.findViewById(id);
      if (serviceMainTitle == null) {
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

      id = R.id.tv_classfication_maintitle;
      TextView tvClassficationMaintitle = rootView.findViewById(id);
      if (tvClassficationMaintitle == null) {
        break missingId;
      }

      id = R.id.tv_classfication_subtitle;
      TextView tvClassficationSubtitle = rootView.findViewById(id);
      if (tvClassficationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      QMUIRoundButton tvConsult = rootView.findViewById(id);
      if (tvConsult == null) {
        break missingId;
      }

      // The id constant comes from io.dcloud.base.R, and the view found must be a
      // MediumBoldTextView for the assignment to succeed.
      id = io.dcloud.base.R.id.tv_name;
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoDirectStartLevel;
      TextView tvNoDirectStartLevel = rootView.findViewById(id);
      if (tvNoDirectStartLevel == null) {
        break missingId;
      }

      id = R.id.tvOfficeStartLevel;
      TextView tvOfficeStartLevel = rootView.findViewById(id);
      if (tvOfficeStartLevel == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      // The id again comes from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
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

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_space_bottom;
      // As with line_space, the constant is passed directly; it equals id, so an error still names
      // view_space_bottom.
      View viewSpaceBottom = rootView.findViewById(R.id.view_space_bottom);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout, even though all children were found.
      return new AdapterCategorySearchServiceNewBinding((LinearLayout) rootView, btLookMoreservice,
          ivFangxingou, lineSpace, llBangdanFlage, llEvaluate, llGuranteeContainerLable,
          llNoOfficeStart, llOfficeShopLevel, llOfficeStart, llPriceContainer, llRightContainer,
          llSalecountContainer, llScore, qflTag, qrivIcon, rlItemConntainer, rlItemContainer,
          rlRight, serviceMainTitle, tvAd, tvBangdanPaimingName, tvBangdanPaimingRanking,
          tvClassficationMaintitle, tvClassficationSubtitle, tvConsult, tvName, tvNoDirectStartLevel,
          tvOfficeStartLevel, tvSaleNum, tvScore, tvServicePrice, tvServicePriceFuhao,
          tvServiceUnit, tvShopName, viewSpaceBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
