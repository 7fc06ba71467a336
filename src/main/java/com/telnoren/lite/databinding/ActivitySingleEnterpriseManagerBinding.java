/*
 * Binds the fourteen required views of the activity_single_enterprise_manager layout to typed
 * final fields. These include member, identity, VIP and info rows, round buttons, a logo view, a
 * top bar and three text fields. Callers enter through either inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a view they already have. bind
 * checks every view in a fixed order and either returns a complete binding or throws for the first
 * one missing. The root of the layout must be a LinearLayout.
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
import com.alvatia.bundle_enterprise.company_main.view.LogoView;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivitySingleEnterpriseManagerBinding implements ViewBinding {
  /**
   * The same view that bind received, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEnterpriseMember;

  @NonNull
  public final LinearLayout llHeadInfo;

  @NonNull
  public final LinearLayout llIdentify;

  @NonNull
  public final LinearLayout llMemberApply;

  @NonNull
  public final LinearLayout llShowAllinfo;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final QMUIRoundButton mBtnDelete;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final QMUIRoundButton mTvApplyCount;

  @NonNull
  public final QMUIRoundButton mVipState;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Private, so a binding exists only after bind has found every one of the fourteen child views
   * under this root.
   */
  private ActivitySingleEnterpriseManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEnterpriseMember, @NonNull LinearLayout llHeadInfo,
      @NonNull LinearLayout llIdentify, @NonNull LinearLayout llMemberApply,
      @NonNull LinearLayout llShowAllinfo, @NonNull LinearLayout llVip,
      @NonNull QMUIRoundButton mBtnDelete, @NonNull LogoView mLogoView,
      @NonNull QMUIRoundButton mTvApplyCount, @NonNull QMUIRoundButton mVipState,
      @NonNull BoldQMUITopBar topbar, @NonNull TextView tvCompanyName,
      @NonNull TextView tvIdentify, @NonNull TextView tvMemberCount) {
    this.rootView = rootView;
    this.llEnterpriseMember = llEnterpriseMember;
    this.llHeadInfo = llHeadInfo;
    this.llIdentify = llIdentify;
    this.llMemberApply = llMemberApply;
    this.llShowAllinfo = llShowAllinfo;
    this.llVip = llVip;
    this.mBtnDelete = mBtnDelete;
    this.mLogoView = mLogoView;
    this.mTvApplyCount = mTvApplyCount;
    this.mVipState = mVipState;
    this.topbar = topbar;
    this.tvCompanyName = tvCompanyName;
    this.tvIdentify = tvIdentify;
    this.tvMemberCount = tvMemberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; with attach
    // false the inflater returns the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_single_enterprise_manager, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the new root, so views with the same ids elsewhere under parent are not
    // picked up.
    return bind(root);
  }

  @NonNull
  public static ActivitySingleEnterpriseManagerBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // A labeled block serves as the failure path: each null result breaks out to the exception
    // after the block. Only the first missing view is reported. For example, if ll_identify is
    // absent, llEnterpriseMember and llHeadInfo have already been found, but nothing from
    // ll_member_apply onward is looked up.
    missingId: {
      id = com.telnoren.parttime.R.id.ll_enterprise_member;
      LinearLayout llEnterpriseMember = rootView.findViewById(com.telnoren.parttime.R.id.ll_enterprise_member);
      if (llEnterpriseMember == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_head_info;
      LinearLayout llHeadInfo = rootView.findViewById(com.telnoren.parttime.R.id.ll_head_info);
      if (llHeadInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_identify;
      LinearLayout llIdentify = rootView.findViewById(com.telnoren.parttime.R.id.ll_identify);
      if (llIdentify == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_member_apply;
      LinearLayout llMemberApply = rootView.findViewById(com.telnoren.parttime.R.id.ll_member_apply);
      if (llMemberApply == null) {
        break missingId;
      }

      // ll_show_allinfo is resolved through this app's R, while its neighbours use
      // com.telnoren.parttime.R.
      id = R.id.ll_show_allinfo;
      LinearLayout llShowAllinfo = rootView.findViewById(R.id.ll_show_allinfo);
      if (llShowAllinfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(com.telnoren.parttime.R.id.ll_vip);
      if (llVip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBtnDelete;
      QMUIRoundButton mBtnDelete = rootView.findViewById(com.telnoren.parttime.R.id.mBtnDelete);
      if (mBtnDelete == null) {
        break missingId;
      }

      // mLogoView and topbar are custom view types, so the ids in the layout must be attached to
      // views of exactly these classes, or the assignment throws ClassCastException.
      id = com.telnoren.parttime.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(com.telnoren.parttime.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvApplyCount;
      QMUIRoundButton mTvApplyCount = rootView.findViewById(com.telnoren.parttime.R.id.mTvApplyCount);
      if (mTvApplyCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mVipState;
      QMUIRoundButton mVipState = rootView.findViewById(com.telnoren.parttime.R.id.mVipState);
      if (mVipState == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(com.telnoren.parttime.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(com.telnoren.parttime.R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_identify;
      TextView tvIdentify = rootView.findViewById(com.telnoren.parttime.R.id.tv_identify);
      if (tvIdentify == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_member_count;
      TextView tvMemberCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_member_count);
      if (tvMemberCount == null) {
        break missingId;
      }

      // Casting the bound root to LinearLayout throws ClassCastException if the layout's top view
      // has another type.
      return new ActivitySingleEnterpriseManagerBinding((LinearLayout) rootView, llEnterpriseMember,
          llHeadInfo, llIdentify, llMemberApply, llShowAllinfo, llVip, mBtnDelete, mLogoView,
          mTvApplyCount, mVipState, topbar, tvCompanyName, tvIdentify, tvMemberCount);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
