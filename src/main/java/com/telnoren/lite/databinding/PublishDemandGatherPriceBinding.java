/*
 * Binds the publish_demand_gather_price layout by holding final references to 19 of its child
 * views plus the root LinearLayout. Both inflate overloads produce a root and pass it to bind, and
 * bind is the only path to the private constructor. bind looks up each ID in a fixed order and
 * stops at the first one that cannot be found, throwing a NullPointerException that names it. The
 * IDs come from three R classes (this app's, com.telnoren.parttime and com.telnoren.base), so the
 * layout must define each view under the matching name.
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

import com.telnoren.lite.R;

/**
 * An instance is tied to the single view tree passed to bind; each inflation of the layout needs
 * its own bind call.
 */
public final class PublishDemandGatherPriceBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView, RelativeLayout and TextView fields are filled by assignment from findViewById, so a
   * view of a different class under one of these IDs fails inside bind.
   */
  @NonNull
  public final ImageView ivChoiceLikeStatus;

  @NonNull
  public final ImageView ivChoiceNoLikeStatus;

  @NonNull
  public final ImageView ivModeEdit;

  @NonNull
  public final ImageView ivPricenumberEdit;

  @NonNull
  public final ImageView ivPricetypeEdit;

  @NonNull
  public final ImageView ivWorkTimeEdit;

  @NonNull
  public final ImageView ivWorkdayCountEdit;

  @NonNull
  public final RelativeLayout rlSolveType;

  @NonNull
  public final RelativeLayout rlWorkDay;

  @NonNull
  public final RelativeLayout rlWorkTime;

  @NonNull
  public final TextView tvLabelWhichFacilitator;

  @NonNull
  public final TextView tvLableModeInfo;

  @NonNull
  public final TextView tvLablePriceNumber;

  @NonNull
  public final TextView tvLablePricetype;

  @NonNull
  public final TextView tvLableWorkTime;

  @NonNull
  public final TextView tvLableWorkdayCount;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoLike;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind after all 19 lookups have returned non-null; the references are stored as
   * given.
   */
  private PublishDemandGatherPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoiceLikeStatus, @NonNull ImageView ivChoiceNoLikeStatus,
      @NonNull ImageView ivModeEdit, @NonNull ImageView ivPricenumberEdit,
      @NonNull ImageView ivPricetypeEdit, @NonNull ImageView ivWorkTimeEdit,
      @NonNull ImageView ivWorkdayCountEdit, @NonNull RelativeLayout rlSolveType,
      @NonNull RelativeLayout rlWorkDay, @NonNull RelativeLayout rlWorkTime,
      @NonNull TextView tvLabelWhichFacilitator, @NonNull TextView tvLableModeInfo,
      @NonNull TextView tvLablePriceNumber, @NonNull TextView tvLablePricetype,
      @NonNull TextView tvLableWorkTime, @NonNull TextView tvLableWorkdayCount,
      @NonNull TextView tvLike, @NonNull TextView tvNoLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoiceLikeStatus = ivChoiceLikeStatus;
    this.ivChoiceNoLikeStatus = ivChoiceNoLikeStatus;
    this.ivModeEdit = ivModeEdit;
    this.ivPricenumberEdit = ivPricenumberEdit;
    this.ivPricetypeEdit = ivPricetypeEdit;
    this.ivWorkTimeEdit = ivWorkTimeEdit;
    this.ivWorkdayCountEdit = ivWorkdayCountEdit;
    this.rlSolveType = rlSolveType;
    this.rlWorkDay = rlWorkDay;
    this.rlWorkTime = rlWorkTime;
    this.tvLabelWhichFacilitator = tvLabelWhichFacilitator;
    this.tvLableModeInfo = tvLableModeInfo;
    this.tvLablePriceNumber = tvLablePriceNumber;
    this.tvLablePricetype = tvLablePricetype;
    this.tvLableWorkTime = tvLableWorkTime;
    this.tvLableWorkdayCount = tvLableWorkdayCount;
    this.tvLike = tvLike;
    this.tvNoLike = tvNoLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes are not resolved against
   * any container.
   */
  @NonNull
  public static PublishDemandGatherPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static PublishDemandGatherPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than the parent, which is the view
    // bind must search; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.publish_demand_gather_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById walks rootView and its descendants and returns the first match. When several
   * IDs are missing, only the earliest in this order is reported.
   */
  @NonNull
  public static PublishDemandGatherPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name below.
    int id;
    // Leaving this block by break skips the return and reaches the error path with id set to the
    // failed lookup.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_choice_like_status;
      ImageView ivChoiceLikeStatus = rootView.findViewById(id);
      if (ivChoiceLikeStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_choice_no_like_status;
      ImageView ivChoiceNoLikeStatus = rootView.findViewById(id);
      if (ivChoiceNoLikeStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_mode_edit;
      ImageView ivModeEdit = rootView.findViewById(id);
      if (ivModeEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_pricenumber_edit;
      ImageView ivPricenumberEdit = rootView.findViewById(id);
      if (ivPricenumberEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_pricetype_edit;
      ImageView ivPricetypeEdit = rootView.findViewById(id);
      if (ivPricetypeEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_work_time_edit;
      ImageView ivWorkTimeEdit = rootView.findViewById(id);
      if (ivWorkTimeEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_workday_count_edit;
      ImageView ivWorkdayCountEdit = rootView.findViewById(id);
      if (ivWorkdayCountEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_solve_type;
      RelativeLayout rlSolveType = rootView.findViewById(id);
      if (rlSolveType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_work_day;
      RelativeLayout rlWorkDay = rootView.findViewById(id);
      if (rlWorkDay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_work_time;
      RelativeLayout rlWorkTime = rootView.findViewById(id);
      if (rlWorkTime == null) {
        break missingId;
      }

      // This ID comes from this app's R, while its neighbours come from com.telnoren.parttime.R.
      id = R.id.tv_label_which_facilitator;
      TextView tvLabelWhichFacilitator = rootView.findViewById(id);
      if (tvLabelWhichFacilitator == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_lable_mode_info;
      TextView tvLableModeInfo = rootView.findViewById(id);
      if (tvLableModeInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_lable_price_number;
      TextView tvLablePriceNumber = rootView.findViewById(id);
      if (tvLablePriceNumber == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_lable_pricetype;
      TextView tvLablePricetype = rootView.findViewById(id);
      if (tvLablePricetype == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_lable_work_time;
      TextView tvLableWorkTime = rootView.findViewById(id);
      if (tvLableWorkTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_lable_workday_count;
      TextView tvLableWorkdayCount = rootView.findViewById(id);
      if (tvLableWorkdayCount == null) {
        break missingId;
      }

      // tv_like and tv_no_like are also read from this app's R.
      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_no_like;
      TextView tvNoLike = rootView.findViewById(id);
      if (tvNoLike == null) {
        break missingId;
      }

      // Taken from the com.telnoren.base R class. If the layout holds more than one view with this ID,
      // the first one found in the tree is bound.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast raises a ClassCastException if rootView is not a LinearLayout, such as when bind
      // is given a view other than the layout's root.
      return new PublishDemandGatherPriceBinding((LinearLayout) rootView, ivChoiceLikeStatus,
          ivChoiceNoLikeStatus, ivModeEdit, ivPricenumberEdit, ivPricetypeEdit, ivWorkTimeEdit,
          ivWorkdayCountEdit, rlSolveType, rlWorkDay, rlWorkTime, tvLabelWhichFacilitator,
          tvLableModeInfo, tvLablePriceNumber, tvLablePricetype, tvLableWorkTime,
          tvLableWorkdayCount, tvLike, tvNoLike, tvTitle);
    }
    // Example: if only tv_no_like is absent, the lookups pass tv_like and break with id equal to
    // R.id.tv_no_like. The message then ends with that ID's full resource name, in
    // package:id/tv_no_like form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
