/*
 * Holds direct references to the views of the user center header layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads inflate the layout
 * resource without attaching it, optionally add the result to the parent, and hand the root to
 * bind. bind looks up nineteen child views by id in a fixed order and stops at the first one not
 * found, throwing an exception that names that id's resource. Only when every lookup succeeds does
 * it build the binding through the private constructor, which sets each final field once.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

/**
 * The root stays private behind getRoot, while the child views are public final fields that
 * callers read directly.
 */
public final class LayoutUserCenterHeadBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy; bind casts the passed view to RelativeLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvVip;

  @NonNull
  public final CardView essentialFestival;

  @NonNull
  public final LinearLayout growLayout;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivUserNotVip;

  @NonNull
  public final LinearLayout layoutReal;

  @NonNull
  public final SeekBar levelSeekbar;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout llRightTabar;

  @NonNull
  public final RelativeLayout rlManagerContainer;

  @NonNull
  public final RelativeLayout rlSettingScanContainer;

  @NonNull
  public final TextView tvManageName;

  @NonNull
  public final UpRollView upRollView;

  @NonNull
  public final QMUIRadiusImageView2 userCenterHeadFaceImageView;

  @NonNull
  public final LinearLayout userCenterHeadFaceImageViewFlag;

  @NonNull
  public final TextView userCenterHeadNickNameTextView;

  @NonNull
  public final ImageView userCenterScanView;

  @NonNull
  public final ImageView userCenterSettingView;

  @NonNull
  public final ImageView userCenterZzView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private LayoutUserCenterHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvVip, @NonNull CardView essentialFestival,
      @NonNull LinearLayout growLayout, @NonNull ImageView ivLevel, @NonNull ImageView ivUserNotVip,
      @NonNull LinearLayout layoutReal, @NonNull SeekBar levelSeekbar, @NonNull TextView levelText,
      @NonNull LinearLayout llRightTabar, @NonNull RelativeLayout rlManagerContainer,
      @NonNull RelativeLayout rlSettingScanContainer, @NonNull TextView tvManageName,
      @NonNull UpRollView upRollView, @NonNull QMUIRadiusImageView2 userCenterHeadFaceImageView,
      @NonNull LinearLayout userCenterHeadFaceImageViewFlag,
      @NonNull TextView userCenterHeadNickNameTextView, @NonNull ImageView userCenterScanView,
      @NonNull ImageView userCenterSettingView, @NonNull ImageView userCenterZzView) {
    this.rootView = rootView;
    this.ctvVip = ctvVip;
    this.essentialFestival = essentialFestival;
    this.growLayout = growLayout;
    this.ivLevel = ivLevel;
    this.ivUserNotVip = ivUserNotVip;
    this.layoutReal = layoutReal;
    this.levelSeekbar = levelSeekbar;
    this.levelText = levelText;
    this.llRightTabar = llRightTabar;
    this.rlManagerContainer = rlManagerContainer;
    this.rlSettingScanContainer = rlSettingScanContainer;
    this.tvManageName = tvManageName;
    this.upRollView = upRollView;
    this.userCenterHeadFaceImageView = userCenterHeadFaceImageView;
    this.userCenterHeadFaceImageViewFlag = userCenterHeadFaceImageViewFlag;
    this.userCenterHeadNickNameTextView = userCenterHeadNickNameTextView;
    this.userCenterScanView = userCenterScanView;
    this.userCenterSettingView = userCenterSettingView;
    this.userCenterZzView = userCenterZzView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even without attaching, lets the inflater create the root's layout params
    // from the parent's type.
    View root = inflater.inflate(R.layout.layout_user_center_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A full run returns from inside this labeled block, and any break skips past that return to
    // the exception code with id still holding the failed lookup. For example, if level_seekbar is
    // absent, the lookups from ctvVip through layout_real succeed, id is left at
    // R.id.level_seekbar, and the message names that resource.
    missingId: {
      id = R.id.ctvVip;
      // Each cast assumes the view with this id has the declared class; a view of another class
      // raises ClassCastException instead of the missing-view exception.
      CheckedTextView ctvVip = (CheckedTextView) rootView.findViewById(id);
      if (ctvVip == null) {
        break missingId;
      }

      id = R.id.essential_festival;
      CardView essentialFestival = (CardView) rootView.findViewById(id);
      if (essentialFestival == null) {
        break missingId;
      }

      id = R.id.grow_layout;
      LinearLayout growLayout = (LinearLayout) rootView.findViewById(id);
      if (growLayout == null) {
        break missingId;
      }

      // This id is read from com.telnoren.parttime.R rather than this package's R, so the layout must
      // carry that same id.
      id = com.telnoren.parttime.R.id.iv_level;
      ImageView ivLevel = (ImageView) rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_not_vip;
      ImageView ivUserNotVip = (ImageView) rootView.findViewById(id);
      if (ivUserNotVip == null) {
        break missingId;
      }

      id = R.id.layout_real;
      LinearLayout layoutReal = (LinearLayout) rootView.findViewById(id);
      if (layoutReal == null) {
        break missingId;
      }

      id = R.id.level_seekbar;
      SeekBar levelSeekbar = (SeekBar) rootView.findViewById(id);
      if (levelSeekbar == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = (TextView) rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.ll_right_tabar;
      LinearLayout llRightTabar = (LinearLayout) rootView.findViewById(id);
      if (llRightTabar == null) {
        break missingId;
      }

      id = R.id.rl_manager_container;
      RelativeLayout rlManagerContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlManagerContainer == null) {
        break missingId;
      }

      id = R.id.rl_setting_scan_container;
      RelativeLayout rlSettingScanContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlSettingScanContainer == null) {
        break missingId;
      }

      id = R.id.tv_manage_name;
      TextView tvManageName = (TextView) rootView.findViewById(id);
      if (tvManageName == null) {
        break missingId;
      }

      id = R.id.upRollView;
      UpRollView upRollView = (UpRollView) rootView.findViewById(id);
      if (upRollView == null) {
        break missingId;
      }

      id = R.id.user_center_head_face_image_view;
      QMUIRadiusImageView2 userCenterHeadFaceImageView = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (userCenterHeadFaceImageView == null) {
        break missingId;
      }

      id = R.id.user_center_head_face_image_view_flag;
      LinearLayout userCenterHeadFaceImageViewFlag = (LinearLayout) rootView.findViewById(id);
      if (userCenterHeadFaceImageViewFlag == null) {
        break missingId;
      }

      id = R.id.user_center_head_nick_name_text_view;
      TextView userCenterHeadNickNameTextView = (TextView) rootView.findViewById(id);
      if (userCenterHeadNickNameTextView == null) {
        break missingId;
      }

      id = R.id.user_center_scan_view;
      ImageView userCenterScanView = (ImageView) rootView.findViewById(id);
      if (userCenterScanView == null) {
        break missingId;
      }

      id = R.id.user_center_setting_view;
      ImageView userCenterSettingView = (ImageView) rootView.findViewById(id);
      if (userCenterSettingView == null) {
        break missingId;
      }

      id = R.id.user_center_zz_view;
      ImageView userCenterZzView = (ImageView) rootView.findViewById(id);
      if (userCenterZzView == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups have passed.
      return new LayoutUserCenterHeadBinding((RelativeLayout) rootView, ctvVip, essentialFestival,
          growLayout, ivLevel, ivUserNotVip, layoutReal, levelSeekbar, levelText, llRightTabar,
          rlManagerContainer, rlSettingScanContainer, tvManageName, upRollView,
          userCenterHeadFaceImageView, userCenterHeadFaceImageViewFlag,
          userCenterHeadNickNameTextView, userCenterScanView, userCenterSettingView,
          userCenterZzView);
    }
    // getResourceName turns the numeric id into a package:type/name string; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here marks a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
