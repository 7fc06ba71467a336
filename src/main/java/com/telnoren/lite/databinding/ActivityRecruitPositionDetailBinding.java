/*
 * Wraps the activity_recruit_position_detail layout in an object with one typed field per required
 * view. Callers either inflate the layout through one of the two inflate methods or hand an
 * existing view tree to bind. Both paths end in bind, which looks each view up once and checks it,
 * so all later access goes through fields instead of repeated findViewById calls. If any required
 * view is absent, no object is built and a NullPointerException names the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Instances exist only once every lookup in bind has succeeded, so each public field refers to a
 * live, non-null view inside the tree returned by getRoot.
 */
public final class ActivityRecruitPositionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * LinearLayout, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCompanyNameEdit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivHrHeader;

  @NonNull
  public final ImageView ivHrNameEdit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBtnSelf;

  @NonNull
  public final LinearLayout llCommunication;

  /**
   * Declared with the QMUI rounded subtype, so code using this field can reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final QMUIRoundLinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llFailReason;

  @NonNull
  public final QMUIRoundLinearLayout llHrInfo;

  @NonNull
  public final LinearLayout llWarning;

  /**
   * Like searchFindTagLayPosition, a QMUIFloatLayout, which arranges its children in rows that
   * wrap.
   */
  @NonNull
  public final QMUIFloatLayout qflBenefitsPosition;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final QMUIFloatLayout searchFindTagLayPosition;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvHrName;

  @NonNull
  public final TextView tvHrStatus;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPositionDetail;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id and does no cast for
   * it.
   */
  @NonNull
  public final View vBtnDeline;

  /**
   * Private so that bind is the only way in; the parameter order here must match bind's
   * constructor call exactly, because several parameters share a type and a swap would still
   * compile.
   */
  private ActivityRecruitPositionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack, @NonNull ImageView ivAddress,
      @NonNull ImageView ivCompanyNameEdit, @NonNull ImageView ivDelete, @NonNull ImageView ivFav,
      @NonNull ImageView ivHrHeader, @NonNull ImageView ivHrNameEdit, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBtnSelf, @NonNull LinearLayout llCommunication,
      @NonNull QMUIRoundLinearLayout llCompanyInfo, @NonNull LinearLayout llFailReason,
      @NonNull QMUIRoundLinearLayout llHrInfo, @NonNull LinearLayout llWarning,
      @NonNull QMUIFloatLayout qflBenefitsPosition, @NonNull ScrollView scrollView,
      @NonNull QMUIFloatLayout searchFindTagLayPosition, @NonNull TextView tvAddress,
      @NonNull TextView tvBackground, @NonNull TextView tvCommunication,
      @NonNull TextView tvCompanyContent, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyShortName, @NonNull TextView tvEdit,
      @NonNull TextView tvFailReason, @NonNull TextView tvHrName, @NonNull TextView tvHrStatus,
      @NonNull TextView tvNeed, @NonNull TextView tvPayment, @NonNull TextView tvPositionDetail,
      @NonNull TextView tvPositionName, @NonNull TextView tvPositionType,
      @NonNull TextView tvStatus, @NonNull TextView tvUpdate, @NonNull View vBtnDeline) {
    // The constructor only stores the references it is given and does no lookups or checks of its
    // own.
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivAddress = ivAddress;
    this.ivCompanyNameEdit = ivCompanyNameEdit;
    this.ivDelete = ivDelete;
    this.ivFav = ivFav;
    this.ivHrHeader = ivHrHeader;
    this.ivHrNameEdit = ivHrNameEdit;
    this.ivShare = ivShare;
    this.llBtnSelf = llBtnSelf;
    this.llCommunication = llCommunication;
    this.llCompanyInfo = llCompanyInfo;
    this.llFailReason = llFailReason;
    this.llHrInfo = llHrInfo;
    this.llWarning = llWarning;
    this.qflBenefitsPosition = qflBenefitsPosition;
    this.scrollView = scrollView;
    this.searchFindTagLayPosition = searchFindTagLayPosition;
    this.tvAddress = tvAddress;
    this.tvBackground = tvBackground;
    this.tvCommunication = tvCommunication;
    this.tvCompanyContent = tvCompanyContent;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvEdit = tvEdit;
    this.tvFailReason = tvFailReason;
    this.tvHrName = tvHrName;
    this.tvHrStatus = tvHrStatus;
    this.tvNeed = tvNeed;
    this.tvPayment = tvPayment;
    this.tvPositionDetail = tvPositionDetail;
    this.tvPositionName = tvPositionName;
    this.tvPositionType = tvPositionType;
    this.tvStatus = tvStatus;
    this.tvUpdate = tvUpdate;
    this.vBtnDeline = vBtnDeline;
  }

  /**
   * Returns the root of the bound tree, which is the view to pass to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout_ attributes have no parent to be resolved against,
   * and the new tree is not attached anywhere.
   */
  @NonNull
  public static ActivityRecruitPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters, and also as the place to add the tree when
   * attachToParent is true; in that case the parent must not be null, or addView fails.
   */
  @NonNull
  public static ActivityRecruitPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root view itself is returned rather than the
    // parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_recruit_position_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are separate steps, so bind can also be used on a tree inflated
    // elsewhere.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order, and fails at the
   * first id that findViewById cannot find.
   */
  @NonNull
  public static ActivityRecruitPositionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block gives a single exit for every missing view: a break skips the rest of the
    // lookups and the return and lands on the error code below, with id still holding the id that
    // failed.
    missingId: {
      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        // For example, if head_layout and img_back are found but iv_address is not, id holds the
        // iv_address id at this point, the thirty-four later lookups never run, and the exception
        // message names iv_address.
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_address;
      ImageView ivAddress = (ImageView) rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_company_name_edit;
      ImageView ivCompanyNameEdit = (ImageView) rootView.findViewById(id);
      if (ivCompanyNameEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = (ImageView) rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_hr_header;
      ImageView ivHrHeader = (ImageView) rootView.findViewById(id);
      if (ivHrHeader == null) {
        break missingId;
      }

      id = R.id.iv_hr_name_edit;
      ImageView ivHrNameEdit = (ImageView) rootView.findViewById(id);
      if (ivHrNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_btn_self;
      LinearLayout llBtnSelf = (LinearLayout) rootView.findViewById(id);
      if (llBtnSelf == null) {
        break missingId;
      }

      id = R.id.ll_communication;
      LinearLayout llCommunication = (LinearLayout) rootView.findViewById(id);
      if (llCommunication == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      // The cast is checked at run time, so if the view under this id is of another class, bind
      // throws ClassCastException rather than the missing-view error.
      QMUIRoundLinearLayout llCompanyInfo = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_fail_reason;
      LinearLayout llFailReason = (LinearLayout) rootView.findViewById(id);
      if (llFailReason == null) {
        break missingId;
      }

      id = R.id.ll_hr_info;
      QMUIRoundLinearLayout llHrInfo = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (llHrInfo == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = (LinearLayout) rootView.findViewById(id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.qfl_benefits_position;
      QMUIFloatLayout qflBenefitsPosition = (QMUIFloatLayout) rootView.findViewById(id);
      if (qflBenefitsPosition == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_find_tag_lay_position;
      QMUIFloatLayout searchFindTagLayPosition = (QMUIFloatLayout) rootView.findViewById(id);
      if (searchFindTagLayPosition == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = (TextView) rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      TextView tvCommunication = (TextView) rootView.findViewById(id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_company_content;
      TextView tvCompanyContent = (TextView) rootView.findViewById(id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_short_name;
      TextView tvCompanyShortName = (TextView) rootView.findViewById(id);
      if (tvCompanyShortName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = (TextView) rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_hr_name;
      TextView tvHrName = (TextView) rootView.findViewById(id);
      if (tvHrName == null) {
        break missingId;
      }

      id = R.id.tv_hr_status;
      TextView tvHrStatus = (TextView) rootView.findViewById(id);
      if (tvHrStatus == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = (TextView) rootView.findViewById(id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = (TextView) rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_position_detail;
      TextView tvPositionDetail = (TextView) rootView.findViewById(id);
      if (tvPositionDetail == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = (TextView) rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_type;
      TextView tvPositionType = (TextView) rootView.findViewById(id);
      if (tvPositionType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = (TextView) rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.v_btn_deline;
      // No cast is needed here because the field is typed as View.
      View vBtnDeline = rootView.findViewById(id);
      if (vBtnDeline == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned non-null; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRecruitPositionDetailBinding((LinearLayout) rootView, headLayout, imgBack,
          ivAddress, ivCompanyNameEdit, ivDelete, ivFav, ivHrHeader, ivHrNameEdit, ivShare,
          llBtnSelf, llCommunication, llCompanyInfo, llFailReason, llHrInfo, llWarning,
          qflBenefitsPosition, scrollView, searchFindTagLayPosition, tvAddress, tvBackground,
          tvCommunication, tvCompanyContent, tvCompanyName, tvCompanyShortName, tvEdit,
          tvFailReason, tvHrName, tvHrStatus, tvNeed, tvPayment, tvPositionDetail, tvPositionName,
          tvPositionType, tvStatus, tvUpdate, vBtnDeline);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the message
    // readable; it is only called on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get back a
    // binding with some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
