/*
 * Keeps typed references to a deal section layout whose LinearLayout root is also published as
 * recommendService. ItemSecureBuyServiceBinding calls this class's bind on the view it finds for
 * its included deal section. The inflate methods load item_secure_deal_old and go through the same
 * bind. bind checks five child ids in order and throws a NullPointerException naming the first one
 * that is missing.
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

public final class ItemSecureDealOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleItemSecureDeal;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceDeal;

  @NonNull
  public final TextView serviceCaseViewAllDeal;

  @NonNull
  public final TextView tvTitleDeal;

  /**
   * Private, so instances come only from bind, once all five looked-up views are non-null.
   */
  private ItemSecureDealOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleItemSecureDeal, @NonNull QMUIRoundRelativeLayout qrlTittle,
      @NonNull LinearLayout recommendService, @NonNull RelativeLayout rlConditionServiceDeal,
      @NonNull TextView serviceCaseViewAllDeal, @NonNull TextView tvTitleDeal) {
    this.rootView = rootView;
    this.ivTitleItemSecureDeal = ivTitleItemSecureDeal;
    this.qrlTittle = qrlTittle;
    this.recommendService = recommendService;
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
  public static ItemSecureDealOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureDealOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_secure_deal_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureDealOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ivTitle_item_secure_deal;
      ImageView ivTitleItemSecureDeal = rootView.findViewById(id);
      if (ivTitleItemSecureDeal == null) {
        break missingId;
      }

      id = R.id.qrlTittle;
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      // When bind is called from ItemSecureBuyServiceBinding, the root here is the view that class
      // found, so that view must be a LinearLayout or this cast throws.
      LinearLayout recommendService = (LinearLayout) rootView;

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

      return new ItemSecureDealOldBinding((LinearLayout) rootView, ivTitleItemSecureDeal, qrlTittle,
          recommendService, rlConditionServiceDeal, serviceCaseViewAllDeal, tvTitleDeal);
    }
    // id holds the lookup that broke out of the block; if rlConditionServiceDeal was null, for
    // example, the message names the rlConditionServiceDeal resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
