/*
 * Keeps typed references to a section layout with a LinearLayout root, a title image, a rounded
 * title container, a relative container and two text views. The inflate methods load
 * item_secure_deal_b and leave the rest to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one that is missing. The root is also published a second
 * time as llRootDeal, so callers can reach it through that field or through getRoot.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemSecureDealBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleItemSecureDeal;

  @NonNull
  public final LinearLayout llRootDeal;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  @NonNull
  public final RelativeLayout rlConditionServiceDeal;

  @NonNull
  public final TextView serviceCaseViewAllDeal;

  @NonNull
  public final TextView tvTitleDeal;

  /**
   * Private, so the only way to get an instance is through bind, with all views already found.
   */
  private ItemSecureDealBBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleItemSecureDeal, @NonNull LinearLayout llRootDeal,
      @NonNull QMUIRoundRelativeLayout qrlTittle, @NonNull RelativeLayout rlConditionServiceDeal,
      @NonNull TextView serviceCaseViewAllDeal, @NonNull TextView tvTitleDeal) {
    this.rootView = rootView;
    this.ivTitleItemSecureDeal = ivTitleItemSecureDeal;
    this.llRootDeal = llRootDeal;
    this.qrlTittle = qrlTittle;
    this.rlConditionServiceDeal = rlConditionServiceDeal;
    this.serviceCaseViewAllDeal = serviceCaseViewAllDeal;
    this.tvTitleDeal = tvTitleDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureDealBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureDealBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and the addView below does it instead; with
    // attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.item_secure_deal_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureDealBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ivTitle_item_secure_deal;
      ImageView ivTitleItemSecureDeal = rootView.findViewById(id);
      if (ivTitleItemSecureDeal == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself; a root that is not a LinearLayout
      // throws ClassCastException here, after the first lookup has passed.
      LinearLayout llRootDeal = (LinearLayout) rootView;

      // qrlTittle is resolved from com.telnoren.lite.R, while the other ids here come from
      // com.telnoren.parttime.R.
      id = R.id.qrlTittle;
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlConditionServiceDeal;
      RelativeLayout rlConditionServiceDeal = rootView.findViewById(id);
      if (rlConditionServiceDeal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_case_view_all_deal;
      TextView serviceCaseViewAllDeal = rootView.findViewById(id);
      if (serviceCaseViewAllDeal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTitle_deal;
      TextView tvTitleDeal = rootView.findViewById(id);
      if (tvTitleDeal == null) {
        break missingId;
      }

      return new ItemSecureDealBBinding((LinearLayout) rootView, ivTitleItemSecureDeal, llRootDeal,
          qrlTittle, rlConditionServiceDeal, serviceCaseViewAllDeal, tvTitleDeal);
    }
    // id holds whichever lookup broke out; if tvTitleDeal was null, for example, it still holds
    // the tvTitle_deal id from com.telnoren.parttime.R, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
