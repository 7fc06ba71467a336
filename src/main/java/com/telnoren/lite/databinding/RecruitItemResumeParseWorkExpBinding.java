/*
 * Binds the views of the recruit_item_resume_parse_work_exp layout to typed fields, so callers
 * reach its eleven TextViews and its rounded root without doing their own lookups. Both inflate
 * overloads end in bind, which finds every child by id and checks each one for null before the
 * private constructor builds an instance. The ids come from several R classes, not only the lite
 * module's. An instance holds the views of one inflated layout and never swaps them.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeParseWorkExpBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInternship;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so instances come only from bind after every view has passed its null check; each
   * field is final and set once here.
   */
  private RecruitItemResumeParseWorkExpBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvDepartment, @NonNull TextView tvEdit, @NonNull TextView tvIndustry,
      @NonNull TextView tvInternship, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvResult, @NonNull TextView tvSkill, @NonNull TextView tvTime,
      @NonNull TextView tvVisibility, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.tvDepartment = tvDepartment;
    this.tvEdit = tvEdit;
    this.tvIndustry = tvIndustry;
    this.tvInternship = tvInternship;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvResult = tvResult;
    this.tvSkill = tvSkill;
    this.tvTime = tvTime;
    this.tvVisibility = tvVisibility;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeParseWorkExpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeParseWorkExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind needs; attaching is left to addView below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recruit_item_resume_parse_work_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeParseWorkExpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only the first absent view is
    // reported even when several are missing. A view that has the id but is not a TextView makes
    // the cast throw ClassCastException.
    missingId: {
      id = R.id.tv_department;
      TextView tvDepartment = (TextView) rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      // The lookup succeeds only if the layout's view carries this same integer id from
      // com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = (TextView) rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_internship;
      TextView tvInternship = (TextView) rootView.findViewById(id);
      if (tvInternship == null) {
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

      id = com.telnoren.parttime.R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = (TextView) rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = (TextView) rootView.findViewById(id);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = (TextView) rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a
      // QMUIRoundLinearLayout.
      return new RecruitItemResumeParseWorkExpBinding((QMUIRoundLinearLayout) rootView,
          tvDepartment, tvEdit, tvIndustry, tvInternship, tvName, tvPosition, tvResult, tvSkill,
          tvTime, tvVisibility, tvWork);
    }
    // Example: if tv_department is found but tv_edit is not, id still holds tv_edit's value, so
    // getResourceName returns a name of the form package:id/tv_edit and the exception message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
