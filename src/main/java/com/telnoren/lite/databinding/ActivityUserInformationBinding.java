/*
 * Binds the activity_user_information layout to typed fields. Its LinearLayout root holds fourteen
 * required views: an ImageView, a CircleImageView, six TextViews, five LinearLayouts and a
 * RelativeLayout. The inflate overloads create the tree and delegate to bind. bind checks the
 * fourteen ids one by one and throws on the first absent one; only when all are found is the
 * constructor called. Callers then read the final fields for the life of the binding instead of
 * searching the tree again.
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

import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ActivityUserInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout headParentFrame;

  @NonNull
  public final TextView informationStageView;

  /**
   * The element with id llId must be a RelativeLayout or a subclass, because bind assigns it to
   * this type.
   */
  @NonNull
  public final RelativeLayout llId;

  @NonNull
  public final TextView nickView;

  @NonNull
  public final TextView nickViewStage;

  @NonNull
  public final TextView settingHeadStageView;

  @NonNull
  public final LinearLayout settingHeadUpdate;

  @NonNull
  public final CircleImageView settingHeadUpdateImage;

  @NonNull
  public final LinearLayout settingNickname;

  @NonNull
  public final LinearLayout settingSexView;

  @NonNull
  public final LinearLayout settingStageRootView;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final TextView tvId;

  /**
   * The constructor is private, so every argument reaching it has already been found and
   * null-checked by bind.
   */
  private ActivityUserInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout headParentFrame, @NonNull TextView informationStageView,
      @NonNull RelativeLayout llId, @NonNull TextView nickView, @NonNull TextView nickViewStage,
      @NonNull TextView settingHeadStageView, @NonNull LinearLayout settingHeadUpdate,
      @NonNull CircleImageView settingHeadUpdateImage, @NonNull LinearLayout settingNickname,
      @NonNull LinearLayout settingSexView, @NonNull LinearLayout settingStageRootView,
      @NonNull TextView sexView, @NonNull TextView tvId) {
    this.rootView = rootView;
    this.back = back;
    this.headParentFrame = headParentFrame;
    this.informationStageView = informationStageView;
    this.llId = llId;
    this.nickView = nickView;
    this.nickViewStage = nickViewStage;
    this.settingHeadStageView = settingHeadStageView;
    this.settingHeadUpdate = settingHeadUpdate;
    this.settingHeadUpdateImage = settingHeadUpdateImage;
    this.settingNickname = settingNickname;
    this.settingSexView = settingSexView;
    this.settingStageRootView = settingStageRootView;
    this.sexView = sexView;
    this.tvId = tvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attachment is done by hand below. attachToParent true
    // therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, it always names the view that failed. For example, if nick_view is
    // absent, the views after it are never looked up and the message names nick_view.
    missingId: {
      // findViewById searches only rootView's own subtree. Ids shared with other layouts, such as
      // back, cannot pick up views from elsewhere.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.head_parent_frame;
      LinearLayout headParentFrame = rootView.findViewById(id);
      if (headParentFrame == null) {
        break missingId;
      }

      id = R.id.information_stage_view;
      TextView informationStageView = rootView.findViewById(id);
      if (informationStageView == null) {
        break missingId;
      }

      id = R.id.llId;
      RelativeLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.nick_view;
      TextView nickView = rootView.findViewById(id);
      if (nickView == null) {
        break missingId;
      }

      id = R.id.nick_view_stage;
      TextView nickViewStage = rootView.findViewById(id);
      if (nickViewStage == null) {
        break missingId;
      }

      id = R.id.setting_head_stage_view;
      TextView settingHeadStageView = rootView.findViewById(id);
      if (settingHeadStageView == null) {
        break missingId;
      }

      id = R.id.setting_head_update;
      LinearLayout settingHeadUpdate = rootView.findViewById(id);
      if (settingHeadUpdate == null) {
        break missingId;
      }

      id = R.id.setting_head_update_image;
      // The layout element must be a com.telnoren.platform.widget.CircleImageView or a subclass. A
      // plain ImageView with this id fails the cast.
      CircleImageView settingHeadUpdateImage = rootView.findViewById(id);
      if (settingHeadUpdateImage == null) {
        break missingId;
      }

      id = R.id.setting_nickname;
      LinearLayout settingNickname = rootView.findViewById(id);
      if (settingNickname == null) {
        break missingId;
      }

      id = R.id.setting_sex_view;
      LinearLayout settingSexView = rootView.findViewById(id);
      if (settingSexView == null) {
        break missingId;
      }

      id = R.id.setting_stage_root_view;
      LinearLayout settingStageRootView = rootView.findViewById(id);
      if (settingStageRootView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      TextView sexView = rootView.findViewById(id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Another root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityUserInformationBinding((LinearLayout) rootView, back, headParentFrame,
          informationStageView, llId, nickView, nickViewStage, settingHeadStageView,
          settingHeadUpdate, settingHeadUpdateImage, settingNickname, settingSexView,
          settingStageRootView, sexView, tvId);
    }
    // getResourceName turns the int id into its package:type/name form, so the exception text
    // identifies the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
