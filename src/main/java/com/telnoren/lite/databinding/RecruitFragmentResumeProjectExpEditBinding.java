/*
 * Gives typed, non-null references to the views of the recruit_fragment_resume_project_exp_edit
 * layout. Callers use inflate to create the layout, or bind on a tree they already have; inflate
 * always ends in bind. bind finds seventeen child views in a fixed order and passes them with the
 * root to the private constructor, which only stores them. No instance exists unless all of them
 * were found, so every public field is final and never null.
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

public final class RecruitFragmentResumeProjectExpEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout in bind and handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPerformance;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerformance;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSave;

  /**
   * Bound from tv_time_end; the end field is declared and passed before the start field, so both
   * lists must stay in step.
   */
  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind is the only caller. Most parameters are TextView, so an argument-order
   * slip, such as passing tvTimeStart where tvTimeEnd is expected, would compile and silently swap
   * the two fields.
   */
  private RecruitFragmentResumeProjectExpEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLink,
      @NonNull LinearLayout llName,
      @NonNull LinearLayout llPerformance,
      @NonNull LinearLayout llRole,
      @NonNull LinearLayout llType,
      @NonNull TextView tvContent,
      @NonNull TextView tvDelete,
      @NonNull TextView tvLink,
      @NonNull TextView tvName,
      @NonNull TextView tvPerformance,
      @NonNull TextView tvRole,
      @NonNull TextView tvSave,
      @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.llLink = llLink;
    this.llName = llName;
    this.llPerformance = llPerformance;
    this.llRole = llRole;
    this.llType = llType;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvPerformance = tvPerformance;
    this.tvRole = tvRole;
    this.tvSave = tvSave;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvType = tvType;
  }

  /**
   * Returns the view bind received, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attaching off, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static RecruitFragmentResumeProjectExpEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentResumeProjectExpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params. Attaching is always false here, so
    // the returned view is the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.recruit_fragment_resume_project_exp_edit, parent, false);
    // This branch dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains the required IDs. The root must be a LinearLayout, or the cast
   * below throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static RecruitFragmentResumeProjectExpEditBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // id always names the lookup in progress, so a break reports the first absent view. For
      // example, if tv_link is missing, the nine lookups before it succeed, id holds R.id.tv_link,
      // and only that one is named even if later views are also missing. IDs here come from
      // several R classes; only their numeric values reach findViewById.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(com.telnoren.parttime.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = rootView.findViewById(R.id.ll_link);
      if (llLink == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(com.telnoren.parttime.R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_performance;
      LinearLayout llPerformance = rootView.findViewById(R.id.ll_performance);
      if (llPerformance == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = rootView.findViewById(R.id.ll_role);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(R.id.ll_type);
      if (llType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(R.id.tv_link);
      if (tvLink == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      TextView tvPerformance = rootView.findViewById(R.id.tv_performance);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(R.id.tv_role);
      if (tvRole == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(com.telnoren.parttime.R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      // The end time is looked up before the start time; the order affects only which one is
      // reported when both are missing.
      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(R.id.tv_time_end);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = rootView.findViewById(R.id.tv_time_start);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the argument order must match the
      // constructor exactly.
      return new RecruitFragmentResumeProjectExpEditBinding((LinearLayout) rootView, ivBack,
          llContent, llLink, llName, llPerformance, llRole, llType, tvContent, tvDelete, tvLink,
          tvName, tvPerformance, tvRole, tvSave, tvTimeEnd, tvTimeStart, tvType);
    }
    // Runs only after a break and converts the numeric ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps a layout without one of these views from producing an instance
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
