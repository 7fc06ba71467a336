/*
 * Binds the views of the activity_parttime_job_stepfour layout to typed, final fields so callers
 * can reach them without their own ID lookups. Control runs inflate, then bind, then the private
 * constructor: inflate builds the view tree, bind finds each required view under the root, and the
 * constructor only stores what bind found. The title bar is held as a nested binding built by
 * ParttimeJobTitleBarBinding.bind, not as a plain view. If any required view is absent, no binding
 * is created and bind throws a NullPointerException naming that view's resource ID. Instances hold
 * no other state, and every field is assigned once in the constructor.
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

/**
 * Every public field is final and non-null once an instance exists, because the only constructor
 * is private and bind reaches it only after all lookups succeed.
 */
public final class ActivityParttimeJobStepfourBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to RelativeLayout. It is private and exposed only through
   * getRoot, so callers get the layout root, never a parent it was attached to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View: bind finds the view with ID rl_title_bar and passes it to
   * ParttimeJobTitleBarBinding.bind, so the title bar's own child views are reached through this
   * object.
   */
  @NonNull
  public final ParttimeJobTitleBarBinding rlTitleBar;

  @NonNull
  public final ScrollView scrollviewParttimeFour;

  @NonNull
  public final LinearLayout stepView4Anchor;

  @NonNull
  public final TextView stepView4Budget;

  @NonNull
  public final TableRow stepView4BusPanel;

  @NonNull
  public final TextView stepView4BusTitle;

  @NonNull
  public final TextView stepView4Deadline;

  @NonNull
  public final TextView stepView4DemandType;

  @NonNull
  public final TextView stepView4Desc;

  @NonNull
  public final TextView stepView4Education;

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
  public final TextView stepView4EnterpriseScope;

  @NonNull
  public final TextView stepView4Experience;

  @NonNull
  public final TableRow stepView4FeedbackPanel;

  /**
   * Typed as the library class NoScrollRecyclerView, so the view found under
   * step_view_4_files_recycler must be that class or a subclass; the implicit cast in bind fails
   * otherwise.
   */
  @NonNull
  public final NoScrollRecyclerView stepView4FilesRecycler;

  @NonNull
  public final TextView stepView4Industry;

  @NonNull
  public final TableRow stepView4LimitPanel;

  /**
   * Typed only as View, so any widget with this ID passes the lookup in bind; the same holds for
   * stepView4Line2.
   */
  @NonNull
  public final View stepView4Line1;

  @NonNull
  public final View stepView4Line2;

  @NonNull
  public final TableRow stepView4LocationPanel;

  @NonNull
  public final TextView stepView4Mode;

  @NonNull
  public final LinearLayout stepView4MpPanel;

  @NonNull
  public final TextView stepView4Nofile;

  @NonNull
  public final TableRow stepView4PeopleNumPanel;

  @NonNull
  public final TableRow stepView4PiaoPanel;

  @NonNull
  public final TextView stepView4RecruitNum;

  /**
   * A TableLayout inside the layout; it is not the binding's root, which is rootView and is
   * returned by getRoot.
   */
  @NonNull
  public final TableLayout stepView4Root;

  @NonNull
  public final TableRow stepView4ScopePanel;

  @NonNull
  public final TextView stepView4Skill;

  @NonNull
  public final TextView stepView4Title;

  @NonNull
  public final TextView stepView4WeekAverageTime;

  @NonNull
  public final TextView stepViewBase;

  @NonNull
  public final TextView stepViewDetail;

  @NonNull
  public final TextView stepViewEmploy;

  @NonNull
  public final TableRow tableRowInsertFile;

  /**
   * Named tr_fs in the layout; like trYs, it is looked up as a TableRow.
   */
  @NonNull
  public final TableRow trFs;

  @NonNull
  public final TableRow trYs;

  @NonNull
  public final TextView tvStepView4EnterpriseContactPhone;

  @NonNull
  public final TextView tvStepView4EnterpriseContactTime;

  @NonNull
  public final TextView tvStepView4EnterpriseContactType;

  /**
   * Private and called only from bind, which passes a non-null value for every parameter. It
   * checks nothing and only copies the references. The parameter list follows the same order as
   * the fields and as the argument list in bind.
   */
  private ActivityParttimeJobStepfourBinding(@NonNull RelativeLayout rootView,
      @NonNull ParttimeJobTitleBarBinding rlTitleBar, @NonNull ScrollView scrollviewParttimeFour,
      @NonNull LinearLayout stepView4Anchor, @NonNull TextView stepView4Budget,
      @NonNull TableRow stepView4BusPanel, @NonNull TextView stepView4BusTitle,
      @NonNull TextView stepView4Deadline, @NonNull TextView stepView4DemandType,
      @NonNull TextView stepView4Desc, @NonNull TextView stepView4Education,
      @NonNull TextView stepView4EndDate, @NonNull TableRow stepView4Enterprise0,
      @NonNull TableRow stepView4Enterprise1, @NonNull TableRow stepView4Enterprise2,
      @NonNull TableRow stepView4EnterpriseContactPhone,
      @NonNull TableRow stepView4EnterpriseContactTime,
      @NonNull TableRow stepView4EnterpriseContactType,
      @NonNull TextView stepView4EnterpriseName, @NonNull TextView stepView4EnterpriseScope,
      @NonNull TextView stepView4Experience, @NonNull TableRow stepView4FeedbackPanel,
      @NonNull NoScrollRecyclerView stepView4FilesRecycler, @NonNull TextView stepView4Industry,
      @NonNull TableRow stepView4LimitPanel, @NonNull View stepView4Line1,
      @NonNull View stepView4Line2, @NonNull TableRow stepView4LocationPanel,
      @NonNull TextView stepView4Mode, @NonNull LinearLayout stepView4MpPanel,
      @NonNull TextView stepView4Nofile, @NonNull TableRow stepView4PeopleNumPanel,
      @NonNull TableRow stepView4PiaoPanel, @NonNull TextView stepView4RecruitNum,
      @NonNull TableLayout stepView4Root, @NonNull TableRow stepView4ScopePanel,
      @NonNull TextView stepView4Skill, @NonNull TextView stepView4Title,
      @NonNull TextView stepView4WeekAverageTime, @NonNull TextView stepViewBase,
      @NonNull TextView stepViewDetail, @NonNull TextView stepViewEmploy,
      @NonNull TableRow tableRowInsertFile, @NonNull TableRow trFs, @NonNull TableRow trYs,
      @NonNull TextView tvStepView4EnterpriseContactPhone,
      @NonNull TextView tvStepView4EnterpriseContactTime,
      @NonNull TextView tvStepView4EnterpriseContactType) {
    this.rootView = rootView;
    this.rlTitleBar = rlTitleBar;
    this.scrollviewParttimeFour = scrollviewParttimeFour;
    this.stepView4Anchor = stepView4Anchor;
    this.stepView4Budget = stepView4Budget;
    this.stepView4BusPanel = stepView4BusPanel;
    this.stepView4BusTitle = stepView4BusTitle;
    this.stepView4Deadline = stepView4Deadline;
    this.stepView4DemandType = stepView4DemandType;
    this.stepView4Desc = stepView4Desc;
    this.stepView4Education = stepView4Education;
    this.stepView4EndDate = stepView4EndDate;
    this.stepView4Enterprise0 = stepView4Enterprise0;
    this.stepView4Enterprise1 = stepView4Enterprise1;
    this.stepView4Enterprise2 = stepView4Enterprise2;
    this.stepView4EnterpriseContactPhone = stepView4EnterpriseContactPhone;
    this.stepView4EnterpriseContactTime = stepView4EnterpriseContactTime;
    this.stepView4EnterpriseContactType = stepView4EnterpriseContactType;
    this.stepView4EnterpriseName = stepView4EnterpriseName;
    this.stepView4EnterpriseScope = stepView4EnterpriseScope;
    this.stepView4Experience = stepView4Experience;
    this.stepView4FeedbackPanel = stepView4FeedbackPanel;
    this.stepView4FilesRecycler = stepView4FilesRecycler;
    this.stepView4Industry = stepView4Industry;
    this.stepView4LimitPanel = stepView4LimitPanel;
    this.stepView4Line1 = stepView4Line1;
    this.stepView4Line2 = stepView4Line2;
    this.stepView4LocationPanel = stepView4LocationPanel;
    this.stepView4Mode = stepView4Mode;
    this.stepView4MpPanel = stepView4MpPanel;
    this.stepView4Nofile = stepView4Nofile;
    this.stepView4PeopleNumPanel = stepView4PeopleNumPanel;
    this.stepView4PiaoPanel = stepView4PiaoPanel;
    this.stepView4RecruitNum = stepView4RecruitNum;
    this.stepView4Root = stepView4Root;
    this.stepView4ScopePanel = stepView4ScopePanel;
    this.stepView4Skill = stepView4Skill;
    this.stepView4Title = stepView4Title;
    this.stepView4WeekAverageTime = stepView4WeekAverageTime;
    this.stepViewBase = stepViewBase;
    this.stepViewDetail = stepViewDetail;
    this.stepViewEmploy = stepViewEmploy;
    this.tableRowInsertFile = tableRowInsertFile;
    this.trFs = trFs;
    this.trYs = trYs;
    this.tvStepView4EnterpriseContactPhone = tvStepView4EnterpriseContactPhone;
    this.tvStepView4EnterpriseContactTime = tvStepView4EnterpriseContactTime;
    this.tvStepView4EnterpriseContactType = tvStepView4EnterpriseContactType;
  }

  /**
   * Returns RelativeLayout, a narrower type than the View that ViewBinding declares. Callers can
   * use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent the inflater has no
   * parent type to build LayoutParams from, so layout_* attributes on the layout's root element
   * are not applied. Callers that need them should use the three-argument overload.
   */
  @NonNull
  public static ActivityParttimeJobStepfourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the view is added with
   * parent.addView; with a null parent that call throws before any binding exists. When
   * attachToParent is false, parent may be null or non-null; a non-null parent then only supplies
   * LayoutParams.
   */
  @NonNull
  public static ActivityParttimeJobStepfourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way it
    // returns the layout's own root view instead of parent, and bind can search from, and cast,
    // the right view.
    View root = inflater.inflate(R.layout.activity_parttime_job_stepfour, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing view, the inflated
      // tree stays added to parent.
      parent.addView(root);
    }
    // Searches the freshly inflated root. For a well-formed layout this succeeds; otherwise the
    // NullPointerException from bind passes straight to the caller.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be the RelativeLayout root of this layout. If all lookups
   * succeed and rootView is some other type, the cast in the return statement throws
   * ClassCastException. Each findViewById call searches rootView and all its descendants and
   * returns the first match.
   */
  @NonNull
  public static ActivityParttimeJobStepfourBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by its ID.
    int id;
    // The block can be left in only two ways: through the return at its end when every view was
    // found, or through a break. Any break falls through to the exception code below the block.
    missingId: {
      id = R.id.rl_title_bar;
      View rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }
      // Only the presence of rl_title_bar is checked here. The nested bind does its own lookups,
      // so a view missing inside the title bar raises that class's exception before the remaining
      // views here are searched.
      ParttimeJobTitleBarBinding binding_rlTitleBar = ParttimeJobTitleBarBinding.bind(rlTitleBar);

      id = R.id.scrollview_parttime_four;
      // Like every later local, this one gets its declared type through the generic findViewById.
      // If a view with this ID exists but is not a ScrollView, a ClassCastException is thrown
      // instead of a break.
      ScrollView scrollviewParttimeFour = rootView.findViewById(id);
      if (scrollviewParttimeFour == null) {
        break missingId;
      }

      // From here on, IDs come from com.telnoren.parttime.R rather than com.telnoren.lite.R. Both sets are
      // searched in the same hierarchy, so each must resolve to an ID present in this layout.
      id = com.telnoren.parttime.R.id.step_view_4_anchor;
      LinearLayout stepView4Anchor = rootView.findViewById(id);
      if (stepView4Anchor == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_budget;
      TextView stepView4Budget = rootView.findViewById(id);
      if (stepView4Budget == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_bus_panel;
      TableRow stepView4BusPanel = rootView.findViewById(id);
      if (stepView4BusPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_bus_title;
      TextView stepView4BusTitle = rootView.findViewById(id);
      if (stepView4BusTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_deadline;
      TextView stepView4Deadline = rootView.findViewById(id);
      if (stepView4Deadline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_demand_type;
      TextView stepView4DemandType = rootView.findViewById(id);
      if (stepView4DemandType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_desc;
      TextView stepView4Desc = rootView.findViewById(id);
      if (stepView4Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_education;
      TextView stepView4Education = rootView.findViewById(id);
      if (stepView4Education == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_end_date;
      TextView stepView4EndDate = rootView.findViewById(id);
      if (stepView4EndDate == null) {
        break missingId;
      }

      // The three enterprise rows share a type, so they can be told apart only by the ID each
      // lookup uses.
      id = com.telnoren.parttime.R.id.step_view_4_enterprise_0;
      TableRow stepView4Enterprise0 = rootView.findViewById(id);
      if (stepView4Enterprise0 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_1;
      TableRow stepView4Enterprise1 = rootView.findViewById(id);
      if (stepView4Enterprise1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_2;
      TableRow stepView4Enterprise2 = rootView.findViewById(id);
      if (stepView4Enterprise2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_contact_phone;
      TableRow stepView4EnterpriseContactPhone = rootView.findViewById(id);
      if (stepView4EnterpriseContactPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_contact_time;
      TableRow stepView4EnterpriseContactTime = rootView.findViewById(id);
      if (stepView4EnterpriseContactTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_contact_type;
      TableRow stepView4EnterpriseContactType = rootView.findViewById(id);
      if (stepView4EnterpriseContactType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_name;
      TextView stepView4EnterpriseName = rootView.findViewById(id);
      if (stepView4EnterpriseName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_scope;
      TextView stepView4EnterpriseScope = rootView.findViewById(id);
      if (stepView4EnterpriseScope == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_experience;
      TextView stepView4Experience = rootView.findViewById(id);
      if (stepView4Experience == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_feedback_panel;
      TableRow stepView4FeedbackPanel = rootView.findViewById(id);
      if (stepView4FeedbackPanel == null) {
        break missingId;
      }

      // This is the only lookup typed as a class from outside the Android framework. The check for
      // null cannot tell a wrong-class view from a missing one, because the cast fails first.
      id = com.telnoren.parttime.R.id.step_view_4_files_recycler;
      NoScrollRecyclerView stepView4FilesRecycler = rootView.findViewById(id);
      if (stepView4FilesRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_industry;
      TextView stepView4Industry = rootView.findViewById(id);
      if (stepView4Industry == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_limit_panel;
      TableRow stepView4LimitPanel = rootView.findViewById(id);
      if (stepView4LimitPanel == null) {
        break missingId;
      }

      // No cast constraint applies here beyond View, so only absence of the ID can make this
      // lookup fail.
      id = com.telnoren.parttime.R.id.step_view_4_line1;
      View stepView4Line1 = rootView.findViewById(id);
      if (stepView4Line1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_line2;
      View stepView4Line2 = rootView.findViewById(id);
      if (stepView4Line2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_location_panel;
      TableRow stepView4LocationPanel = rootView.findViewById(id);
      if (stepView4LocationPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_mode;
      TextView stepView4Mode = rootView.findViewById(id);
      if (stepView4Mode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_mp_panel;
      LinearLayout stepView4MpPanel = rootView.findViewById(id);
      if (stepView4MpPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_nofile;
      TextView stepView4Nofile = rootView.findViewById(id);
      if (stepView4Nofile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_people_num_panel;
      TableRow stepView4PeopleNumPanel = rootView.findViewById(id);
      if (stepView4PeopleNumPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_piao_panel;
      TableRow stepView4PiaoPanel = rootView.findViewById(id);
      if (stepView4PiaoPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_recruit_num;
      TextView stepView4RecruitNum = rootView.findViewById(id);
      if (stepView4RecruitNum == null) {
        break missingId;
      }

      // If this lookup finds a view, it may be nested anywhere under rootView, not just among its
      // direct children. findViewById does not care about depth.
      id = com.telnoren.parttime.R.id.step_view_4_root;
      TableLayout stepView4Root = rootView.findViewById(id);
      if (stepView4Root == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_scope_panel;
      TableRow stepView4ScopePanel = rootView.findViewById(id);
      if (stepView4ScopePanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_skill;
      TextView stepView4Skill = rootView.findViewById(id);
      if (stepView4Skill == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_title;
      TextView stepView4Title = rootView.findViewById(id);
      if (stepView4Title == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_week_average_time;
      TextView stepView4WeekAverageTime = rootView.findViewById(id);
      if (stepView4WeekAverageTime == null) {
        break missingId;
      }

      // These three IDs lack the "4" segment that most other IDs here carry, but they are looked
      // up in the same way and are just as required.
      id = com.telnoren.parttime.R.id.step_view_base;
      TextView stepViewBase = rootView.findViewById(id);
      if (stepViewBase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_detail;
      TextView stepViewDetail = rootView.findViewById(id);
      if (stepViewDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_employ;
      TextView stepViewEmploy = rootView.findViewById(id);
      if (stepViewEmploy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.table_row_insert_file;
      TableRow tableRowInsertFile = rootView.findViewById(id);
      if (tableRowInsertFile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tr_fs;
      TableRow trFs = rootView.findViewById(id);
      if (trFs == null) {
        break missingId;
      }

      // Like trFs, this row is required. A layout variant that leaves it out makes bind fail with
      // this ID in the message.
      id = com.telnoren.parttime.R.id.tr_ys;
      TableRow trYs = rootView.findViewById(id);
      if (trYs == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_phone;
      TextView tvStepView4EnterpriseContactPhone = rootView.findViewById(id);
      if (tvStepView4EnterpriseContactPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_time;
      TextView tvStepView4EnterpriseContactTime = rootView.findViewById(id);
      if (tvStepView4EnterpriseContactTime == null) {
        break missingId;
      }

      // This is the last required lookup. Only after it succeeds does control reach the
      // constructor call, so a failure here still means no binding is returned.
      id = com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_type;
      TextView tvStepView4EnterpriseContactType = rootView.findViewById(id);
      if (tvStepView4EnterpriseContactType == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as TextView or TableRow, so swapping two of them still compiles but stores each view
      // in the other's field. The cast of rootView runs here, after all lookups.
      return new ActivityParttimeJobStepfourBinding((RelativeLayout) rootView, binding_rlTitleBar,
          scrollviewParttimeFour, stepView4Anchor, stepView4Budget, stepView4BusPanel,
          stepView4BusTitle, stepView4Deadline, stepView4DemandType, stepView4Desc,
          stepView4Education, stepView4EndDate, stepView4Enterprise0, stepView4Enterprise1,
          stepView4Enterprise2, stepView4EnterpriseContactPhone, stepView4EnterpriseContactTime,
          stepView4EnterpriseContactType, stepView4EnterpriseName, stepView4EnterpriseScope,
          stepView4Experience, stepView4FeedbackPanel, stepView4FilesRecycler, stepView4Industry,
          stepView4LimitPanel, stepView4Line1, stepView4Line2, stepView4LocationPanel,
          stepView4Mode, stepView4MpPanel, stepView4Nofile, stepView4PeopleNumPanel,
          stepView4PiaoPanel, stepView4RecruitNum, stepView4Root, stepView4ScopePanel,
          stepView4Skill, stepView4Title, stepView4WeekAverageTime, stepViewBase, stepViewDetail,
          stepViewEmploy, tableRowInsertFile, trFs, trYs, tvStepView4EnterpriseContactPhone,
          tvStepView4EnterpriseContactTime, tvStepView4EnterpriseContactType);
    }
    // Reached only through a break, so id names the first view that was not found. getResourceName
    // gives the full name in the form package:type/entry, from whichever R class supplied the ID.
    // It throws Resources.NotFoundException instead if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a missing view rather than a more specific type, so callers
    // that catch exceptions from inflate or bind must catch this type. The message holds the
    // resource name from the lookup above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
