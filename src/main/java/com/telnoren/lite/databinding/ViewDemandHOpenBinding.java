/*
 * Inflates or wraps the view_demand_h_open layout and keeps typed references to its root
 * LinearLayout and eight child views. It uses the same IDs and view types as the model binding but
 * a different layout. Both inflate overloads funnel into bind, which resolves every view in a
 * fixed order before calling the private constructor. An instance thus exists only with all fields
 * non-null, and the first missing ID ends the process with a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewDemandHOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final QMUIRoundButton qrbOk;

  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Does no validation. Non-null fields depend on bind being the only caller, which holds because
   * the constructor is private.
   */
  private ViewDemandHOpenBinding(@NonNull LinearLayout rootView, @NonNull QMUIRadiusImageView2 ivAi,
      @NonNull LinearLayout layoutBg, @NonNull LinearLayout layoutMain,
      @NonNull QMUIRoundButton qrbOk, @NonNull TextView qrbPub, @NonNull TextView tvAi,
      @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.layoutBg = layoutBg;
    this.layoutMain = layoutMain;
    this.qrbOk = qrbOk;
    this.qrbPub = qrbPub;
    this.tvAi = tvAi;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_* attributes produce no LayoutParams. The caller must
   * provide them when the view is placed.
   */
  @NonNull
  public static ViewDemandHOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for LayoutParams, with attach fixed at false.
   * Attachment happens below, so the inflated root, not the parent, is what gets bound.
   */
  @NonNull
  public static ViewDemandHOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_demand_h_open, parent, false);
    // attachToParent true requires a non-null parent. Attachment precedes bind, so a throw from
    // bind leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHOpenBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the ID of the failed lookup survives the break and
    // reaches the message.
    int id;
    missingId: {
      // id is updated before each search. After a break it holds the first ID, in this order,
      // whose view could not be found.
      id = com.telnoren.parttime.R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_bg;
      LinearLayout layoutBg = rootView.findViewById(id);
      if (layoutBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_ok;
      QMUIRoundButton qrbOk = rootView.findViewById(id);
      if (qrbOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_pub;
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Unlike the other IDs, this one comes from com.telnoren.base.R. The layout must use that
      // module's tv_title ID, or this lookup fails.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout. Any other type throws
      // ClassCastException here.
      return new ViewDemandHOpenBinding((LinearLayout) rootView, ivAi, layoutBg, layoutMain, qrbOk,
          qrbPub, tvAi, tvQuestion, tvTitle);
    }
    // Resolves the numeric ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
