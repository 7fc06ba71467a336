/*
 * Binds the views of the zmn_publish_demand_v6 layout to typed final fields, so callers reach each
 * child without their own lookups. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every required child by id in a fixed order and throws if any is absent, so
 * a binding exists only when all of its views were found. The ids come from three R classes (this
 * module's, com.telnoren.base and com.telnoren.parttime), so the layout mixes ids declared in
 * several modules.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ZmnPublishDemandV6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDemandBac;

  @NonNull
  public final ImageView ivDownCity;

  @NonNull
  public final ImageView ivDownTime;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final QMUIRoundLinearLayout lldemandDesContainer;

  @NonNull
  public final RelativeLayout publishBottom;

  @NonNull
  public final QMUIRoundRelativeLayout qrlCityEdit;

  @NonNull
  public final QMUIRoundRelativeLayout qrlTimeEdit;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as EditText, not TextView, so callers can read and edit the typed text through it.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvRemandDes;

  @NonNull
  public final TextView tvRemandSubDes;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTimeName;

  private ZmnPublishDemandV6Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDemandBac, @NonNull ImageView ivDownCity, @NonNull ImageView ivDownTime,
      @NonNull LinearLayout llBack, @NonNull QMUIRoundLinearLayout lldemandDesContainer,
      @NonNull RelativeLayout publishBottom, @NonNull QMUIRoundRelativeLayout qrlCityEdit,
      @NonNull QMUIRoundRelativeLayout qrlTimeEdit, @NonNull RelativeLayout rlTitle,
      @NonNull EditText tvAddress, @NonNull TextView tvCityName, @NonNull TextView tvPub,
      @NonNull TextView tvRemandDes, @NonNull TextView tvRemandSubDes, @NonNull TextView tvService,
      @NonNull TextView tvTimeName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDemandBac = ivDemandBac;
    this.ivDownCity = ivDownCity;
    this.ivDownTime = ivDownTime;
    this.llBack = llBack;
    this.lldemandDesContainer = lldemandDesContainer;
    this.publishBottom = publishBottom;
    this.qrlCityEdit = qrlCityEdit;
    this.qrlTimeEdit = qrlTimeEdit;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvCityName = tvCityName;
    this.tvPub = tvPub;
    this.tvRemandDes = tvRemandDes;
    this.tvRemandSubDes = tvRemandSubDes;
    this.tvService = tvService;
    this.tvTimeName = tvTimeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmnPublishDemandV6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmnPublishDemandV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent still supplies layout params, then
    // adds the root manually when asked; attachToParent true with a null parent throws on
    // parent.addView.
    View root = inflater.inflate(R.layout.zmn_publish_demand_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmnPublishDemandV6Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error path can name
    // exactly the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks to the error path below, and the return is reached
    // only when all 17 views were found.
    missingId: {
      // This id comes from the base module's R class, not this module's.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivDemandBac;
      ImageView ivDemandBac = rootView.findViewById(id);
      if (ivDemandBac == null) {
        break missingId;
      }

      // ivDownCity, ivDownTime and rlTitle use this module's own R ids; the other lookups use base
      // or parttime ids.
      id = R.id.ivDownCity;
      ImageView ivDownCity = rootView.findViewById(id);
      if (ivDownCity == null) {
        break missingId;
      }

      id = R.id.ivDownTime;
      ImageView ivDownTime = rootView.findViewById(id);
      if (ivDownTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.lldemandDesContainer;
      QMUIRoundLinearLayout lldemandDesContainer = rootView.findViewById(id);
      if (lldemandDesContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publish_bottom;
      RelativeLayout publishBottom = rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrlCityEdit;
      QMUIRoundRelativeLayout qrlCityEdit = rootView.findViewById(id);
      if (qrlCityEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrlTimeEdit;
      QMUIRoundRelativeLayout qrlTimeEdit = rootView.findViewById(id);
      if (qrlTimeEdit == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAddress;
      EditText tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCityName;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvRemandDes;
      TextView tvRemandDes = rootView.findViewById(id);
      if (tvRemandDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvRemandSubDes;
      TextView tvRemandSubDes = rootView.findViewById(id);
      if (tvRemandSubDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTimeName;
      TextView tvTimeName = rootView.findViewById(id);
      if (tvTimeName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException here
      // even when every child was found.
      return new ZmnPublishDemandV6Binding((RelativeLayout) rootView, ivBack, ivDemandBac,
          ivDownCity, ivDownTime, llBack, lldemandDesContainer, publishBottom, qrlCityEdit,
          qrlTimeEdit, rlTitle, tvAddress, tvCityName, tvPub, tvRemandDes, tvRemandSubDes,
          tvService, tvTimeName);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry; for example,
    // if tv_pub is absent, the exception message names tv_pub, and no later lookups are attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
