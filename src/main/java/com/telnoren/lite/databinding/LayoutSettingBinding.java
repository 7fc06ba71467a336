/*
 * Gives typed access to the child views of the layout_setting layout. inflate builds the view tree
 * and hands its root to bind, which finds each required child by ID and stores it in a public
 * final field. Callers either inflate a new tree or pass an existing root to bind, and both paths
 * end in the same private constructor, so a returned binding has every field set. If any child is
 * absent, bind throws instead of returning a partly filled object, and the root must itself be a
 * LinearLayout because bind casts it.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

/**
 * A view binding class for the layout resource layout_setting.xml.
 */
public final class LayoutSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it typed
   * as LinearLayout instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIco0ImageView;

  @NonNull
  public final ImageView ivTagExperienceScore;

  @NonNull
  public final TextView newSettingAboutText;

  @NonNull
  public final LinearLayout settingAboutLayout;

  @NonNull
  public final LinearLayout settingCacheDeleteLayout;

  @NonNull
  public final TextView settingCacheLargeTextView;

  @NonNull
  public final LinearLayout settingExperienceScore;

  @NonNull
  public final LinearLayout settingFeedback;

  @NonNull
  public final LinearLayout settingGxLayout;

  /**
   * Unlike most rows here this is a RelativeLayout, so the view under this ID in the layout must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout settingHeadUpdate;

  /**
   * Typed as CircleImageView, so the layout must put that class or a subclass under this ID, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView settingHeadUpdateImage;

  @NonNull
  public final LinearLayout settingInvestigation;

  @NonNull
  public final LinearLayout settingLoginOutButton;

  @NonNull
  public final LinearLayout settingNotice;

  @NonNull
  public final ImageView settingNoticeLineView;

  @NonNull
  public final LinearLayout settingOaidLayout;

  @NonNull
  public final LinearLayout settingOrg;

  @NonNull
  public final LinearLayout settingPermission;

  @NonNull
  public final LinearLayout settingPhoneSecurity;

  @NonNull
  public final LinearLayout settingPingjia;

  @NonNull
  public final LinearLayout settingPrivacyLayout;

  @NonNull
  public final LinearLayout settingPrivaty;

  @NonNull
  public final LinearLayout settingQdLayout;

  @NonNull
  public final LinearLayout settingRuleLayout;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final ImageView userNameLine;

  @NonNull
  public final TextView userNameView;

  /**
   * Private, so instances come only from bind, and only after each of the 29 child views it
   * receives has been found non-null.
   */
  private LayoutSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIco0ImageView, @NonNull ImageView ivTagExperienceScore,
      @NonNull TextView newSettingAboutText, @NonNull LinearLayout settingAboutLayout,
      @NonNull LinearLayout settingCacheDeleteLayout,
      @NonNull TextView settingCacheLargeTextView, @NonNull LinearLayout settingExperienceScore,
      @NonNull LinearLayout settingFeedback, @NonNull LinearLayout settingGxLayout,
      @NonNull RelativeLayout settingHeadUpdate, @NonNull CircleImageView settingHeadUpdateImage,
      @NonNull LinearLayout settingInvestigation, @NonNull LinearLayout settingLoginOutButton,
      @NonNull LinearLayout settingNotice, @NonNull ImageView settingNoticeLineView,
      @NonNull LinearLayout settingOaidLayout, @NonNull LinearLayout settingOrg,
      @NonNull LinearLayout settingPermission, @NonNull LinearLayout settingPhoneSecurity,
      @NonNull LinearLayout settingPingjia, @NonNull LinearLayout settingPrivacyLayout,
      @NonNull LinearLayout settingPrivaty, @NonNull LinearLayout settingQdLayout,
      @NonNull LinearLayout settingRuleLayout, @NonNull QMUITopBar topbar, @NonNull TextView tvOaid,
      @NonNull TextView tvOrg, @NonNull ImageView userNameLine, @NonNull TextView userNameView) {
    this.rootView = rootView;
    this.arrowIco0ImageView = arrowIco0ImageView;
    this.ivTagExperienceScore = ivTagExperienceScore;
    this.newSettingAboutText = newSettingAboutText;
    this.settingAboutLayout = settingAboutLayout;
    this.settingCacheDeleteLayout = settingCacheDeleteLayout;
    this.settingCacheLargeTextView = settingCacheLargeTextView;
    this.settingExperienceScore = settingExperienceScore;
    this.settingFeedback = settingFeedback;
    this.settingGxLayout = settingGxLayout;
    this.settingHeadUpdate = settingHeadUpdate;
    this.settingHeadUpdateImage = settingHeadUpdateImage;
    this.settingInvestigation = settingInvestigation;
    this.settingLoginOutButton = settingLoginOutButton;
    this.settingNotice = settingNotice;
    this.settingNoticeLineView = settingNoticeLineView;
    this.settingOaidLayout = settingOaidLayout;
    this.settingOrg = settingOrg;
    this.settingPermission = settingPermission;
    this.settingPhoneSecurity = settingPhoneSecurity;
    this.settingPingjia = settingPingjia;
    this.settingPrivacyLayout = settingPrivacyLayout;
    this.settingPrivaty = settingPrivaty;
    this.settingQdLayout = settingQdLayout;
    this.settingRuleLayout = settingRuleLayout;
    this.topbar = topbar;
    this.tvOaid = tvOaid;
    this.tvOrg = tvOrg;
    this.userNameLine = userNameLine;
    this.userNameView = userNameView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers need no
   * cast; it is the same object that was passed to bind and is the view to set as content or add
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so if bind then throws, the root is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated; findViewById searches rootView and all of its
   * descendants, so the required views may sit at any depth.
   */
  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was not
    // found, which the error message below reads.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out and skips the
    // return, so control reaches the throw only when a view is absent. Lookups run in this fixed
    // order, so if both setting_feedback and tv_org were absent, the message would name
    // setting_feedback.
    missingId: {
      id = R.id.arrow_ico0_image_view;
      ImageView arrowIco0ImageView = rootView.findViewById(id);
      // A view that has this ID but is of another class is not treated as missing: the generic
      // findViewById result is cast to ImageView on assignment and throws ClassCastException
      // instead.
      if (arrowIco0ImageView == null) {
        break missingId;
      }

      id = R.id.iv_tag_experience_score;
      ImageView ivTagExperienceScore = rootView.findViewById(id);
      if (ivTagExperienceScore == null) {
        break missingId;
      }

      id = R.id.new_setting_about_text;
      TextView newSettingAboutText = rootView.findViewById(id);
      if (newSettingAboutText == null) {
        break missingId;
      }

      id = R.id.setting_about_layout;
      LinearLayout settingAboutLayout = rootView.findViewById(id);
      if (settingAboutLayout == null) {
        break missingId;
      }

      id = R.id.setting_cache_delete_layout;
      LinearLayout settingCacheDeleteLayout = rootView.findViewById(id);
      if (settingCacheDeleteLayout == null) {
        break missingId;
      }

      id = R.id.setting_cache_large_text_view;
      TextView settingCacheLargeTextView = rootView.findViewById(id);
      if (settingCacheLargeTextView == null) {
        break missingId;
      }

      id = R.id.setting_experience_score;
      LinearLayout settingExperienceScore = rootView.findViewById(id);
      if (settingExperienceScore == null) {
        break missingId;
      }

      id = R.id.setting_feedback;
      LinearLayout settingFeedback = rootView.findViewById(id);
      if (settingFeedback == null) {
        break missingId;
      }

      id = R.id.setting_gx_layout;
      LinearLayout settingGxLayout = rootView.findViewById(id);
      if (settingGxLayout == null) {
        break missingId;
      }

      // This ID, the head-update image, the notice line view and the top bar are looked up in
      // com.telnoren.parttime.R rather than this module's R. layout_setting must contain views carrying
      // those exact IDs, or bind throws.
      id = com.telnoren.parttime.R.id.setting_head_update;
      RelativeLayout settingHeadUpdate = rootView.findViewById(id);
      if (settingHeadUpdate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_head_update_image;
      CircleImageView settingHeadUpdateImage = rootView.findViewById(id);
      if (settingHeadUpdateImage == null) {
        break missingId;
      }

      id = R.id.setting_investigation;
      LinearLayout settingInvestigation = rootView.findViewById(id);
      if (settingInvestigation == null) {
        break missingId;
      }

      id = R.id.setting_login_out_button;
      LinearLayout settingLoginOutButton = rootView.findViewById(id);
      if (settingLoginOutButton == null) {
        break missingId;
      }

      id = R.id.setting_notice;
      LinearLayout settingNotice = rootView.findViewById(id);
      if (settingNotice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.setting_notice_line_view;
      ImageView settingNoticeLineView = rootView.findViewById(id);
      if (settingNoticeLineView == null) {
        break missingId;
      }

      id = R.id.setting_oaid_layout;
      LinearLayout settingOaidLayout = rootView.findViewById(id);
      if (settingOaidLayout == null) {
        break missingId;
      }

      id = R.id.setting_org;
      LinearLayout settingOrg = rootView.findViewById(id);
      if (settingOrg == null) {
        break missingId;
      }

      id = R.id.setting_permission;
      LinearLayout settingPermission = rootView.findViewById(id);
      if (settingPermission == null) {
        break missingId;
      }

      id = R.id.setting_phone_security;
      LinearLayout settingPhoneSecurity = rootView.findViewById(id);
      if (settingPhoneSecurity == null) {
        break missingId;
      }

      id = R.id.setting_pingjia;
      LinearLayout settingPingjia = rootView.findViewById(id);
      if (settingPingjia == null) {
        break missingId;
      }

      id = R.id.setting_privacy_layout;
      LinearLayout settingPrivacyLayout = rootView.findViewById(id);
      if (settingPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.setting_privaty;
      LinearLayout settingPrivaty = rootView.findViewById(id);
      if (settingPrivaty == null) {
        break missingId;
      }

      id = R.id.setting_qd_layout;
      LinearLayout settingQdLayout = rootView.findViewById(id);
      if (settingQdLayout == null) {
        break missingId;
      }

      id = R.id.setting_rule_layout;
      LinearLayout settingRuleLayout = rootView.findViewById(id);
      if (settingRuleLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvOaid;
      TextView tvOaid = rootView.findViewById(id);
      if (tvOaid == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.user_name_line;
      ImageView userNameLine = rootView.findViewById(id);
      if (userNameLine == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      TextView userNameView = rootView.findViewById(id);
      if (userNameView == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The cast requires the layout's root element to
      // be a LinearLayout; any other root throws ClassCastException here even though every child
      // was found.
      return new LayoutSettingBinding((LinearLayout) rootView, arrowIco0ImageView,
          ivTagExperienceScore, newSettingAboutText, settingAboutLayout,
          settingCacheDeleteLayout, settingCacheLargeTextView, settingExperienceScore,
          settingFeedback, settingGxLayout, settingHeadUpdate, settingHeadUpdateImage,
          settingInvestigation, settingLoginOutButton, settingNotice, settingNoticeLineView,
          settingOaidLayout, settingOrg, settingPermission, settingPhoneSecurity, settingPingjia,
          settingPrivacyLayout, settingPrivaty, settingQdLayout, settingRuleLayout, topbar, tvOaid,
          tvOrg, userNameLine, userNameView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view; for an ID these Resources cannot resolve it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never hold a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
