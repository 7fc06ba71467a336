/*
 * Binds the recruit_item_resume_work_exp layout to final fields: a QMUIFloatLayout for skill
 * entries, an arrow image, a tip container and four text views under a LinearLayout root. inflate
 * creates the tree and bind resolves the seven children in a fixed order, starting with the float
 * layout. bind builds an instance only when every child is found, so the fields are never null
 * afterwards.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeWorkExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIFloatLayout, so callers can use that container's own API directly, and bind
   * requires the view under fl_view_skill to be of that class.
   */
  @NonNull
  public final QMUIFloatLayout flViewSkill;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTimeRange;

  private RecruitItemResumeWorkExpBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout flViewSkill, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llTip, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.flViewSkill = flViewSkill;
    this.ivArrow = ivArrow;
    this.llTip = llTip;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, which is what bind needs;
    // parent supplies layout params and must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.recruit_item_resume_work_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeWorkExpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup is followed by a null check that leaves the block early; the first miss wins,
    // and views after it are not looked up.
    missingId: {
      id = R.id.fl_view_skill;
      QMUIFloatLayout flViewSkill = (QMUIFloatLayout) rootView.findViewById(id);
      if (flViewSkill == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = (LinearLayout) rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = (TextView) rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new RecruitItemResumeWorkExpBinding((LinearLayout) rootView, flViewSkill, ivArrow,
          llTip, tvContent, tvName, tvPosition, tvTimeRange);
    }
    // Example: if fl_view_skill is absent, id still holds its value from the first step, so the
    // message names fl_view_skill even if every other view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
