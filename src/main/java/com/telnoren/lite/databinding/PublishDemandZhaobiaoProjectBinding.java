/*
 * Holds typed references to the views of the publish_demand_zhaobiao_project layout, whose root is
 * a LinearLayout. Both inflate methods build the view tree and hand it to bind. bind looks up
 * twenty-nine views in field order, stops at the first one that is absent and throws with that
 * view's resource name. Only when every lookup succeeds does bind call the private constructor.
 * Because bind is the only way in, every field of an instance is non-null and fixed for the
 * instance's life.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PublishDemandZhaobiaoProjectBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and reached only through getRoot, which hands back
   * the same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputExplicit;

  @NonNull
  public final ImageView ivChoiceStatusExplicit;

  @NonNull
  public final ImageView ivChoiceStatusService;

  @NonNull
  public final ImageView ivModeEdit;

  @NonNull
  public final ImageView ivSolvewayEdit;

  /**
   * Declared as plain View, so bind accepts whatever widget type carries base's line id without a
   * cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChangeMode;

  @NonNull
  public final LinearLayout llExplicitPriceContainer;

  @NonNull
  public final LinearLayout llInputExplicitContainer;

  @NonNull
  public final LinearLayout llListchangeMode;

  /**
   * Typed RelativeLayout. The generic findViewById in bind casts at the assignment, so if the view
   * with this id were another layout type, the lookup would throw ClassCastException instead of
   * reaching the missing-id path.
   */
  @NonNull
  public final RelativeLayout llListpriceTishi;

  @NonNull
  public final LinearLayout llMainProcess;

  @NonNull
  public final LinearLayout llNormalCategroyContainer;

  @NonNull
  public final LinearLayout llPriceAccuracyContainer;

  /**
   * Also a RelativeLayout despite its prefix, with the same cast rule as llListpriceTishi.
   */
  @NonNull
  public final RelativeLayout llPriceTishi;

  @NonNull
  public final LinearLayout llServicePriceContainer;

  @NonNull
  public final LinearLayout llSpecialCategroyContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConsiderBudget;

  @NonNull
  public final TextView tvContentExplicit;

  @NonNull
  public final TextView tvContentService;

  @NonNull
  public final TextView tvExplicitCategroyTitle;

  @NonNull
  public final TextView tvLableModeInfo;

  @NonNull
  public final TextView tvLableSolovewayInfo;

  @NonNull
  public final TextView tvListpriceTishi;

  @NonNull
  public final TextView tvPriceTishi;

  @NonNull
  public final TextView tvRecommendPriceInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores them and does no checks of its own.
   */
  private PublishDemandZhaobiaoProjectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull EditText etInputExplicit,
      @NonNull ImageView ivChoiceStatusExplicit, @NonNull ImageView ivChoiceStatusService,
      @NonNull ImageView ivModeEdit, @NonNull ImageView ivSolvewayEdit, @NonNull View line,
      @NonNull LinearLayout llChangeMode, @NonNull LinearLayout llExplicitPriceContainer,
      @NonNull LinearLayout llInputExplicitContainer, @NonNull LinearLayout llListchangeMode,
      @NonNull RelativeLayout llListpriceTishi, @NonNull LinearLayout llMainProcess,
      @NonNull LinearLayout llNormalCategroyContainer,
      @NonNull LinearLayout llPriceAccuracyContainer, @NonNull RelativeLayout llPriceTishi,
      @NonNull LinearLayout llServicePriceContainer,
      @NonNull LinearLayout llSpecialCategroyContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConsiderBudget, @NonNull TextView tvContentExplicit,
      @NonNull TextView tvContentService, @NonNull TextView tvExplicitCategroyTitle,
      @NonNull TextView tvLableModeInfo, @NonNull TextView tvLableSolovewayInfo,
      @NonNull TextView tvListpriceTishi, @NonNull TextView tvPriceTishi,
      @NonNull TextView tvRecommendPriceInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etInputExplicit = etInputExplicit;
    this.ivChoiceStatusExplicit = ivChoiceStatusExplicit;
    this.ivChoiceStatusService = ivChoiceStatusService;
    this.ivModeEdit = ivModeEdit;
    this.ivSolvewayEdit = ivSolvewayEdit;
    this.line = line;
    this.llChangeMode = llChangeMode;
    this.llExplicitPriceContainer = llExplicitPriceContainer;
    this.llInputExplicitContainer = llInputExplicitContainer;
    this.llListchangeMode = llListchangeMode;
    this.llListpriceTishi = llListpriceTishi;
    this.llMainProcess = llMainProcess;
    this.llNormalCategroyContainer = llNormalCategroyContainer;
    this.llPriceAccuracyContainer = llPriceAccuracyContainer;
    this.llPriceTishi = llPriceTishi;
    this.llServicePriceContainer = llServicePriceContainer;
    this.llSpecialCategroyContainer = llSpecialCategroyContainer;
    this.recyclerView = recyclerView;
    this.tvConsiderBudget = tvConsiderBudget;
    this.tvContentExplicit = tvContentExplicit;
    this.tvContentService = tvContentService;
    this.tvExplicitCategroyTitle = tvExplicitCategroyTitle;
    this.tvLableModeInfo = tvLableModeInfo;
    this.tvLableSolovewayInfo = tvLableSolovewayInfo;
    this.tvListpriceTishi = tvListpriceTishi;
    this.tvPriceTishi = tvPriceTishi;
    this.tvRecommendPriceInfo = tvRecommendPriceInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandZhaobiaoProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from XML are not turned into LayoutParams until
    // the caller adds the root to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandZhaobiaoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. With false, LayoutInflater returns the
    // inflated root rather than the parent, while a non-null parent still supplies LayoutParams
    // for the root's layout attributes. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.publish_demand_zhaobiao_project, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is added to parent before bind runs, so an exception from bind
    // leaves the view already in parent.
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and then its descendants depth first and returns the first
   * match. If an id occurs twice in the tree, the first view met is the one bound.
   */
  @NonNull
  public static PublishDemandZhaobiaoProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block acts as a jump target. Each null check breaks to the error code after the
    // block, with id holding the failing view's id, and only the return at its end leaves
    // normally. Because lookups stop at the first absent view, only the earliest in this order is
    // reported. For example, if both ll_main_process and tv_title are absent, the message names
    // ll_main_process.
    missingId: {
      // Ids come from three R classes: com.telnoren.parttime, com.telnoren.base and this module's own. The
      // id recorded and the id looked up must match, or the error names the wrong view.
      id = com.telnoren.parttime.R.id.et_input;
      EditText etInput = rootView.findViewById(com.telnoren.parttime.R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_input_explicit;
      EditText etInputExplicit = rootView.findViewById(com.telnoren.parttime.R.id.et_input_explicit);
      if (etInputExplicit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_choice_status_explicit;
      ImageView ivChoiceStatusExplicit = rootView.findViewById(com.telnoren.parttime.R.id.iv_choice_status_explicit);
      if (ivChoiceStatusExplicit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_choice_status_service;
      ImageView ivChoiceStatusService = rootView.findViewById(com.telnoren.parttime.R.id.iv_choice_status_service);
      if (ivChoiceStatusService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_mode_edit;
      ImageView ivModeEdit = rootView.findViewById(com.telnoren.parttime.R.id.iv_mode_edit);
      if (ivModeEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_solveway_edit;
      ImageView ivSolvewayEdit = rootView.findViewById(com.telnoren.parttime.R.id.iv_solveway_edit);
      if (ivSolvewayEdit == null) {
        break missingId;
      }

      // This id and tv_title's belong to com.telnoren.base.R.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_change_mode;
      LinearLayout llChangeMode = rootView.findViewById(com.telnoren.parttime.R.id.ll_change_mode);
      if (llChangeMode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_explicit_price_container;
      LinearLayout llExplicitPriceContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_explicit_price_container);
      if (llExplicitPriceContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_input_explicit_container;
      LinearLayout llInputExplicitContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_input_explicit_container);
      if (llInputExplicitContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_listchange_mode;
      LinearLayout llListchangeMode = rootView.findViewById(com.telnoren.parttime.R.id.ll_listchange_mode);
      if (llListchangeMode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_listprice_tishi;
      RelativeLayout llListpriceTishi = rootView.findViewById(com.telnoren.parttime.R.id.ll_listprice_tishi);
      if (llListpriceTishi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_main_process;
      LinearLayout llMainProcess = rootView.findViewById(com.telnoren.parttime.R.id.ll_main_process);
      if (llMainProcess == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_normal_categroy_container;
      LinearLayout llNormalCategroyContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_normal_categroy_container);
      if (llNormalCategroyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_price_accuracy_container;
      LinearLayout llPriceAccuracyContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_price_accuracy_container);
      if (llPriceAccuracyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_price_tishi;
      RelativeLayout llPriceTishi = rootView.findViewById(com.telnoren.parttime.R.id.ll_price_tishi);
      if (llPriceTishi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_service_price_container;
      LinearLayout llServicePriceContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_service_price_container);
      if (llServicePriceContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_special_categroy_container;
      LinearLayout llSpecialCategroyContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_special_categroy_container);
      if (llSpecialCategroyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_consider_budget;
      TextView tvConsiderBudget = rootView.findViewById(com.telnoren.parttime.R.id.tv_consider_budget);
      if (tvConsiderBudget == null) {
        break missingId;
      }

      // tv_content_explicit resolves through this module's own R, not the parttime R used by the
      // lookups around it.
      id = R.id.tv_content_explicit;
      TextView tvContentExplicit = rootView.findViewById(R.id.tv_content_explicit);
      if (tvContentExplicit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content_service;
      TextView tvContentService = rootView.findViewById(com.telnoren.parttime.R.id.tv_content_service);
      if (tvContentService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_explicit_categroy_title;
      TextView tvExplicitCategroyTitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_explicit_categroy_title);
      if (tvExplicitCategroyTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_lable_mode_info;
      TextView tvLableModeInfo = rootView.findViewById(com.telnoren.parttime.R.id.tv_lable_mode_info);
      if (tvLableModeInfo == null) {
        break missingId;
      }

      // Like tv_content_explicit, this id and tv_listprice_tishi below come from this module's own
      // R.
      id = R.id.tv_lable_soloveway_info;
      TextView tvLableSolovewayInfo = rootView.findViewById(R.id.tv_lable_soloveway_info);
      if (tvLableSolovewayInfo == null) {
        break missingId;
      }

      id = R.id.tv_listprice_tishi;
      TextView tvListpriceTishi = rootView.findViewById(R.id.tv_listprice_tishi);
      if (tvListpriceTishi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price_tishi;
      TextView tvPriceTishi = rootView.findViewById(com.telnoren.parttime.R.id.tv_price_tishi);
      if (tvPriceTishi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_recommend_price_info;
      TextView tvRecommendPriceInfo = rootView.findViewById(com.telnoren.parttime.R.id.tv_recommend_price_info);
      if (tvRecommendPriceInfo == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast of rootView to LinearLayout happens only
      // here, so a root of another type surfaces as ClassCastException, not as a missing id.
      return new PublishDemandZhaobiaoProjectBinding((LinearLayout) rootView, etInput,
          etInputExplicit, ivChoiceStatusExplicit, ivChoiceStatusService, ivModeEdit,
          ivSolvewayEdit, line, llChangeMode, llExplicitPriceContainer, llInputExplicitContainer,
          llListchangeMode, llListpriceTishi, llMainProcess, llNormalCategroyContainer,
          llPriceAccuracyContainer, llPriceTishi, llServicePriceContainer,
          llSpecialCategroyContainer, recyclerView, tvConsiderBudget, tvContentExplicit,
          tvContentService, tvExplicitCategroyTitle, tvLableModeInfo, tvLableSolovewayInfo,
          tvListpriceTishi, tvPriceTishi, tvRecommendPriceInfo, tvTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into package:type/entry form,
    // so the message reads like Missing required view with ID: <package>:id/tv_title. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never holds a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
