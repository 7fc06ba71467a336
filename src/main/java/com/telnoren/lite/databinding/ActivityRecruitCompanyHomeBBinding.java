/*
 * Binds the activity_recruit_company_home_b layout, which is the largest holder here with eighteen
 * views under a LinearLayout root. The views are nine XItemView rows, three images, two
 * LinearLayout groups and four text views. The inflate overloads inflate the layout and delegate
 * to bind. Bind finds each view in alphabetical field order and throws on the first missing id,
 * naming it. Only a complete set reaches the private constructor, so every field of a returned
 * instance refers to a view inside the root.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.alvatia.bundle_recruit.view.XItemView;

public final class ActivityRecruitCompanyHomeBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of nine XItemView fields, itemAlbum through itemWorkTime; each lookup casts to
   * XItemView, so a different view class under any of these ids throws ClassCastException.
   */
  @NonNull
  public final XItemView itemAlbum;

  @NonNull
  public final XItemView itemBaseInfo;

  @NonNull
  public final XItemView itemBrand;

  @NonNull
  public final XItemView itemFinance;

  @NonNull
  public final XItemView itemIndustry;

  @NonNull
  public final XItemView itemIntroduce;

  @NonNull
  public final XItemView itemSize;

  @NonNull
  public final XItemView itemWelfare;

  @NonNull
  public final XItemView itemWorkTime;

  @NonNull
  public final ImageView ivBack;

  /**
   * Rounded QMUI image view; its id comes from com.telnoren.parttime.R.
   */
  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final ImageView ivStatus;

  /**
   * layoutBaseInfo and layoutCompany are typed as LinearLayout and must be declared with that
   * class or a subclass in the layout.
   */
  @NonNull
  public final LinearLayout layoutBaseInfo;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  /**
   * The nineteen arguments share types, with nine XItemViews and four TextViews in a row, so
   * swapping two of them still compiles; bind passes them in field order.
   */
  private ActivityRecruitCompanyHomeBBinding(@NonNull LinearLayout rootView,
      @NonNull XItemView itemAlbum, @NonNull XItemView itemBaseInfo, @NonNull XItemView itemBrand,
      @NonNull XItemView itemFinance, @NonNull XItemView itemIndustry,
      @NonNull XItemView itemIntroduce, @NonNull XItemView itemSize, @NonNull XItemView itemWelfare,
      @NonNull XItemView itemWorkTime, @NonNull ImageView ivBack,
      @NonNull QMUIRadiusImageView ivLogo, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layoutBaseInfo, @NonNull LinearLayout layoutCompany,
      @NonNull TextView tvFailReason, @NonNull TextView tvIntroduce, @NonNull TextView tvManager,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemAlbum = itemAlbum;
    this.itemBaseInfo = itemBaseInfo;
    this.itemBrand = itemBrand;
    this.itemFinance = itemFinance;
    this.itemIndustry = itemIndustry;
    this.itemIntroduce = itemIntroduce;
    this.itemSize = itemSize;
    this.itemWelfare = itemWelfare;
    this.itemWorkTime = itemWorkTime;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.layoutBaseInfo = layoutBaseInfo;
    this.layoutCompany = layoutCompany;
    this.tvFailReason = tvFailReason;
    this.tvIntroduce = tvIntroduce;
    this.tvManager = tvManager;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitCompanyHomeBBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; without a parent the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitCompanyHomeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only when asked, so a null parent is allowed
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_recruit_company_home_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitCompanyHomeBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup assigns id before searching, so a break always reports the id of the view just
    // missed.
    missingId: {
      // The nine item rows come first, so a missing item_album is reported even if later views are
      // also absent.
      id = R.id.item_album;
      XItemView itemAlbum = rootView.findViewById(id);
      if (itemAlbum == null) {
        break missingId;
      }

      id = R.id.item_base_info;
      XItemView itemBaseInfo = rootView.findViewById(id);
      if (itemBaseInfo == null) {
        break missingId;
      }

      id = R.id.item_brand;
      XItemView itemBrand = rootView.findViewById(id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.item_finance;
      XItemView itemFinance = rootView.findViewById(id);
      if (itemFinance == null) {
        break missingId;
      }

      id = R.id.item_industry;
      XItemView itemIndustry = rootView.findViewById(id);
      if (itemIndustry == null) {
        break missingId;
      }

      id = R.id.item_introduce;
      XItemView itemIntroduce = rootView.findViewById(id);
      if (itemIntroduce == null) {
        break missingId;
      }

      id = R.id.item_size;
      XItemView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_welfare;
      XItemView itemWelfare = rootView.findViewById(id);
      if (itemWelfare == null) {
        break missingId;
      }

      id = R.id.item_work_time;
      XItemView itemWorkTime = rootView.findViewById(id);
      if (itemWorkTime == null) {
        break missingId;
      }

      // iv_back comes from com.telnoren.base.R and iv_logo from com.telnoren.parttime.R; each
      // matches only while its value equals this layout's id.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_logo;
      QMUIRadiusImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_base_info;
      LinearLayout layoutBaseInfo = rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      id = R.id.layout_company;
      LinearLayout layoutCompany = rootView.findViewById(id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      // tv_name is read from io.dcloud.base.R, a third R class, under the same equal-value rule.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root class.
      return new ActivityRecruitCompanyHomeBBinding((LinearLayout) rootView, itemAlbum, itemBaseInfo,
          itemBrand, itemFinance, itemIndustry, itemIntroduce, itemSize, itemWelfare, itemWorkTime,
          ivBack, ivLogo, ivStatus, layoutBaseInfo, layoutCompany, tvFailReason, tvIntroduce,
          tvManager, tvName);
    }
    // Builds the message from getResourceName, which throws Resources.NotFoundException if the id
    // is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
