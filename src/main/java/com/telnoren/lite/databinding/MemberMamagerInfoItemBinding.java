/*
 * Binds a member-info row layout with a LinearLayout root, exposing a QMUIRadiusImageView, two
 * QMUIRoundButtons and a name TextView as public final fields. inflate optionally attaches the
 * root and delegates to bind, which looks up the four ids in a fixed order and either builds the
 * binding or throws naming the first missing id.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class MemberMamagerInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivMemberIcon;

  @NonNull
  public final QMUIRoundButton tvAdministrator;

  @NonNull
  public final QMUIRoundButton tvMemberStatus;

  @NonNull
  public final TextView tvMemberinfoName;

  private MemberMamagerInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivMemberIcon, @NonNull QMUIRoundButton tvAdministrator,
      @NonNull QMUIRoundButton tvMemberStatus, @NonNull TextView tvMemberinfoName) {
    this.rootView = rootView;
    this.ivMemberIcon = ivMemberIcon;
    this.tvAdministrator = tvAdministrator;
    this.tvMemberStatus = tvMemberStatus;
    this.tvMemberinfoName = tvMemberinfoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberMamagerInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberMamagerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent is passed only so the root gets matching layout params, and
    // attachment happens through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.member_mamager_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberMamagerInfoItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_member_icon;
      // findViewById is generic, so the cast to QMUIRadiusImageView happens at this assignment; a
      // view with this id of another class throws ClassCastException here instead of reaching the
      // missing-view error.
      QMUIRadiusImageView ivMemberIcon = rootView.findViewById(R.id.iv_member_icon);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.tv_administrator;
      QMUIRoundButton tvAdministrator = rootView.findViewById(R.id.tv_administrator);
      if (tvAdministrator == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      QMUIRoundButton tvMemberStatus = rootView.findViewById(R.id.tv_member_status);
      if (tvMemberStatus == null) {
        break missingId;
      }

      id = R.id.tv_memberinfo_name;
      TextView tvMemberinfoName = rootView.findViewById(R.id.tv_memberinfo_name);
      if (tvMemberinfoName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new MemberMamagerInfoItemBinding((LinearLayout) rootView, ivMemberIcon, tvAdministrator,
          tvMemberStatus, tvMemberinfoName);
    }
    // Because id was set before each lookup, it names the failing one: if iv_member_icon and
    // tv_administrator are found but tv_member_status is not, the message ends in
    // id/tv_member_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
