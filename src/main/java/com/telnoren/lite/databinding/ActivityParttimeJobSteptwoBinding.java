/*
 * Connects the views of the activity_parttime_job_steptwo layout to typed, final fields, so
 * callers can reach them without doing their own lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or hands an already inflated
 * root straight to bind. bind looks up each required view by ID in a fixed order and wraps the
 * title bar view in its own nested binding. It then passes all the results to the private
 * constructor in a single call. If any lookup returns null, bind throws instead of building an
 * instance, so a returned binding never holds a view that was not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_parttime.piacker.widget.PartTimeDemandCategoryView;

public final class ActivityParttimeJobSteptwoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object bind received, stored
   * under the RelativeLayout type because bind casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineViewSpaceOne;

  @NonNull
  public final View lineViewSpaceTwo;

  @NonNull
  public final PartTimeDemandCategoryView parttimeDemandCategoryview;

  /**
   * Holds a nested binding built from the rl_title_bar view, not the view itself, so the title
   * bar's own children are reached through this object.
   */
  @NonNull
  public final ParttimeJobTitleBarBinding rlTitleBar;

  @NonNull
  public final RelativeLayout stepView2BusPanel;

  @NonNull
  public final RecyclerView stepView2BusRecycler;

  @NonNull
  public final TextView stepView2BusTitle;

  @NonNull
  public final LinearLayout stepView2CategoryContainer;

  @NonNull
  public final LinearLayout stepView2Root;

  @NonNull
  public final RelativeLayout stepView3Area;

  @NonNull
  public final TextView stepView3AreaText;

  @NonNull
  public final RelativeLayout stepView3Deadline;

  @NonNull
  public final TextView stepView3DeadlineText;

  @NonNull
  public final RelativeLayout stepView3Employ;

  @NonNull
  public final TextView stepView3EmployText;

  @NonNull
  public final RelativeLayout stepView3Experience;

  @NonNull
  public final TextView stepView3ExperienceText;

  @NonNull
  public final RelativeLayout stepView3Need;

  @NonNull
  public final TextView stepView3NeedText;

  @NonNull
  public final RelativeLayout stepView3Period;

  @NonNull
  public final TextView stepView3PeriodText;

  @NonNull
  public final RelativeLayout stepView3Skill;

  @NonNull
  public final TextView stepView3SkillText;

  @NonNull
  public final LinearLayout stepView3TalentsPanel;

  @NonNull
  public final RelativeLayout stepView3Worktype;

  @NonNull
  public final TextView stepView3WorktypeText;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp11;

  @NonNull
  public final TextView temp12;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView temp4;

  @NonNull
  public final TextView temp6;

  @NonNull
  public final TextView temp7;

  @NonNull
  public final TextView temp8;

  @NonNull
  public final TextView tvSettingRequirement;

  @NonNull
  public final View tvSettingRequirementLine;

  @NonNull
  public final TextView tvWorktitleRemindinfo;

  @NonNull
  public final View viewLineSpaceThree;

  /**
   * Private, so bind is the only way to get an instance, and the values it receives have already
   * passed bind's null checks. Many parameters share a type, such as the many TextViews and the
   * plain Views. Swapping two of them in the call in bind would still compile and would silently
   * point a field at the wrong view, so that call's argument order must match this list exactly.
   */
  private ActivityParttimeJobSteptwoBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineViewSpaceOne, @NonNull View lineViewSpaceTwo,
      @NonNull PartTimeDemandCategoryView parttimeDemandCategoryview,
      @NonNull ParttimeJobTitleBarBinding rlTitleBar, @NonNull RelativeLayout stepView2BusPanel,
      @NonNull RecyclerView stepView2BusRecycler, @NonNull TextView stepView2BusTitle,
      @NonNull LinearLayout stepView2CategoryContainer, @NonNull LinearLayout stepView2Root,
      @NonNull RelativeLayout stepView3Area, @NonNull TextView stepView3AreaText,
      @NonNull RelativeLayout stepView3Deadline, @NonNull TextView stepView3DeadlineText,
      @NonNull RelativeLayout stepView3Employ, @NonNull TextView stepView3EmployText,
      @NonNull RelativeLayout stepView3Experience, @NonNull TextView stepView3ExperienceText,
      @NonNull RelativeLayout stepView3Need, @NonNull TextView stepView3NeedText,
      @NonNull RelativeLayout stepView3Period, @NonNull TextView stepView3PeriodText,
      @NonNull RelativeLayout stepView3Skill, @NonNull TextView stepView3SkillText,
      @NonNull LinearLayout stepView3TalentsPanel, @NonNull RelativeLayout stepView3Worktype,
      @NonNull TextView stepView3WorktypeText, @NonNull TextView temp1, @NonNull TextView temp11,
      @NonNull TextView temp12, @NonNull TextView temp2, @NonNull TextView temp4,
      @NonNull TextView temp6, @NonNull TextView temp7, @NonNull TextView temp8,
      @NonNull TextView tvSettingRequirement, @NonNull View tvSettingRequirementLine,
      @NonNull TextView tvWorktitleRemindinfo, @NonNull View viewLineSpaceThree) {
    // Plain assignments with no checks of their own; the non-null guarantee depends entirely on
    // bind having rejected every missing view first.
    this.rootView = rootView;
    this.lineViewSpaceOne = lineViewSpaceOne;
    this.lineViewSpaceTwo = lineViewSpaceTwo;
    this.parttimeDemandCategoryview = parttimeDemandCategoryview;
    this.rlTitleBar = rlTitleBar;
    this.stepView2BusPanel = stepView2BusPanel;
    this.stepView2BusRecycler = stepView2BusRecycler;
    this.stepView2BusTitle = stepView2BusTitle;
    this.stepView2CategoryContainer = stepView2CategoryContainer;
    this.stepView2Root = stepView2Root;
    this.stepView3Area = stepView3Area;
    this.stepView3AreaText = stepView3AreaText;
    this.stepView3Deadline = stepView3Deadline;
    this.stepView3DeadlineText = stepView3DeadlineText;
    this.stepView3Employ = stepView3Employ;
    this.stepView3EmployText = stepView3EmployText;
    this.stepView3Experience = stepView3Experience;
    this.stepView3ExperienceText = stepView3ExperienceText;
    this.stepView3Need = stepView3Need;
    this.stepView3NeedText = stepView3NeedText;
    this.stepView3Period = stepView3Period;
    this.stepView3PeriodText = stepView3PeriodText;
    this.stepView3Skill = stepView3Skill;
    this.stepView3SkillText = stepView3SkillText;
    this.stepView3TalentsPanel = stepView3TalentsPanel;
    this.stepView3Worktype = stepView3Worktype;
    this.stepView3WorktypeText = stepView3WorktypeText;
    this.temp1 = temp1;
    this.temp11 = temp11;
    this.temp12 = temp12;
    this.temp2 = temp2;
    this.temp4 = temp4;
    this.temp6 = temp6;
    this.temp7 = temp7;
    this.temp8 = temp8;
    this.tvSettingRequirement = tvSettingRequirement;
    this.tvSettingRequirementLine = tvSettingRequirementLine;
    this.tvWorktitleRemindinfo = tvWorktitleRemindinfo;
    this.viewLineSpaceThree = viewLineSpaceThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the layout, the one whose subtree every other field was found
    // in.
    return rootView;
  }

  @NonNull
  public static ActivityParttimeJobSteptwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached view tree; with no parent,
    // LayoutInflater has no parent from which to build layout params for the root's own layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParttimeJobSteptwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the new root, and bind below needs the
    // root itself. Passing the parent still lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_parttime_job_steptwo, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here instead, so the root joins the parent's children and is
      // still the view handed to bind. When attachToParent is true, parent must be non-null,
      // because addView is called on it directly.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout inflated without one of the required IDs fails with
    // the same exception as a direct call to bind.
    return bind(root);
  }

  @NonNull
  public static ActivityParttimeJobSteptwoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants and returns the first view
      // whose ID matches. If two views in the layout share an ID, only the first one found is
      // bound.
      id = com.telnoren.parttime.R.id.line_view_space_one;
      View lineViewSpaceOne = rootView.findViewById(id);
      if (lineViewSpaceOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_view_space_two;
      View lineViewSpaceTwo = rootView.findViewById(id);
      if (lineViewSpaceTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.parttime_demand_categoryview;
      // findViewById infers its return type from the variable, so a view with this ID but a
      // different class fails with a ClassCastException rather than the missing-view exception
      // below.
      PartTimeDemandCategoryView parttimeDemandCategoryview = rootView.findViewById(id);
      if (parttimeDemandCategoryview == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      View rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped only after its view has passed the null check above. Any
      // exception thrown inside the nested bind leaves this method uncaught and bypasses the
      // missing-view report.
      ParttimeJobTitleBarBinding rlTitleBarBinding = ParttimeJobTitleBarBinding.bind(rlTitleBar);

      id = com.telnoren.parttime.R.id.step_view_2_bus_panel;
      RelativeLayout stepView2BusPanel = rootView.findViewById(id);
      if (stepView2BusPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_bus_recycler;
      RecyclerView stepView2BusRecycler = rootView.findViewById(id);
      if (stepView2BusRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_bus_title;
      TextView stepView2BusTitle = rootView.findViewById(id);
      if (stepView2BusTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_category_container;
      LinearLayout stepView2CategoryContainer = rootView.findViewById(id);
      if (stepView2CategoryContainer == null) {
        break missingId;
      }

      // This ID and a few others below are resolved through the app's R class, while most come
      // from com.telnoren.parttime.R. Each one must name a view that is actually present in
      // activity_parttime_job_steptwo.
      id = R.id.step_view_2_root;
      LinearLayout stepView2Root = rootView.findViewById(id);
      if (stepView2Root == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_area;
      RelativeLayout stepView3Area = rootView.findViewById(id);
      if (stepView3Area == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_area_text;
      TextView stepView3AreaText = rootView.findViewById(id);
      if (stepView3AreaText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_deadline;
      RelativeLayout stepView3Deadline = rootView.findViewById(id);
      if (stepView3Deadline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_deadline_text;
      TextView stepView3DeadlineText = rootView.findViewById(id);
      if (stepView3DeadlineText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_employ;
      RelativeLayout stepView3Employ = rootView.findViewById(id);
      if (stepView3Employ == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_employ_text;
      TextView stepView3EmployText = rootView.findViewById(id);
      if (stepView3EmployText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_experience;
      RelativeLayout stepView3Experience = rootView.findViewById(id);
      if (stepView3Experience == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_experience_text;
      TextView stepView3ExperienceText = rootView.findViewById(id);
      if (stepView3ExperienceText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_need;
      RelativeLayout stepView3Need = rootView.findViewById(id);
      if (stepView3Need == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_need_text;
      TextView stepView3NeedText = rootView.findViewById(id);
      if (stepView3NeedText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_period;
      RelativeLayout stepView3Period = rootView.findViewById(id);
      if (stepView3Period == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_period_text;
      TextView stepView3PeriodText = rootView.findViewById(id);
      if (stepView3PeriodText == null) {
        break missingId;
      }

      id = R.id.step_view_3_skill;
      RelativeLayout stepView3Skill = rootView.findViewById(id);
      if (stepView3Skill == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_skill_text;
      TextView stepView3SkillText = rootView.findViewById(id);
      if (stepView3SkillText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_talents_panel;
      LinearLayout stepView3TalentsPanel = rootView.findViewById(id);
      if (stepView3TalentsPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_worktype;
      RelativeLayout stepView3Worktype = rootView.findViewById(id);
      if (stepView3Worktype == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_3_worktype_text;
      TextView stepView3WorktypeText = rootView.findViewById(id);
      if (stepView3WorktypeText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp1;
      TextView temp1 = rootView.findViewById(id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp11;
      TextView temp11 = rootView.findViewById(id);
      if (temp11 == null) {
        break missingId;
      }

      id = R.id.temp12;
      TextView temp12 = rootView.findViewById(id);
      if (temp12 == null) {
        break missingId;
      }

      id = R.id.temp2;
      TextView temp2 = rootView.findViewById(id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.temp4;
      TextView temp4 = rootView.findViewById(id);
      if (temp4 == null) {
        break missingId;
      }

      id = R.id.temp6;
      TextView temp6 = rootView.findViewById(id);
      if (temp6 == null) {
        break missingId;
      }

      id = R.id.temp7;
      TextView temp7 = rootView.findViewById(id);
      if (temp7 == null) {
        break missingId;
      }

      id = R.id.temp8;
      TextView temp8 = rootView.findViewById(id);
      if (temp8 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_setting_requirement;
      TextView tvSettingRequirement = rootView.findViewById(id);
      if (tvSettingRequirement == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_setting_requirement_line;
      View tvSettingRequirementLine = rootView.findViewById(id);
      if (tvSettingRequirementLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_worktitle_remindinfo;
      TextView tvWorktitleRemindinfo = rootView.findViewById(id);
      if (tvWorktitleRemindinfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_line_space_three;
      View viewLineSpaceThree = rootView.findViewById(id);
      if (viewLineSpaceThree == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast makes the layout's root a
      // precondition: binding a view that is not a RelativeLayout throws ClassCastException here,
      // after all the lookups have succeeded.
      return new ActivityParttimeJobSteptwoBinding((RelativeLayout) rootView, lineViewSpaceOne,
          lineViewSpaceTwo, parttimeDemandCategoryview, rlTitleBarBinding, stepView2BusPanel,
          stepView2BusRecycler, stepView2BusTitle, stepView2CategoryContainer, stepView2Root,
          stepView3Area, stepView3AreaText, stepView3Deadline, stepView3DeadlineText, stepView3Employ,
          stepView3EmployText, stepView3Experience, stepView3ExperienceText, stepView3Need,
          stepView3NeedText, stepView3Period, stepView3PeriodText, stepView3Skill, stepView3SkillText,
          stepView3TalentsPanel, stepView3Worktype, stepView3WorktypeText, temp1, temp11, temp12,
          temp2, temp4, temp6, temp7, temp8, tvSettingRequirement, tvSettingRequirementLine,
          tvWorktitleRemindinfo, viewLineSpaceThree);
    }
    // Control arrives here only through a break, and each step sets id just before its lookup, so
    // id still holds the ID that failed. Since the lookups stop at the first null, only the
    // earliest missing view in this order is reported. For example, if step_view_3_area and temp2
    // were both absent, the message would name only step_view_3_area, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, so the log names the failing view without
    // the caller having to map a number back to an ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
