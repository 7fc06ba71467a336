/*
 * Keeps typed references to a deal section whose root is a rounded QMUIRoundLinearLayout, with
 * step and title images, a step row, a rounded title container, a relative container and two text
 * views. inflate loads item_secure_deal and passes the root to bind. bind walks the ids in field
 * order, casts the root to fill recommendService, and builds the holder only after every lookup
 * has succeeded. The first absent view stops the walk, and its id is turned into a resource name
 * for the NullPointerException.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemSecureDealBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivTitleItemSecureDeal;

  @NonNull
  public final LinearLayout layoutStep;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  @NonNull
  public final QMUIRoundLinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlConditionServiceDeal;

  @NonNull
  public final TextView serviceCaseViewAllDeal;

  @NonNull
  public final TextView tvTitleDeal;

  /**
   * Private, so callers must go through bind, which passes the constructor only views that were
   * found.
   */
  private ItemSecureDealBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView ivStep,
      @NonNull ImageView ivTitleItemSecureDeal, @NonNull LinearLayout layoutStep,
      @NonNull QMUIRoundRelativeLayout qrlTittle, @NonNull QMUIRoundLinearLayout recommendService,
      @NonNull RelativeLayout rlConditionServiceDeal, @NonNull TextView serviceCaseViewAllDeal,
      @NonNull TextView tvTitleDeal) {
    this.rootView = rootView;
    this.ivStep = ivStep;
    this.ivTitleItemSecureDeal = ivTitleItemSecureDeal;
    this.layoutStep = layoutStep;
    this.qrlTittle = qrlTittle;
    this.recommendService = recommendService;
    this.rlConditionServiceDeal = rlConditionServiceDeal;
    this.serviceCaseViewAllDeal = serviceCaseViewAllDeal;
    this.tvTitleDeal = tvTitleDeal;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureDealBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the addView below, so
    // a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_secure_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureDealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // iv_step, layout_step and qrlTittle are resolved from com.telnoren.lite.R. The remaining ids
      // come from com.telnoren.parttime.R, so both classes must define the ids the layout uses.
      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTitle_item_secure_deal;
      ImageView ivTitleItemSecureDeal = rootView.findViewById(id);
      if (ivTitleItemSecureDeal == null) {
        break missingId;
      }

      id = R.id.layout_step;
      LinearLayout layoutStep = rootView.findViewById(id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.qrlTittle;
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      // The cast sits between the qrlTittle and rlConditionServiceDeal lookups, so a root of the
      // wrong type throws ClassCastException only after the first four lookups have passed.
      QMUIRoundLinearLayout recommendService = (QMUIRoundLinearLayout) rootView;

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

      // The same root is passed twice, as rootView and as recommendService, so both fields end up
      // holding one object.
      return new ItemSecureDealBinding((QMUIRoundLinearLayout) rootView, ivStep,
          ivTitleItemSecureDeal, layoutStep, qrlTittle, recommendService, rlConditionServiceDeal,
          serviceCaseViewAllDeal, tvTitleDeal);
    }
    // Reached only through a break; id still holds the failed lookup, whether it came from
    // com.telnoren.lite.R or com.telnoren.parttime.R, and its full resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
