/*
 * Binds the view_apply_enterprise_step2 layout to typed fields. The inflate overloads inflate the
 * layout and call bind on its root. bind looks up twelve child views by id in field order, then
 * passes them with the root to the private constructor. Lookups stop at the first child not found,
 * and an exception naming it is thrown, so a returned binding never holds a null field. The root
 * is cast to LinearLayout, and one child, agvXieyi, is a BindAgreementView from the
 * com.alvatia.bundle_enterprise.view package.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.BindAgreementView;

public final class ViewApplyEnterpriseStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BindAgreementView agvXieyi;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgZz;

  @NonNull
  public final LinearLayout mAreementLayout;

  @NonNull
  public final QMUIRoundButton qrbLast;

  @NonNull
  public final QMUIRoundLinearLayout qrlDownload;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private ViewApplyEnterpriseStep2Binding(@NonNull LinearLayout rootView,
      @NonNull BindAgreementView agvXieyi, @NonNull CheckBox cbAgree, @NonNull ImageView ivDownload,
      @NonNull ImageView ivImg, @NonNull ImageView ivImgZz, @NonNull LinearLayout mAreementLayout,
      @NonNull QMUIRoundButton qrbLast, @NonNull QMUIRoundLinearLayout qrlDownload,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvDownload, @NonNull TextView tvRule,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.agvXieyi = agvXieyi;
    this.cbAgree = cbAgree;
    this.ivDownload = ivDownload;
    this.ivImg = ivImg;
    this.ivImgZz = ivImgZz;
    this.mAreementLayout = mAreementLayout;
    this.qrbLast = qrbLast;
    this.qrlDownload = qrlDownload;
    this.rlImg = rlImg;
    this.tvDownload = tvDownload;
    this.tvRule = tvRule;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplyEnterpriseStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplyEnterpriseStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs; with true
    // it would return parent.
    View root = inflater.inflate(R.layout.view_apply_enterprise_step2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplyEnterpriseStep2Binding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks here to the throw below with id set to the failed lookup. For
    // example, if agv_xieyi and cb_agree resolve but iv_download does not, the error names
    // iv_download.
    missingId: {
      id = R.id.agv_xieyi;
      // The cast demands a BindAgreementView under agv_xieyi; a different view class throws
      // ClassCastException rather than the missing-view error.
      BindAgreementView agvXieyi = (BindAgreementView) rootView.findViewById(id);
      if (agvXieyi == null) {
        break missingId;
      }

      // Ids mix com.telnoren.lite.R and com.telnoren.parttime.R. Each must match the id in the inflated
      // layout, or the lookup yields null.
      id = com.telnoren.parttime.R.id.cb_agree;
      CheckBox cbAgree = (CheckBox) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_download;
      ImageView ivDownload = (ImageView) rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_img_zz;
      ImageView ivImgZz = (ImageView) rootView.findViewById(id);
      if (ivImgZz == null) {
        break missingId;
      }

      id = R.id.mAreementLayout;
      LinearLayout mAreementLayout = (LinearLayout) rootView.findViewById(id);
      if (mAreementLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_last;
      QMUIRoundButton qrbLast = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbLast == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrl_download;
      QMUIRoundLinearLayout qrlDownload = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (qrlDownload == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_img;
      RelativeLayout rlImg = (RelativeLayout) rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_download;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ViewApplyEnterpriseStep2Binding((LinearLayout) rootView, agvXieyi, cbAgree,
          ivDownload, ivImg, ivImgZz, mAreementLayout, qrbLast, qrlDownload, rlImg, tvDownload,
          tvRule, tvSubmit);
    }
    // Builds the message from the id's package:type/entry resource name; an id the resources do
    // not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
