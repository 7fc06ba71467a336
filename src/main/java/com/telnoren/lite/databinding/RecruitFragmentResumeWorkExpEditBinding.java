/*
 * Holds typed references to the views of the recruit_fragment_resume_work_exp_edit layout: a
 * LinearLayout root and twenty-four views found under it. Callers either use one of the inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up every view by id in a fixed order and builds the holder only when all of them are found.
 * Otherwise it throws, naming the first id that was absent. Ids are resolved from this module's R
 * class and from the base and parttime modules' R classes, so each must match the id written in
 * the layout.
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

import com.suke.widget.SwitchButton;
import com.telnoren.lite.R;

public final class RecruitFragmentResumeWorkExpEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineInternship;

  @NonNull
  public final LinearLayout llAchievement;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llIndustry;

  @NonNull
  public final LinearLayout llInternship;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llSkill;

  @NonNull
  public final SwitchButton sbHide;

  @NonNull
  public final SwitchButton sbInternship;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private, so instances come only from bind, which passes each reference after finding it
   * non-null; the constructor itself does no checks.
   */
  private RecruitFragmentResumeWorkExpEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull View lineInternship,
      @NonNull LinearLayout llAchievement, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDept, @NonNull LinearLayout llHide,
      @NonNull LinearLayout llIndustry, @NonNull LinearLayout llInternship,
      @NonNull LinearLayout llPosition, @NonNull LinearLayout llSkill, @NonNull SwitchButton sbHide,
      @NonNull SwitchButton sbInternship, @NonNull TextView tvAchievement,
      @NonNull TextView tvCompany, @NonNull TextView tvContent, @NonNull TextView tvDelete,
      @NonNull TextView tvDept, @NonNull TextView tvIndustry, @NonNull TextView tvPosition,
      @NonNull TextView tvSave, @NonNull TextView tvSkill, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lineInternship = lineInternship;
    this.llAchievement = llAchievement;
    this.llCompany = llCompany;
    this.llContent = llContent;
    this.llDept = llDept;
    this.llHide = llHide;
    this.llIndustry = llIndustry;
    this.llInternship = llInternship;
    this.llPosition = llPosition;
    this.llSkill = llSkill;
    this.sbHide = sbHide;
    this.sbInternship = sbInternship;
    this.tvAchievement = tvAchievement;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvDept = tvDept;
    this.tvIndustry = tvIndustry;
    this.tvPosition = tvPosition;
    this.tvSave = tvSave;
    this.tvSkill = tvSkill;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent container and is
   * not attached anywhere.
   */
  @NonNull
  public static RecruitFragmentResumeWorkExpEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentResumeWorkExpEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns this layout's
    // own root rather than the parent; the root is added by hand below.
    View root = inflater.inflate(R.layout.recruit_fragment_resume_work_exp_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentResumeWorkExpEditBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // return at the end is reached only when every lookup succeeded. For example, if ll_dept is
    // absent, the first five lookups pass, id equals R.id.ll_dept at the break, and the code after
    // the block reports that name.
    missingId: {
      // iv_back is resolved through com.telnoren.base.R, not through this module's R.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_internship;
      View lineInternship = rootView.findViewById(id);
      if (lineInternship == null) {
        break missingId;
      }

      id = R.id.ll_achievement;
      LinearLayout llAchievement = rootView.findViewById(id);
      if (llAchievement == null) {
        break missingId;
      }

      // ll_company, ll_content, ll_position, tv_company, tv_content, tv_position and tv_save come
      // from com.telnoren.parttime.R; every other id here except iv_back uses this module's R.
      id = com.telnoren.parttime.R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = rootView.findViewById(id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = rootView.findViewById(id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_industry;
      LinearLayout llIndustry = rootView.findViewById(id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.ll_internship;
      LinearLayout llInternship = rootView.findViewById(id);
      if (llInternship == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_skill;
      LinearLayout llSkill = rootView.findViewById(id);
      if (llSkill == null) {
        break missingId;
      }

      id = R.id.sb_hide;
      SwitchButton sbHide = rootView.findViewById(id);
      if (sbHide == null) {
        break missingId;
      }

      id = R.id.sb_internship;
      SwitchButton sbInternship = rootView.findViewById(id);
      if (sbInternship == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = rootView.findViewById(id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_skill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new RecruitFragmentResumeWorkExpEditBinding((LinearLayout) rootView, ivBack,
          lineInternship, llAchievement, llCompany, llContent, llDept, llHide, llIndustry,
          llInternship, llPosition, llSkill, sbHide, sbInternship, tvAchievement, tvCompany,
          tvContent, tvDelete, tvDept, tvIndustry, tvPosition, tvSave, tvSkill, tvTimeEnd,
          tvTimeStart);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view surfaces as this NullPointerException, whichever view it was.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
