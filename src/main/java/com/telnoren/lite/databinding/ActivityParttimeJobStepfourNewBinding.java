/*
 * Inflates the step-four part-time job layout and resolves its required child views into final
 * fields, so callers reach each view without doing their own lookups. Both inflate overloads end
 * in bind, which searches the root for every id in a fixed order. It then either builds the
 * binding through the private constructor or throws on the first id that finds nothing. The title
 * bar is the only child wrapped in a nested binding rather than held as a plain view. Nothing is
 * reassigned after construction, so each instance stays tied to one inflated view tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

public final class ActivityParttimeJobStepfourNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * top element has to be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with an id from the fully qualified R class, like most fields here; the few that
   * come from the imported R class are noted at their lookups in bind.
   */
  @NonNull
  public final LinearLayout llSkillcategroyContainer;

  /**
   * Held as a nested binding built from the view found under rl_title_bar, so the title bar's own
   * children are reached through this object instead of through a View field.
   */
  @NonNull
  public final ParttimeJobTitleBarBinding rlTitleBar;

  /**
   * Scroll container whose id comes from the imported R class, not from the fully qualified one
   * used for most lookups.
   */
  @NonNull
  public final ScrollView scrollviewParttimeFour;

  @NonNull
  public final LinearLayout stepView4Anchor;

  /**
   * TableRow fields are cast from findViewById results in bind. If the layout put another view
   * type under one of these ids, the cast throws ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final TableRow stepView4Area;

  @NonNull
  public final TextView stepView4AreaText;

  @NonNull
  public final TableRow stepView4BusPanel;

  @NonNull
  public final TextView stepView4BusTitle;

  @NonNull
  public final TextView stepView4DayTime;

  @NonNull
  public final TextView stepView4Deadline;

  @NonNull
  public final TextView stepView4DemandType;

  @NonNull
  public final TextView stepView4Desc;

  @NonNull
  public final TextView stepView4Education;

  @NonNull
  public final TextView stepView4EmployTime;

  @NonNull
  public final TextView stepView4EndDate;

  @NonNull
  public final TableRow stepView4Enterprise0;

  @NonNull
  public final TableRow stepView4Enterprise1;

  @NonNull
  public final TableRow stepView4Enterprise2;

  @NonNull
  public final TableRow stepView4EnterpriseContactPhone;

  @NonNull
  public final TableRow stepView4EnterpriseContactTime;

  @NonNull
  public final TableRow stepView4EnterpriseContactType;

  @NonNull
  public final TextView stepView4EnterpriseName;

  @NonNull
  public final TextView stepView4EnterpriseNameLabel;

  @NonNull
  public final TextView stepView4EnterpriseScope;

  @NonNull
  public final TextView stepView4EnterpriseScopeLabel;

  @NonNull
  public final TextView stepView4Experience;

  @NonNull
  public final TableRow stepView4FeedbackPanel;

  /**
   * Declared with the library's NoScrollRecyclerView type, so bind's cast succeeds only when the
   * layout uses that class or a subclass for this id.
   */
  @NonNull
  public final NoScrollRecyclerView stepView4FilesRecycler;

  @NonNull
  public final TextView stepView4HourMoney;

  @NonNull
  public final TableRow stepView4Identityinfo;

  @NonNull
  public final TextView stepView4IdentityinfoLabel;

  @NonNull
  public final TextView stepView4IdentityinfoName;

  @NonNull
  public final TextView stepView4Industry;

  @NonNull
  public final TextView stepView4IndustryLabel;

  @NonNull
  public final TableRow stepView4LimitPanel;

  /**
   * The line and space fields are typed as plain View and bind does no cast for them, so any
   * widget type under these ids is accepted.
   */
  @NonNull
  public final View stepView4Line1;

  @NonNull
  public final View stepView4Line3;

  @NonNull
  public final View stepView4Line4;

  @NonNull
  public final TableRow stepView4LocationPanel;

  @NonNull
  public final TextView stepView4Mode;

  @NonNull
  public final TextView stepView4Nofile;

  @NonNull
  public final TableRow stepView4PeopleNumPanel;

  @NonNull
  public final TableRow stepView4PiaoPanel;

  @NonNull
  public final TextView stepView4RecruitNum;

  /**
   * The only TableLayout in the binding. bind casts to that type, so the element under
   * step_view_4_root must be a TableLayout or a subclass.
   */
  @NonNull
  public final TableLayout stepView4Root;

  @NonNull
  public final TableRow stepView4ScopePanel;

  @NonNull
  public final TextView stepView4Skill;

  @NonNull
  public final View stepView4Space1;

  @NonNull
  public final TextView stepView4Title;

  @NonNull
  public final TextView stepView4TotalBudget;

  @NonNull
  public final TextView stepView4WeekAverageTime;

  @NonNull
  public final TextView stepView4WorkTime;

  @NonNull
  public final TextView stepView4WorkType;

  /**
   * stepViewBase and stepViewDetail lack the 4 found in most names, but they are required the same
   * way and resolved from the fully qualified R class.
   */
  @NonNull
  public final TextView stepViewBase;

  @NonNull
  public final TextView stepViewDetail;

  /**
   * The rows with table, tablerow and tr prefixes are all plain TableRow fields despite the
   * differing naming.
   */
  @NonNull
  public final TableRow tableRowInsertFile;

  @NonNull
  public final TableRow tablerowWorkTime;

  @NonNull
  public final TableRow trFs;

  @NonNull
  public final TableRow trYs;

  /**
   * Text views that sit beside the three enterprise contact rows. Each row and each text view has
   * its own id, and every one of them is required.
   */
  @NonNull
  public final TextView tvStepView4EnterpriseContactPhone;

  @NonNull
  public final TextView tvStepView4EnterpriseContactTime;

  @NonNull
  public final TextView tvStepView4EnterpriseContactType;

  /**
   * Private, so instances come only from bind, which passes every view already checked non-null.
   * Parameters follow field order and many share a type, so swapping two TextView or TableRow
   * arguments, here or at the call in bind, still compiles but wires each field to the other's
   * view.
   */
  private ActivityParttimeJobStepfourNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSkillcategroyContainer, @NonNull ParttimeJobTitleBarBinding rlTitleBar,
      @NonNull ScrollView scrollviewParttimeFour, @NonNull LinearLayout stepView4Anchor,
      @NonNull TableRow stepView4Area, @NonNull TextView stepView4AreaText,
      @NonNull TableRow stepView4BusPanel, @NonNull TextView stepView4BusTitle,
      @NonNull TextView stepView4DayTime, @NonNull TextView stepView4Deadline,
      @NonNull TextView stepView4DemandType, @NonNull TextView stepView4Desc,
      @NonNull TextView stepView4Education, @NonNull TextView stepView4EmployTime,
      @NonNull TextView stepView4EndDate, @NonNull TableRow stepView4Enterprise0,
      @NonNull TableRow stepView4Enterprise1, @NonNull TableRow stepView4Enterprise2,
      @NonNull TableRow stepView4EnterpriseContactPhone,
      @NonNull TableRow stepView4EnterpriseContactTime,
      @NonNull TableRow stepView4EnterpriseContactType,
      @NonNull TextView stepView4EnterpriseName, @NonNull TextView stepView4EnterpriseNameLabel,
      @NonNull TextView stepView4EnterpriseScope, @NonNull TextView stepView4EnterpriseScopeLabel,
      @NonNull TextView stepView4Experience, @NonNull TableRow stepView4FeedbackPanel,
      @NonNull NoScrollRecyclerView stepView4FilesRecycler, @NonNull TextView stepView4HourMoney,
      @NonNull TableRow stepView4Identityinfo, @NonNull TextView stepView4IdentityinfoLabel,
      @NonNull TextView stepView4IdentityinfoName, @NonNull TextView stepView4Industry,
      @NonNull TextView stepView4IndustryLabel, @NonNull TableRow stepView4LimitPanel,
      @NonNull View stepView4Line1, @NonNull View stepView4Line3, @NonNull View stepView4Line4,
      @NonNull TableRow stepView4LocationPanel, @NonNull TextView stepView4Mode,
      @NonNull TextView stepView4Nofile, @NonNull TableRow stepView4PeopleNumPanel,
      @NonNull TableRow stepView4PiaoPanel, @NonNull TextView stepView4RecruitNum,
      @NonNull TableLayout stepView4Root, @NonNull TableRow stepView4ScopePanel,
      @NonNull TextView stepView4Skill, @NonNull View stepView4Space1,
      @NonNull TextView stepView4Title, @NonNull TextView stepView4TotalBudget,
      @NonNull TextView stepView4WeekAverageTime, @NonNull TextView stepView4WorkTime,
      @NonNull TextView stepView4WorkType, @NonNull TextView stepViewBase,
      @NonNull TextView stepViewDetail, @NonNull TableRow tableRowInsertFile,
      @NonNull TableRow tablerowWorkTime, @NonNull TableRow trFs, @NonNull TableRow trYs,
      @NonNull TextView tvStepView4EnterpriseContactPhone,
      @NonNull TextView tvStepView4EnterpriseContactTime,
      @NonNull TextView tvStepView4EnterpriseContactType) {
    // Plain reference copies: the views stay owned by the inflated tree, and this object only
    // holds them.
    this.rootView = rootView;
    this.llSkillcategroyContainer = llSkillcategroyContainer;
    this.rlTitleBar = rlTitleBar;
    this.scrollviewParttimeFour = scrollviewParttimeFour;
    this.stepView4Anchor = stepView4Anchor;
    this.stepView4Area = stepView4Area;
    this.stepView4AreaText = stepView4AreaText;
    this.stepView4BusPanel = stepView4BusPanel;
    this.stepView4BusTitle = stepView4BusTitle;
    this.stepView4DayTime = stepView4DayTime;
    this.stepView4Deadline = stepView4Deadline;
    this.stepView4DemandType = stepView4DemandType;
    this.stepView4Desc = stepView4Desc;
    this.stepView4Education = stepView4Education;
    this.stepView4EmployTime = stepView4EmployTime;
    this.stepView4EndDate = stepView4EndDate;
    this.stepView4Enterprise0 = stepView4Enterprise0;
    this.stepView4Enterprise1 = stepView4Enterprise1;
    this.stepView4Enterprise2 = stepView4Enterprise2;
    this.stepView4EnterpriseContactPhone = stepView4EnterpriseContactPhone;
    this.stepView4EnterpriseContactTime = stepView4EnterpriseContactTime;
    this.stepView4EnterpriseContactType = stepView4EnterpriseContactType;
    this.stepView4EnterpriseName = stepView4EnterpriseName;
    this.stepView4EnterpriseNameLabel = stepView4EnterpriseNameLabel;
    this.stepView4EnterpriseScope = stepView4EnterpriseScope;
    this.stepView4EnterpriseScopeLabel = stepView4EnterpriseScopeLabel;
    this.stepView4Experience = stepView4Experience;
    this.stepView4FeedbackPanel = stepView4FeedbackPanel;
    this.stepView4FilesRecycler = stepView4FilesRecycler;
    this.stepView4HourMoney = stepView4HourMoney;
    this.stepView4Identityinfo = stepView4Identityinfo;
    this.stepView4IdentityinfoLabel = stepView4IdentityinfoLabel;
    this.stepView4IdentityinfoName = stepView4IdentityinfoName;
    this.stepView4Industry = stepView4Industry;
    this.stepView4IndustryLabel = stepView4IndustryLabel;
    this.stepView4LimitPanel = stepView4LimitPanel;
    this.stepView4Line1 = stepView4Line1;
    this.stepView4Line3 = stepView4Line3;
    this.stepView4Line4 = stepView4Line4;
    this.stepView4LocationPanel = stepView4LocationPanel;
    this.stepView4Mode = stepView4Mode;
    this.stepView4Nofile = stepView4Nofile;
    this.stepView4PeopleNumPanel = stepView4PeopleNumPanel;
    this.stepView4PiaoPanel = stepView4PiaoPanel;
    this.stepView4RecruitNum = stepView4RecruitNum;
    this.stepView4Root = stepView4Root;
    this.stepView4ScopePanel = stepView4ScopePanel;
    this.stepView4Skill = stepView4Skill;
    this.stepView4Space1 = stepView4Space1;
    this.stepView4Title = stepView4Title;
    this.stepView4TotalBudget = stepView4TotalBudget;
    this.stepView4WeekAverageTime = stepView4WeekAverageTime;
    this.stepView4WorkTime = stepView4WorkTime;
    this.stepView4WorkType = stepView4WorkType;
    this.stepViewBase = stepViewBase;
    this.stepViewDetail = stepViewDetail;
    this.tableRowInsertFile = tableRowInsertFile;
    this.tablerowWorkTime = tablerowWorkTime;
    this.trFs = trFs;
    this.trYs = trYs;
    this.tvStepView4EnterpriseContactPhone = tvStepView4EnterpriseContactPhone;
    this.tvStepView4EnterpriseContactTime = tvStepView4EnterpriseContactTime;
    this.tvStepView4EnterpriseContactType = tvStepView4EnterpriseContactType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityParttimeJobStepfourNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, LayoutInflater creates no
    // layout params for the root, so the caller places the returned root itself, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only as a source of layout params, then adds the root to it by hand when
   * attachToParent is true. Passing true with a null parent reaches parent.addView and throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityParttimeJobStepfourNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. bind needs that root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_parttime_job_stepfour_new, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same tree as letting the inflater attach, while keeping
      // root as the value handed to bind.
      parent.addView(root);
    }
    // A missing child makes bind throw, and in the attach case the root has already been added to
    // parent by then.
    return bind(root);
  }

  /**
   * Precondition: rootView is this layout's root, or a RelativeLayout whose subtree holds every id
   * below, since findViewById searches the view and its descendants. The first id that finds
   * nothing stops the search, so when several views are missing only the earliest one in this
   * order is reported.
   */
  @NonNull
  public static ActivityParttimeJobStepfourNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: every break jumps past the return at its end to the code after it. That code
    // therefore runs only on failure, and id still holds the id that found nothing.
    missingId: {
      // Ids come from two R classes, com.telnoren.parttime.R and com.telnoren.lite.R. findViewById matches
      // only the integer, so moving a constant to the other class changes which view, if any, is
      // found.
      id = com.telnoren.parttime.R.id.ll_skillcategroy_container;
      // The cast applies to whatever findViewById returns. A null passes the cast unchanged and is
      // caught by the check below.
      LinearLayout llSkillcategroyContainer = (LinearLayout) rootView.findViewById(id);
      if (llSkillcategroyContainer == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      // Fetched as a plain View with no cast; only the nested binding built from it below is kept
      // in the result.
      View rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding never receives a missing view.
      ParttimeJobTitleBarBinding binding_rlTitleBar = ParttimeJobTitleBarBinding.bind(rlTitleBar);

      id = R.id.scrollview_parttime_four;
      // Imported R class again, as for rl_title_bar; the fully qualified class resumes with the
      // next lookup.
      ScrollView scrollviewParttimeFour = (ScrollView) rootView.findViewById(id);
      if (scrollviewParttimeFour == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_anchor;
      LinearLayout stepView4Anchor = (LinearLayout) rootView.findViewById(id);
      if (stepView4Anchor == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_area;
      TableRow stepView4Area = (TableRow) rootView.findViewById(id);
      if (stepView4Area == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_area_text;
      TextView stepView4AreaText = (TextView) rootView.findViewById(id);
      if (stepView4AreaText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_bus_panel;
      TableRow stepView4BusPanel = (TableRow) rootView.findViewById(id);
      if (stepView4BusPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_bus_title;
      TextView stepView4BusTitle = (TextView) rootView.findViewById(id);
      if (stepView4BusTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_day_time;
      TextView stepView4DayTime = (TextView) rootView.findViewById(id);
      if (stepView4DayTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_deadline;
      TextView stepView4Deadline = (TextView) rootView.findViewById(id);
      if (stepView4Deadline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_demand_type;
      TextView stepView4DemandType = (TextView) rootView.findViewById(id);
      if (stepView4DemandType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_desc;
      TextView stepView4Desc = (TextView) rootView.findViewById(id);
      if (stepView4Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_education;
      TextView stepView4Education = (TextView) rootView.findViewById(id);
      if (stepView4Education == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_employ_time;
      TextView stepView4EmployTime = (TextView) rootView.findViewById(id);
      if (stepView4EmployTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_end_date;
      TextView stepView4EndDate = (TextView) rootView.findViewById(id);
      if (stepView4EndDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_0;
      TableRow stepView4Enterprise0 = (TableRow) rootView.findViewById(id);
      if (stepView4Enterprise0 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_1;
      TableRow stepView4Enterprise1 = (TableRow) rootView.findViewById(id);
      if (stepView4Enterprise1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_2;
      TableRow stepView4Enterprise2 = (TableRow) rootView.findViewById(id);
      if (stepView4Enterprise2 == null) {
        break missingId;
      }

      // The contact phone, time and type rows are TableRow lookups. The tv-prefixed TextView
      // fields resolved near the end of bind are separate lookups under separate ids.
      id = com.telnoren.parttime.R.id.step_view_4_enterprise_contact_phone;
      TableRow stepView4EnterpriseContactPhone = (TableRow) rootView.findViewById(id);
      if (stepView4EnterpriseContactPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_contact_time;
      TableRow stepView4EnterpriseContactTime = (TableRow) rootView.findViewById(id);
      if (stepView4EnterpriseContactTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_contact_type;
      TableRow stepView4EnterpriseContactType = (TableRow) rootView.findViewById(id);
      if (stepView4EnterpriseContactType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_name;
      TextView stepView4EnterpriseName = (TextView) rootView.findViewById(id);
      if (stepView4EnterpriseName == null) {
        break missingId;
      }

      // Label id from the imported R class, unlike the enterprise name above and the scope ids
      // after it.
      id = R.id.step_view_4_enterprise_name_label;
      TextView stepView4EnterpriseNameLabel = (TextView) rootView.findViewById(id);
      if (stepView4EnterpriseNameLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_scope;
      TextView stepView4EnterpriseScope = (TextView) rootView.findViewById(id);
      if (stepView4EnterpriseScope == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_scope_label;
      TextView stepView4EnterpriseScopeLabel = (TextView) rootView.findViewById(id);
      if (stepView4EnterpriseScopeLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_experience;
      TextView stepView4Experience = (TextView) rootView.findViewById(id);
      if (stepView4Experience == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_feedback_panel;
      TableRow stepView4FeedbackPanel = (TableRow) rootView.findViewById(id);
      if (stepView4FeedbackPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_files_recycler;
      // The cast needs the element under this id to be a NoScrollRecyclerView or a subclass. A
      // plain RecyclerView in the layout would throw ClassCastException here and never reach the
      // null check.
      NoScrollRecyclerView stepView4FilesRecycler = (NoScrollRecyclerView) rootView.findViewById(id);
      if (stepView4FilesRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_hour_money;
      TextView stepView4HourMoney = (TextView) rootView.findViewById(id);
      if (stepView4HourMoney == null) {
        break missingId;
      }

      // The row and label ids come from the imported R class, while the name text just after them
      // uses the fully qualified one.
      id = R.id.step_view_4_identityinfo;
      TableRow stepView4Identityinfo = (TableRow) rootView.findViewById(id);
      if (stepView4Identityinfo == null) {
        break missingId;
      }

      id = R.id.step_view_4_identityinfo_label;
      TextView stepView4IdentityinfoLabel = (TextView) rootView.findViewById(id);
      if (stepView4IdentityinfoLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_identityinfo_name;
      TextView stepView4IdentityinfoName = (TextView) rootView.findViewById(id);
      if (stepView4IdentityinfoName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_industry;
      TextView stepView4Industry = (TextView) rootView.findViewById(id);
      if (stepView4Industry == null) {
        break missingId;
      }

      // Imported R class; the industry value above came from the fully qualified one.
      id = R.id.step_view_4_industry_label;
      TextView stepView4IndustryLabel = (TextView) rootView.findViewById(id);
      if (stepView4IndustryLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_limit_panel;
      TableRow stepView4LimitPanel = (TableRow) rootView.findViewById(id);
      if (stepView4LimitPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_line1;
      // No cast, so the divider under this id can be any View type; only its presence is checked.
      View stepView4Line1 = rootView.findViewById(id);
      if (stepView4Line1 == null) {
        break missingId;
      }

      // Line3 uses the imported R class, unlike Line1 and Line4 around it.
      id = R.id.step_view_4_line3;
      View stepView4Line3 = rootView.findViewById(id);
      if (stepView4Line3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_line4;
      View stepView4Line4 = rootView.findViewById(id);
      if (stepView4Line4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_location_panel;
      TableRow stepView4LocationPanel = (TableRow) rootView.findViewById(id);
      if (stepView4LocationPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_mode;
      TextView stepView4Mode = (TextView) rootView.findViewById(id);
      if (stepView4Mode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_nofile;
      TextView stepView4Nofile = (TextView) rootView.findViewById(id);
      if (stepView4Nofile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_people_num_panel;
      TableRow stepView4PeopleNumPanel = (TableRow) rootView.findViewById(id);
      if (stepView4PeopleNumPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_piao_panel;
      TableRow stepView4PiaoPanel = (TableRow) rootView.findViewById(id);
      if (stepView4PiaoPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_recruit_num;
      TextView stepView4RecruitNum = (TextView) rootView.findViewById(id);
      if (stepView4RecruitNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_root;
      // Cast to TableLayout. The rows looked up above need not be children of this table for bind
      // to succeed, since each one is searched from rootView.
      TableLayout stepView4Root = (TableLayout) rootView.findViewById(id);
      if (stepView4Root == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_scope_panel;
      TableRow stepView4ScopePanel = (TableRow) rootView.findViewById(id);
      if (stepView4ScopePanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_skill;
      TextView stepView4Skill = (TextView) rootView.findViewById(id);
      if (stepView4Skill == null) {
        break missingId;
      }

      // Space id from the imported R class and, like the lines, fetched as a plain View.
      id = R.id.step_view_4_space_1;
      View stepView4Space1 = rootView.findViewById(id);
      if (stepView4Space1 == null) {
        break missingId;
      }

      // From here to the end of the block, every id comes from the fully qualified R class.
      id = com.telnoren.parttime.R.id.step_view_4_title;
      TextView stepView4Title = (TextView) rootView.findViewById(id);
      if (stepView4Title == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_total_budget;
      TextView stepView4TotalBudget = (TextView) rootView.findViewById(id);
      if (stepView4TotalBudget == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_week_average_time;
      TextView stepView4WeekAverageTime = (TextView) rootView.findViewById(id);
      if (stepView4WeekAverageTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_work_time;
      TextView stepView4WorkTime = (TextView) rootView.findViewById(id);
      if (stepView4WorkTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_work_type;
      TextView stepView4WorkType = (TextView) rootView.findViewById(id);
      if (stepView4WorkType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_base;
      TextView stepViewBase = (TextView) rootView.findViewById(id);
      if (stepViewBase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_detail;
      TextView stepViewDetail = (TextView) rootView.findViewById(id);
      if (stepViewDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.table_row_insert_file;
      TableRow tableRowInsertFile = (TableRow) rootView.findViewById(id);
      if (tableRowInsertFile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tablerow_work_time;
      TableRow tablerowWorkTime = (TableRow) rootView.findViewById(id);
      if (tablerowWorkTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tr_fs;
      // trFs and trYs are checked in that order, so if both are missing, the error names the tr_fs
      // id.
      TableRow trFs = (TableRow) rootView.findViewById(id);
      if (trFs == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tr_ys;
      TableRow trYs = (TableRow) rootView.findViewById(id);
      if (trYs == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_phone;
      TextView tvStepView4EnterpriseContactPhone = (TextView) rootView.findViewById(id);
      if (tvStepView4EnterpriseContactPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_time;
      TextView tvStepView4EnterpriseContactTime = (TextView) rootView.findViewById(id);
      if (tvStepView4EnterpriseContactTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_type;
      // Last required view; reaching the return below means all of them were found.
      TextView tvStepView4EnterpriseContactType = (TextView) rootView.findViewById(id);
      if (tvStepView4EnterpriseContactType == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a root of another type
      // throws ClassCastException rather than the missing-view error. The arguments must follow
      // the constructor's parameter order.
      return new ActivityParttimeJobStepfourNewBinding((RelativeLayout) rootView,
          llSkillcategroyContainer, binding_rlTitleBar, scrollviewParttimeFour, stepView4Anchor,
          stepView4Area, stepView4AreaText, stepView4BusPanel, stepView4BusTitle, stepView4DayTime,
          stepView4Deadline, stepView4DemandType, stepView4Desc, stepView4Education,
          stepView4EmployTime, stepView4EndDate, stepView4Enterprise0, stepView4Enterprise1,
          stepView4Enterprise2, stepView4EnterpriseContactPhone, stepView4EnterpriseContactTime,
          stepView4EnterpriseContactType, stepView4EnterpriseName, stepView4EnterpriseNameLabel,
          stepView4EnterpriseScope, stepView4EnterpriseScopeLabel, stepView4Experience,
          stepView4FeedbackPanel, stepView4FilesRecycler, stepView4HourMoney, stepView4Identityinfo,
          stepView4IdentityinfoLabel, stepView4IdentityinfoName, stepView4Industry,
          stepView4IndustryLabel, stepView4LimitPanel, stepView4Line1, stepView4Line3,
          stepView4Line4, stepView4LocationPanel, stepView4Mode, stepView4Nofile,
          stepView4PeopleNumPanel, stepView4PiaoPanel, stepView4RecruitNum, stepView4Root,
          stepView4ScopePanel, stepView4Skill, stepView4Space1, stepView4Title, stepView4TotalBudget,
          stepView4WeekAverageTime, stepView4WorkTime, stepView4WorkType, stepViewBase,
          stepViewDetail, tableRowInsertFile, tablerowWorkTime, trFs, trYs,
          tvStepView4EnterpriseContactPhone, tvStepView4EnterpriseContactTime,
          tvStepView4EnterpriseContactType);
    }
    // Reached only through a break. getResourceName turns the integer into its package:type/entry
    // name; an id absent from the root's resources would make this line throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so a failed bind names the id
    // that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
