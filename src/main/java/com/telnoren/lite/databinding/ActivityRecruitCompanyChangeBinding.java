/*
 * Binds the activity_recruit_company_change layout into typed fields for a back image, a rounded
 * logo image, a status image and three text views. Callers inflate through either overload or bind
 * an existing root. Bind checks the six ids in field order and throws NullPointerException naming
 * the first one not found. Because the private constructor runs only after every lookup succeeds,
 * each public field is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ActivityRecruitCompanyChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Rounded image view from the QMUI library; the view under iv_logo must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final QMUIRadiusImageView ivLogo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  private ActivityRecruitCompanyChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull QMUIRadiusImageView ivLogo, @NonNull ImageView ivStatus,
      @NonNull TextView tvChange, @NonNull TextView tvName, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivStatus = ivStatus;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitCompanyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitCompanyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters here and attaches afterwards via addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_recruit_company_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitCompanyChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup runs in field order; the first null exits the block and leaves its id for the
    // error message.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_logo and tv_change come from com.telnoren.parttime.R, so each matches only while that
      // value equals the id the layout assigns.
      id = com.telnoren.parttime.R.id.iv_logo;
      QMUIRadiusImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      // tv_name is read from a third R class, io.dcloud.base.R, and is subject to the same rule of
      // equal id values.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRecruitCompanyChangeBinding((LinearLayout) rootView, ivBack, ivLogo,
          ivStatus, tvChange, tvName, tvNo);
    }
    // getResourceName gives the readable package:type/entry name; an id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
