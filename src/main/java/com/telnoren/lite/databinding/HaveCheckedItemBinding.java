/*
 * Wraps have_checked_item, a RelativeLayout row with a choice icon and its container, a divider,
 * an invite button and ten text views for title, company, label, member, apply time, check result,
 * refuse reason and three free lines. bind looks up all fourteen children in a fixed order, and
 * the private constructor is reached only when every lookup succeeds. Both inflate methods inflate
 * the layout and delegate to bind. The lookups mix ids from this package's R class with ids from
 * other packages' R classes, and only the int value matters to findViewById.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class HaveCheckedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final QMUIRoundButton mInviteBtn;

  @NonNull
  public final TextView mTvLine1;

  @NonNull
  public final TextView mTvLine2;

  @NonNull
  public final TextView mTvLine3;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCheckInfo;

  @NonNull
  public final TextView tvCheckRefuseReason;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the same order bind finds the views, and each one is stored unchanged in
   * its final field.
   */
  private HaveCheckedItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoice,
      @NonNull View lineSpace, @NonNull LinearLayout llChoice,
      @NonNull QMUIRoundButton mInviteBtn, @NonNull TextView mTvLine1, @NonNull TextView mTvLine2,
      @NonNull TextView mTvLine3, @NonNull TextView tvApplyTime, @NonNull TextView tvCheckInfo,
      @NonNull TextView tvCheckRefuseReason, @NonNull TextView tvCompanyName,
      @NonNull TextView tvLabel, @NonNull TextView tvMember, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.lineSpace = lineSpace;
    this.llChoice = llChoice;
    this.mInviteBtn = mInviteBtn;
    this.mTvLine1 = mTvLine1;
    this.mTvLine2 = mTvLine2;
    this.mTvLine3 = mTvLine3;
    this.tvApplyTime = tvApplyTime;
    this.tvCheckInfo = tvCheckInfo;
    this.tvCheckRefuseReason = tvCheckRefuseReason;
    this.tvCompanyName = tvCompanyName;
    this.tvLabel = tvLabel;
    this.tvMember = tvMember;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaveCheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout attributes are not turned into layout params at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaveCheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.have_checked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaveCheckedItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips to the throw with id still set to the failed lookup; with
    // fourteen lookups in order, if mTvLine2 is absent, mTvLine3 and the later views are never
    // searched and the message names mTvLine2.
    missingId: {
      id = R.id.iv_choice;
      ImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = rootView.findViewById(id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      LinearLayout llChoice = rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.mInviteBtn;
      // The generic findViewById casts to the assigned type, so a view with this id that is not a
      // QMUIRoundButton throws ClassCastException here rather than breaking.
      QMUIRoundButton mInviteBtn = rootView.findViewById(id);
      if (mInviteBtn == null) {
        break missingId;
      }

      id = R.id.mTvLine1;
      TextView mTvLine1 = rootView.findViewById(id);
      if (mTvLine1 == null) {
        break missingId;
      }

      id = R.id.mTvLine2;
      TextView mTvLine2 = rootView.findViewById(id);
      if (mTvLine2 == null) {
        break missingId;
      }

      id = R.id.mTvLine3;
      TextView mTvLine3 = rootView.findViewById(id);
      if (mTvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_check_info;
      TextView tvCheckInfo = rootView.findViewById(id);
      if (tvCheckInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_refuse_reason;
      TextView tvCheckRefuseReason = rootView.findViewById(id);
      if (tvCheckRefuseReason == null) {
        break missingId;
      }

      // This id and tv_label are taken from the parttime package's R class and tv_title from the
      // base package's; each must match a view in this layout by value.
      id = com.telnoren.parttime.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // RelativeLayout.
      return new HaveCheckedItemBinding((RelativeLayout) rootView, ivChoice, lineSpace, llChoice,
          mInviteBtn, mTvLine1, mTvLine2, mTvLine3, tvApplyTime, tvCheckInfo, tvCheckRefuseReason,
          tvCompanyName, tvLabel, tvMember, tvTitle);
    }
    // Turns the failed id into a readable resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
