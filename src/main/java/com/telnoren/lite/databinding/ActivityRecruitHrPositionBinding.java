/*
 * Holds typed references to the views of the activity_recruit_hr_position layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each of the seven required children by id and returns an instance
 * only when every one is found; otherwise it throws. getRoot returns the LinearLayout root, and
 * the public final fields give direct access to the children.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityRecruitHrPositionBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the root to LinearLayout, so the layout's top-level element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProve;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityRecruitHrPositionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivProve,
      @NonNull LinearLayout llBaseInfo, @NonNull TextView tvBaseInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivProve = ivProve;
    this.llBaseInfo = llBaseInfo;
    this.tvBaseInfo = tvBaseInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitHrPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitHrPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the view
    // returned stays the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.activity_recruit_hr_position, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws, so callers must pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitHrPositionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Each failed lookup breaks out while id still holds the id just tried, so only the first
    // missing view is reported and later ones are never searched. Example: if btn_save is found
    // but iv_back is not, the message names iv_back.
    missingId: {
      id = com.telnoren.parttime.R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // The ids come from several modules' R classes, and each must match the id used in this
      // layout for its lookup to succeed.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_prove;
      ImageView ivProve = rootView.findViewById(id);
      if (ivProve == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_base_info;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityRecruitHrPositionBinding((LinearLayout) rootView, btnSave, ivBack,
          ivDelete, ivProve, llBaseInfo, tvBaseInfo, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
