/*
 * Keeps typed references to a guarantee section layout with a LinearLayout root, a title image, a
 * rounded title container, a relative container and two text views. The inflate methods load
 * item_secure_guarentee_b and pass the root to bind. bind resolves each child by id and returns a
 * holder only when all of them exist; otherwise it throws a NullPointerException naming the first
 * id it could not find. The root is exposed both through getRoot and as llRootGuarentee.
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

public final class ItemSecureGuarenteeBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleItemSecureGuarentee;

  @NonNull
  public final LinearLayout llRootGuarentee;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTittle;

  @NonNull
  public final RelativeLayout rlConditionServiceGuarentee;

  @NonNull
  public final TextView serviceCaseViewAllGuarentee;

  @NonNull
  public final TextView tvTitleGuarentee;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private ItemSecureGuarenteeBBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleItemSecureGuarentee, @NonNull LinearLayout llRootGuarentee,
      @NonNull QMUIRoundRelativeLayout qrlTittle,
      @NonNull RelativeLayout rlConditionServiceGuarentee,
      @NonNull TextView serviceCaseViewAllGuarentee, @NonNull TextView tvTitleGuarentee) {
    this.rootView = rootView;
    this.ivTitleItemSecureGuarentee = ivTitleItemSecureGuarentee;
    this.llRootGuarentee = llRootGuarentee;
    this.qrlTittle = qrlTittle;
    this.rlConditionServiceGuarentee = rlConditionServiceGuarentee;
    this.serviceCaseViewAllGuarentee = serviceCaseViewAllGuarentee;
    this.tvTitleGuarentee = tvTitleGuarentee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecureGuarenteeBBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so nothing is attached and no container layout
    // parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecureGuarenteeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below does it, and a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_secure_guarentee_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecureGuarenteeBBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Most ids here come from com.telnoren.parttime.R. qrlTittle is the only one resolved from
      // com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.ivTitle_item_secure_guarentee;
      ImageView ivTitleItemSecureGuarentee = rootView.findViewById(id);
      if (ivTitleItemSecureGuarentee == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the title image
      // lookup has already passed.
      LinearLayout llRootGuarentee = (LinearLayout) rootView;

      id = R.id.qrlTittle;
      QMUIRoundRelativeLayout qrlTittle = rootView.findViewById(id);
      if (qrlTittle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlConditionServiceGuarentee;
      RelativeLayout rlConditionServiceGuarentee = rootView.findViewById(id);
      if (rlConditionServiceGuarentee == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.service_case_view_all_guarentee;
      TextView serviceCaseViewAllGuarentee = rootView.findViewById(id);
      if (serviceCaseViewAllGuarentee == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTitle_guarentee;
      TextView tvTitleGuarentee = rootView.findViewById(id);
      if (tvTitleGuarentee == null) {
        break missingId;
      }

      // rootView and llRootGuarentee both receive the same root object.
      return new ItemSecureGuarenteeBBinding((LinearLayout) rootView, ivTitleItemSecureGuarentee,
          llRootGuarentee, qrlTittle, rlConditionServiceGuarentee, serviceCaseViewAllGuarentee,
          tvTitleGuarentee);
    }
    // Reached only through a break; if tvTitleGuarentee was null, for example, id still holds the
    // tvTitle_guarentee id and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
