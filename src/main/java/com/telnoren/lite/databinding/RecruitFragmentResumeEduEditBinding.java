/*
 * Gives typed, non-null references to the views of the recruit_fragment_resume_edu_edit layout, so
 * callers never look views up themselves. The inflate overloads build the layout and pass its root
 * to bind, while bind can also be called on a tree the caller already has. bind finds fourteen
 * child views in a fixed order and hands them, with the root, to the private constructor. An
 * instance exists only when every lookup succeeded, so each public field is set once and is never
 * null afterwards.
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

import com.telnoren.lite.R;

public final class RecruitFragmentResumeEduEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind; it is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed only as View, so callers get no widget-specific methods on it, and bind accepts any view
   * that carries this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llExp;

  @NonNull
  public final LinearLayout llProfessional;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to build an instance, which means every argument came
   * from a successful lookup.
   */
  private RecruitFragmentResumeEduEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull View line,
      @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llExp,
      @NonNull LinearLayout llProfessional,
      @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llTime,
      @NonNull TextView tvBackground,
      @NonNull TextView tvDelete,
      @NonNull TextView tvExp,
      @NonNull TextView tvProfessional,
      @NonNull TextView tvSave,
      @NonNull TextView tvSchool,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.llBackground = llBackground;
    this.llExp = llExp;
    this.llProfessional = llProfessional;
    this.llSchool = llSchool;
    this.llTime = llTime;
    this.tvBackground = tvBackground;
    this.tvDelete = tvDelete;
    this.tvExp = tvExp;
    this.tvProfessional = tvProfessional;
    this.tvSave = tvSave;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
  }

  /**
   * Returns the exact view that was passed to bind, not a copy or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, and nothing is attached.
   */
  @NonNull
  public static RecruitFragmentResumeEduEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentResumeEduEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is turned off here and done by hand below, so root is always the layout's own top view and
    // never the parent.
    View root = inflater.inflate(R.layout.recruit_fragment_resume_edu_edit, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given tree by ID. The root itself must be a LinearLayout, or the cast before the
   * constructor throws ClassCastException even after every lookup has succeeded.
   */
  @NonNull
  public static RecruitFragmentResumeEduEditBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the view that
      // failed. For example, if ll_exp is absent, the three lookups before it succeed, id holds
      // R.id.ll_exp, and the exception names that resource. Only the first missing view is ever
      // reported.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = rootView.findViewById(R.id.ll_background);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_exp;
      LinearLayout llExp = rootView.findViewById(R.id.ll_exp);
      if (llExp == null) {
        break missingId;
      }

      id = R.id.ll_professional;
      LinearLayout llProfessional = rootView.findViewById(R.id.ll_professional);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(R.id.ll_school);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(R.id.tv_background);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = rootView.findViewById(R.id.tv_exp);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = rootView.findViewById(R.id.tv_professional);
      if (tvProfessional == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(com.telnoren.parttime.R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(R.id.tv_school);
      if (tvSchool == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      return new RecruitFragmentResumeEduEditBinding((LinearLayout) rootView, ivBack, line,
          llBackground, llExp, llProfessional, llSchool, llTime, tvBackground, tvDelete, tvExp,
          tvProfessional, tvSave, tvSchool, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means that no partly bound instance with null fields can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
