/*
 * Binds the item_demand_cooperation layout, rooted at a RelativeLayout, to seven typed child
 * views. inflate builds the tree without attaching it, optionally adds it to the parent, and then
 * calls bind. bind looks up the views in a fixed order and stops at the first one that is missing.
 * A returned instance therefore has all seven fields set, and a failed bind yields only the
 * exception.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleLinearLayout;

public final class ItemDemandCooperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AngleLinearLayout llComeonPackage;

  @NonNull
  public final TextView tvCommunicationMomey;

  @NonNull
  public final TextView tvCooperatorName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMandateMomey;

  @NonNull
  public final TextView tvOrderId;

  private ItemDemandCooperationBinding(@NonNull RelativeLayout rootView,
      @NonNull AngleLinearLayout llComeonPackage, @NonNull TextView tvCommunicationMomey,
      @NonNull TextView tvCooperatorName, @NonNull TextView tvCreateTime, @NonNull TextView tvLabel,
      @NonNull TextView tvMandateMomey, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.llComeonPackage = llComeonPackage;
    this.tvCommunicationMomey = tvCommunicationMomey;
    this.tvCooperatorName = tvCooperatorName;
    this.tvCreateTime = tvCreateTime;
    this.tvLabel = tvLabel;
    this.tvMandateMomey = tvMandateMomey;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return the parent, and bind
    // would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.item_demand_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandCooperationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; if tv_create_time is missing after the first three lookups
    // succeed, the break leaves id equal to R.id.tv_create_time and the message names that entry.
    int id;
    missingId: {
      id = R.id.ll_comeon_package;
      AngleLinearLayout llComeonPackage = rootView.findViewById(R.id.ll_comeon_package);
      if (llComeonPackage == null) {
        break missingId;
      }

      id = R.id.tv_communication_momey;
      TextView tvCommunicationMomey = rootView.findViewById(R.id.tv_communication_momey);
      if (tvCommunicationMomey == null) {
        break missingId;
      }

      id = R.id.tv_cooperator_name;
      TextView tvCooperatorName = rootView.findViewById(R.id.tv_cooperator_name);
      if (tvCooperatorName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(R.id.tv_create_time);
      if (tvCreateTime == null) {
        break missingId;
      }

      // tv_label is resolved through com.telnoren.parttime.R, while the other views use com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.tv_label;
      TextView tvLabel = rootView.findViewById(com.telnoren.parttime.R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_mandate_momey;
      TextView tvMandateMomey = rootView.findViewById(R.id.tv_mandate_momey);
      if (tvMandateMomey == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(R.id.tv_order_id);
      if (tvOrderId == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException
      // rather than the NullPointerException below.
      return new ItemDemandCooperationBinding((RelativeLayout) rootView, llComeonPackage,
          tvCommunicationMomey, tvCooperatorName, tvCreateTime, tvLabel, tvMandateMomey,
          tvOrderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException; only the message, built from the
    // resource name, says which view it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
