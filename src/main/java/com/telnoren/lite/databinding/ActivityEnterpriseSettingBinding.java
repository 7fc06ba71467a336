/*
 * Ties the activity_enterprise_setting layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up six child views by ID and stores them, with the root, in
 * one holder whose fields cannot be reassigned. Callers use getRoot for the content view and the
 * public fields for the button, the three rows, the top bar and the count text. No lookup happens
 * after construction, so each field keeps the view that bind found.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityEnterpriseSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton applyNum;

  @NonNull
  public final LinearLayout llBingdApply;

  @NonNull
  public final LinearLayout llBingdingAgreement;

  @NonNull
  public final LinearLayout llBingdingEnterprise;

  @NonNull
  public final BoldQMUITopBar topbarSetting;

  @NonNull
  public final TextView tvBindingCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityEnterpriseSettingBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton applyNum, @NonNull LinearLayout llBingdApply,
      @NonNull LinearLayout llBingdingAgreement, @NonNull LinearLayout llBingdingEnterprise,
      @NonNull BoldQMUITopBar topbarSetting, @NonNull TextView tvBindingCount) {
    this.rootView = rootView;
    this.applyNum = applyNum;
    this.llBingdApply = llBingdApply;
    this.llBingdingAgreement = llBingdingAgreement;
    this.llBingdingEnterprise = llBingdingEnterprise;
    this.topbarSetting = topbarSetting;
    this.tvBindingCount = tvBindingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the layout's root element are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityEnterpriseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent;
    // attaching is done by hand just below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enterprise_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from any check leaves this block with id still holding the ID that failed, so
    // lookups run in field order and only the first missing view is reported.
    missingId: {
      id = com.telnoren.parttime.R.id.apply_num;
      QMUIRoundButton applyNum = rootView.findViewById(id);
      if (applyNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_bingd_apply;
      LinearLayout llBingdApply = rootView.findViewById(id);
      if (llBingdApply == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_bingding_agreement;
      LinearLayout llBingdingAgreement = rootView.findViewById(id);
      if (llBingdingAgreement == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_bingding_enterprise;
      LinearLayout llBingdingEnterprise = rootView.findViewById(id);
      if (llBingdingEnterprise == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar_setting;
      BoldQMUITopBar topbarSetting = rootView.findViewById(id);
      if (topbarSetting == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_binding_count;
      TextView tvBindingCount = rootView.findViewById(id);
      if (tvBindingCount == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed; a root of any other type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityEnterpriseSettingBinding((LinearLayout) rootView, applyNum, llBingdApply,
          llBingdingAgreement, llBingdingEnterprise, topbarSetting, tvBindingCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
