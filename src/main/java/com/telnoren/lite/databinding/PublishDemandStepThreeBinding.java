/*
 * Binds the views of the publish_demand_step_three layout to typed fields, so callers can reach
 * each view without looking it up again. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or calls bind directly on a root that is already
 * inflated. bind looks up every required view by ID in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that carries that ID's resource name. When every
 * lookup succeeds, bind passes all the views to the private constructor. The title area is wrapped
 * in its own PublishDemandCommonTitileBinding rather than held as a plain view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

public final class PublishDemandStepThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicNextThree;

  @NonNull
  public final TextView activityPublicPriorThree;

  @NonNull
  public final LinearLayout llBaseinfo;

  @NonNull
  public final LinearLayout llBaseinfoJianzhi;

  @NonNull
  public final LinearLayout llBaseinfoWaibao;

  @NonNull
  public final LinearLayout llBigaoTishi;

  @NonNull
  public final LinearLayout llDetailinfo;

  @NonNull
  public final LinearLayout llPhoneInfo;

  @NonNull
  public final LinearLayout publishBottom;

  /**
   * This field is a nested binding, not a View; reach the title's child views through its fields
   * and its root view through its getRoot.
   */
  @NonNull
  public final PublishDemandCommonTitileBinding publishDemandCommonTitile;

  @NonNull
  public final RecyclerView recyclerviewDetail;

  @NonNull
  public final RelativeLayout rlCountDown;

  @NonNull
  public final NoScrollRecyclerView stepViewFilesRecycler;

  @NonNull
  public final TextView stepViewUpdateBase;

  @NonNull
  public final TextView stepViewUpdateDetail;

  @NonNull
  public final TextView tvBigaoTishi;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryJianzhi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDaytime;

  @NonNull
  public final TextView tvEmployDuration;

  @NonNull
  public final TextView tvHourMoney;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores its arguments. Instances come only from bind, since inflate also
   * ends there, and bind reaches this constructor only after every lookup returned non-null, so
   * every field of a constructed binding is non-null.
   */
  private PublishDemandStepThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicNextThree, @NonNull TextView activityPublicPriorThree,
      @NonNull LinearLayout llBaseinfo, @NonNull LinearLayout llBaseinfoJianzhi,
      @NonNull LinearLayout llBaseinfoWaibao, @NonNull LinearLayout llBigaoTishi,
      @NonNull LinearLayout llDetailinfo, @NonNull LinearLayout llPhoneInfo,
      @NonNull LinearLayout publishBottom,
      @NonNull PublishDemandCommonTitileBinding publishDemandCommonTitile,
      @NonNull RecyclerView recyclerviewDetail, @NonNull RelativeLayout rlCountDown,
      @NonNull NoScrollRecyclerView stepViewFilesRecycler, @NonNull TextView stepViewUpdateBase,
      @NonNull TextView stepViewUpdateDetail, @NonNull TextView tvBigaoTishi,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryJianzhi,
      @NonNull TextView tvContent, @NonNull TextView tvCountDown, @NonNull TextView tvDaytime,
      @NonNull TextView tvEmployDuration, @NonNull TextView tvHourMoney, @NonNull TextView tvMobile,
      @NonNull TextView tvPrice, @NonNull TextView tvRewardAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityPublicNextThree = activityPublicNextThree;
    this.activityPublicPriorThree = activityPublicPriorThree;
    this.llBaseinfo = llBaseinfo;
    this.llBaseinfoJianzhi = llBaseinfoJianzhi;
    this.llBaseinfoWaibao = llBaseinfoWaibao;
    this.llBigaoTishi = llBigaoTishi;
    this.llDetailinfo = llDetailinfo;
    this.llPhoneInfo = llPhoneInfo;
    this.publishBottom = publishBottom;
    this.publishDemandCommonTitile = publishDemandCommonTitile;
    this.recyclerviewDetail = recyclerviewDetail;
    this.rlCountDown = rlCountDown;
    this.stepViewFilesRecycler = stepViewFilesRecycler;
    this.stepViewUpdateBase = stepViewUpdateBase;
    this.stepViewUpdateDetail = stepViewUpdateDetail;
    this.tvBigaoTishi = tvBigaoTishi;
    this.tvCategory = tvCategory;
    this.tvCategoryJianzhi = tvCategoryJianzhi;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvDaytime = tvDaytime;
    this.tvEmployDuration = tvEmployDuration;
    this.tvHourMoney = tvHourMoney;
    this.tvMobile = tvMobile;
    this.tvPrice = tvPrice;
    this.tvRewardAmount = tvRewardAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static PublishDemandStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.publish_demand_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, this method throws while the root stays
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PublishDemandStepThreeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when the block exits early it still names the view
    // that was not found, which the error message below uses.
    int id;
    // Each break leaves this labeled block, skipping the return at its end and falling through to
    // the throw after it.
    missingId: {
      // IDs come from the R classes of several modules (com.telnoren.parttime, com.telnoren.lite,
      // com.telnoren.base). Each must still exist under rootView, since findViewById searches the root
      // and all of its descendants.
      id = com.telnoren.parttime.R.id.activity_public_next_three;
      // findViewById returns null when no view with this ID exists in the subtree. Its result is
      // cast to the declared type on assignment, so a view of another class with this ID throws a
      // ClassCastException instead of breaking out.
      TextView activityPublicNextThree = rootView.findViewById(id);
      if (activityPublicNextThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.activity_public_prior_three;
      TextView activityPublicPriorThree = rootView.findViewById(id);
      if (activityPublicPriorThree == null) {
        break missingId;
      }

      // This R is the imported com.telnoren.lite.R, unlike the parttime IDs on either side.
      id = R.id.ll_baseinfo;
      LinearLayout llBaseinfo = rootView.findViewById(id);
      if (llBaseinfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_baseinfo_jianzhi;
      LinearLayout llBaseinfoJianzhi = rootView.findViewById(id);
      if (llBaseinfoJianzhi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_baseinfo_waibao;
      LinearLayout llBaseinfoWaibao = rootView.findViewById(id);
      if (llBaseinfoWaibao == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_bigao_tishi;
      LinearLayout llBigaoTishi = rootView.findViewById(id);
      if (llBigaoTishi == null) {
        break missingId;
      }

      id = R.id.ll_detailinfo;
      LinearLayout llDetailinfo = rootView.findViewById(id);
      if (llDetailinfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_phone_info;
      LinearLayout llPhoneInfo = rootView.findViewById(id);
      if (llPhoneInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_bottom;
      LinearLayout publishBottom = rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      id = R.id.publish_demand_common_titile;
      // Looked up as a plain View, because the nested binding decides the type of the included
      // layout's root.
      View publishDemandCommonTitile = rootView.findViewById(id);
      if (publishDemandCommonTitile == null) {
        break missingId;
      }
      // The found root is handed to the nested binding's bind, which builds the object stored in
      // the publishDemandCommonTitile field.
      PublishDemandCommonTitileBinding binding_publishDemandCommonTitile = PublishDemandCommonTitileBinding.bind(publishDemandCommonTitile);

      id = com.telnoren.parttime.R.id.recyclerview_detail;
      RecyclerView recyclerviewDetail = rootView.findViewById(id);
      if (recyclerviewDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_count_down;
      RelativeLayout rlCountDown = rootView.findViewById(id);
      if (rlCountDown == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_files_recycler;
      NoScrollRecyclerView stepViewFilesRecycler = rootView.findViewById(id);
      if (stepViewFilesRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_update_base;
      TextView stepViewUpdateBase = rootView.findViewById(id);
      if (stepViewUpdateBase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_update_detail;
      TextView stepViewUpdateDetail = rootView.findViewById(id);
      if (stepViewUpdateDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_bigao_tishi;
      TextView tvBigaoTishi = rootView.findViewById(id);
      if (tvBigaoTishi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_category_jianzhi;
      TextView tvCategoryJianzhi = rootView.findViewById(id);
      if (tvCategoryJianzhi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_daytime;
      TextView tvDaytime = rootView.findViewById(id);
      if (tvDaytime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_employ_duration;
      TextView tvEmployDuration = rootView.findViewById(id);
      if (tvEmployDuration == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hour_money;
      TextView tvHourMoney = rootView.findViewById(id);
      if (tvHourMoney == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_reward_amount;
      TextView tvRewardAmount = rootView.findViewById(id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      // The only ID here taken from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root type throws a
      // ClassCastException, but only after all lookups have succeeded.
      return new PublishDemandStepThreeBinding((RelativeLayout) rootView, activityPublicNextThree,
          activityPublicPriorThree, llBaseinfo, llBaseinfoJianzhi, llBaseinfoWaibao, llBigaoTishi,
          llDetailinfo, llPhoneInfo, publishBottom, binding_publishDemandCommonTitile,
          recyclerviewDetail, rlCountDown, stepViewFilesRecycler, stepViewUpdateBase,
          stepViewUpdateDetail, tvBigaoTishi, tvCategory, tvCategoryJianzhi, tvContent, tvCountDown,
          tvDaytime, tvEmployDuration, tvHourMoney, tvMobile, tvPrice, tvRewardAmount, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; if
    // the ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
