/*
 * Holds typed references to the views of the publish_demand_zhaobiao_time layout, whose root is a
 * LinearLayout. The two inflate methods create the view tree and pass it to bind. bind checks
 * fourteen views in field order and throws with the first absent view's resource name. Only after
 * all of them are found does bind cast the root and call the private constructor, so every field
 * of a returned instance is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PublishDemandZhaobiaoTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivModeEdit;

  @NonNull
  public final ImageView ivTimeEdit;

  @NonNull
  public final LinearLayout llMainProcess;

  /**
   * The binding has two RecyclerViews, each found by its own id: recycler_time here and
   * recycler_workday next.
   */
  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final RecyclerView recyclerWorkday;

  @NonNull
  public final TextView tvConsiderBudget;

  @NonNull
  public final TextView tvLableModeInfo;

  @NonNull
  public final TextView tvLableSolovewayInfo;

  @NonNull
  public final TextView tvPriceTishi;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so bind is the only caller, and every argument has been null-checked before it
   * arrives here.
   */
  private PublishDemandZhaobiaoTimeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivModeEdit, @NonNull ImageView ivTimeEdit,
      @NonNull LinearLayout llMainProcess, @NonNull RecyclerView recyclerTime,
      @NonNull RecyclerView recyclerWorkday, @NonNull TextView tvConsiderBudget,
      @NonNull TextView tvLableModeInfo, @NonNull TextView tvLableSolovewayInfo,
      @NonNull TextView tvPriceTishi, @NonNull TextView tvResult, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivModeEdit = ivModeEdit;
    this.ivTimeEdit = ivTimeEdit;
    this.llMainProcess = llMainProcess;
    this.recyclerTime = recyclerTime;
    this.recyclerWorkday = recyclerWorkday;
    this.tvConsiderBudget = tvConsiderBudget;
    this.tvLableModeInfo = tvLableModeInfo;
    this.tvLableSolovewayInfo = tvLableSolovewayInfo;
    this.tvPriceTishi = tvPriceTishi;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandZhaobiaoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes stay unapplied until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandZhaobiaoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the root itself. The parent, when
    // present, still supplies LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.publish_demand_zhaobiao_time, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandZhaobiaoTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw after the block, with id naming the view that failed.
    // Only the first absent view in this order is reported, because the lookups after it never
    // run.
    missingId: {
      id = com.telnoren.parttime.R.id.et_input;
      EditText etInput = rootView.findViewById(com.telnoren.parttime.R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_mode_edit;
      ImageView ivModeEdit = rootView.findViewById(com.telnoren.parttime.R.id.iv_mode_edit);
      if (ivModeEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_time_edit;
      ImageView ivTimeEdit = rootView.findViewById(com.telnoren.parttime.R.id.iv_time_edit);
      if (ivTimeEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_main_process;
      LinearLayout llMainProcess = rootView.findViewById(com.telnoren.parttime.R.id.ll_main_process);
      if (llMainProcess == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycler_time;
      RecyclerView recyclerTime = rootView.findViewById(com.telnoren.parttime.R.id.recycler_time);
      if (recyclerTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycler_workday;
      RecyclerView recyclerWorkday = rootView.findViewById(com.telnoren.parttime.R.id.recycler_workday);
      if (recyclerWorkday == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_consider_budget;
      TextView tvConsiderBudget = rootView.findViewById(com.telnoren.parttime.R.id.tv_consider_budget);
      if (tvConsiderBudget == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_lable_mode_info;
      TextView tvLableModeInfo = rootView.findViewById(com.telnoren.parttime.R.id.tv_lable_mode_info);
      if (tvLableModeInfo == null) {
        break missingId;
      }

      // Unlike the ids around it, this one comes from this module's own R. tv_title below comes
      // from com.telnoren.base.R.
      id = R.id.tv_lable_soloveway_info;
      TextView tvLableSolovewayInfo = rootView.findViewById(R.id.tv_lable_soloveway_info);
      if (tvLableSolovewayInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price_tishi;
      TextView tvPriceTishi = rootView.findViewById(com.telnoren.parttime.R.id.tv_price_tishi);
      if (tvPriceTishi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_result;
      TextView tvResult = rootView.findViewById(com.telnoren.parttime.R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title_1 and tv_title_2 are separate ids from the base tv_title above. Each one fills
      // its own field, tvTitle1 and tvTitle2.
      id = com.telnoren.parttime.R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(com.telnoren.parttime.R.id.tv_title_1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(com.telnoren.parttime.R.id.tv_title_2);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds, so a root of another type
      // fails with ClassCastException rather than a missing-id message.
      return new PublishDemandZhaobiaoTimeBinding((LinearLayout) rootView, etInput, ivModeEdit,
          ivTimeEdit, llMainProcess, recyclerTime, recyclerWorkday, tvConsiderBudget,
          tvLableModeInfo, tvLableSolovewayInfo, tvPriceTishi, tvResult, tvTitle, tvTitle1, tvTitle2);
    }
    // getResourceName gives package:type/entry form, for example <package>:id/tv_result when
    // tv_result is absent. It throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
