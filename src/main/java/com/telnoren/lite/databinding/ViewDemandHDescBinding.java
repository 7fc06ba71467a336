/*
 * Inflates or wraps the view_demand_h_desc layout and holds typed references to its root
 * LinearLayout and 23 child views. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. bind looks up each view by ID, in a fixed order, before the object
 * is built, so every public field is non-null once an instance exists. A lookup that finds nothing
 * stops construction and throws instead of returning a partly filled binding. The layout comes
 * from com.telnoren.lite.R, while every view ID comes from com.telnoren.parttime.R.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

/**
 * Instances are immutable: every field is final and assigned once in the constructor, so a caller
 * who needs fresh views must inflate or bind again rather than reassign fields.
 */
public final class ViewDemandHDescBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout. This
   * narrowing relies on the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final QMUIRadiusImageView2 ivP1;

  @NonNull
  public final QMUIRadiusImageView2 ivP2;

  @NonNull
  public final QMUIRadiusImageView2 ivP3;

  @NonNull
  public final QMUIRadiusImageView2 ivP4;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final QMUIRoundLinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundLinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutProvider;

  @NonNull
  public final QMUIRoundLinearLayout layoutView;

  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final QMUIRoundLinearLayout qrlContact;

  @NonNull
  public final QMUIRoundRelativeLayout qrlPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvView;

  /**
   * Performs no checks of its own. It relies on bind having already rejected any null view, so the
   * NonNull annotations hold only when bind is the caller.
   */
  private ViewDemandHDescBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull ImageView ivLoad,
      @NonNull QMUIRadiusImageView2 ivP1, @NonNull QMUIRadiusImageView2 ivP2,
      @NonNull QMUIRadiusImageView2 ivP3, @NonNull QMUIRadiusImageView2 ivP4,
      @NonNull LinearLayout layoutCount, @NonNull QMUIRoundLinearLayout layoutEdit,
      @NonNull LinearLayout layoutMain, @NonNull QMUIRoundLinearLayout layoutPay,
      @NonNull LinearLayout layoutProvider, @NonNull QMUIRoundLinearLayout layoutView,
      @NonNull TextView qrbPub, @NonNull QMUIRoundLinearLayout qrlContact,
      @NonNull QMUIRoundRelativeLayout qrlPub, @NonNull TextView tvAi, @NonNull TextView tvContact,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvEdit,
      @NonNull TextView tvHint, @NonNull TextView tvPay, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.ivLoad = ivLoad;
    this.ivP1 = ivP1;
    this.ivP2 = ivP2;
    this.ivP3 = ivP3;
    this.ivP4 = ivP4;
    this.layoutCount = layoutCount;
    this.layoutEdit = layoutEdit;
    this.layoutMain = layoutMain;
    this.layoutPay = layoutPay;
    this.layoutProvider = layoutProvider;
    this.layoutView = layoutView;
    this.qrbPub = qrbPub;
    this.qrlContact = qrlContact;
    this.qrlPub = qrlPub;
    this.tvAi = tvAi;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvEdit = tvEdit;
    this.tvHint = tvHint;
    this.tvPay = tvPay;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. By LayoutInflater's rules, layout_* attributes on the XML root then get
   * no LayoutParams, and the caller must supply them when adding the view.
   */
  @NonNull
  public static ViewDemandHDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater but always with attach set to false. The parent is used only to
   * build matching LayoutParams, and the returned root stays the inflated view rather than the
   * parent.
   */
  @NonNull
  public static ViewDemandHDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_demand_h_desc, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHDescBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, for the error message below.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. Any one missing
    // view therefore aborts the whole binding.
    missingId: {
      // Each step stores the ID in id before searching. If iv_ai and iv_load are both absent, only
      // iv_ai is reported, because checks run in this order and stop at the first null.
      id = com.telnoren.parttime.R.id.iv_ai;
      // findViewById checks rootView itself and then its descendants, so a view nested at any
      // depth satisfies the lookup.
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_load;
      ImageView ivLoad = rootView.findViewById(id);
      if (ivLoad == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_p1;
      QMUIRadiusImageView2 ivP1 = rootView.findViewById(id);
      if (ivP1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_p2;
      QMUIRadiusImageView2 ivP2 = rootView.findViewById(id);
      if (ivP2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_p3;
      QMUIRadiusImageView2 ivP3 = rootView.findViewById(id);
      if (ivP3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_p4;
      QMUIRadiusImageView2 ivP4 = rootView.findViewById(id);
      if (ivP4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_count;
      LinearLayout layoutCount = rootView.findViewById(id);
      if (layoutCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_edit;
      QMUIRoundLinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_pay;
      QMUIRoundLinearLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_provider;
      LinearLayout layoutProvider = rootView.findViewById(id);
      if (layoutProvider == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_view;
      QMUIRoundLinearLayout layoutView = rootView.findViewById(id);
      if (layoutView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_pub;
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_contact;
      QMUIRoundLinearLayout qrlContact = rootView.findViewById(id);
      if (qrlContact == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_pub;
      QMUIRoundRelativeLayout qrlPub = rootView.findViewById(id);
      if (qrlPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. If it is not, this line
      // throws ClassCastException even though every child lookup succeeded.
      return new ViewDemandHDescBinding((LinearLayout) rootView, ivAi, ivLoad, ivP1, ivP2, ivP3,
          ivP4, layoutCount, layoutEdit, layoutMain, layoutPay, layoutProvider, layoutView, qrbPub,
          qrlContact, qrlPub, tvAi, tvContact, tvContent, tvCount, tvEdit, tvHint, tvPay, tvView);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
