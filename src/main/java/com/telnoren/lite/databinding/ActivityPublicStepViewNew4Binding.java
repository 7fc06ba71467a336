/*
 * Gives typed, direct access to the views of one inflated step layout, so callers do not have to
 * look views up again and again. Both inflate methods end in bind. bind takes an already-built
 * view tree, looks up each required view by ID in a fixed order, and on success passes every view
 * to the private constructor. If a lookup returns null, bind stops and throws a
 * NullPointerException that names the first missing ID. The binding keeps no state beyond its
 * final view fields, and these are set once and never changed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

/**
 * The constructor is private, so the only way to get an instance is through bind. Each instance
 * stays tied to the single view tree it was built from.
 */
public final class ActivityPublicStepViewNew4Binding implements ViewBinding {
  /**
   * This is the outermost view of the bound tree, and getRoot returns it. bind casts the view it
   * is given to RelativeLayout, so a tree with any other root class fails before this field is
   * assigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled by bind from the ID whose name matches it. None can be null
   * in a constructed binding, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView stepView41;

  @NonNull
  public final TextView stepView42;

  @NonNull
  public final LinearLayout stepView4Anchor;

  @NonNull
  public final TextView stepView4Budget;

  @NonNull
  public final TextView stepView4BudgetTips;

  @NonNull
  public final TextView stepView4Bus;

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
  public final TableRow stepView4EnterpriseInfo;

  @NonNull
  public final TextView stepView4EnterpriseInfoName;

  @NonNull
  public final TextView stepView4EnterpriseName;

  @NonNull
  public final TextView stepView4EnterpriseScope;

  @NonNull
  public final TextView stepView4Feedback;

  @NonNull
  public final TableRow stepView4FeedbackPanel;

  @NonNull
  public final NoScrollRecyclerView stepView4FilesRecycler;

  @NonNull
  public final TextView stepView4Industry;

  @NonNull
  public final TextView stepView4Invoice;

  @NonNull
  public final TableRow stepView4LimitPanel;

  @NonNull
  public final View stepView4Line1;

  @NonNull
  public final View stepView4Line11;

  @NonNull
  public final View stepView4Line12;

  @NonNull
  public final TextView stepView4Location;

  @NonNull
  public final TableRow stepView4LocationPanel;

  @NonNull
  public final TextView stepView4Mode;

  @NonNull
  public final TextView stepView4Nofile;

  @NonNull
  public final TextView stepView4PeopleNum;

  @NonNull
  public final TableRow stepView4PeopleNumPanel;

  @NonNull
  public final TableRow stepView4PiaoPanel;

  /**
   * This TableLayout is a view inside the tree and is not the same view as rootView. getRoot
   * returns the outer RelativeLayout, never this table.
   */
  @NonNull
  public final TableLayout stepView4Root;

  @NonNull
  public final TextView stepView4Scope;

  @NonNull
  public final TableRow stepView4ScopePanel;

  @NonNull
  public final TextView stepView4Title;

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

  @NonNull
  public final View viewSpace1;

  @NonNull
  public final View viewSpace2;

  /**
   * The parameters follow the same order as bind's lookups and its final call. Adding or removing
   * a view means changing the field list, this signature, the assignments and that call together,
   * or the arguments will land in the wrong fields.
   */
  private ActivityPublicStepViewNew4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView stepView41, @NonNull TextView stepView42,
      @NonNull LinearLayout stepView4Anchor, @NonNull TextView stepView4Budget,
      @NonNull TextView stepView4BudgetTips, @NonNull TextView stepView4Bus,
      @NonNull TableRow stepView4BusPanel, @NonNull TextView stepView4BusTitle,
      @NonNull TextView stepView4Deadline, @NonNull TextView stepView4DemandType,
      @NonNull TextView stepView4Desc, @NonNull TableRow stepView4Enterprise0,
      @NonNull TableRow stepView4Enterprise1, @NonNull TableRow stepView4Enterprise2,
      @NonNull TableRow stepView4EnterpriseContactPhone,
      @NonNull TableRow stepView4EnterpriseContactTime,
      @NonNull TableRow stepView4EnterpriseContactType, @NonNull TableRow stepView4EnterpriseInfo,
      @NonNull TextView stepView4EnterpriseInfoName, @NonNull TextView stepView4EnterpriseName,
      @NonNull TextView stepView4EnterpriseScope, @NonNull TextView stepView4Feedback,
      @NonNull TableRow stepView4FeedbackPanel,
      @NonNull NoScrollRecyclerView stepView4FilesRecycler, @NonNull TextView stepView4Industry,
      @NonNull TextView stepView4Invoice, @NonNull TableRow stepView4LimitPanel,
      @NonNull View stepView4Line1, @NonNull View stepView4Line11, @NonNull View stepView4Line12,
      @NonNull TextView stepView4Location, @NonNull TableRow stepView4LocationPanel,
      @NonNull TextView stepView4Mode, @NonNull TextView stepView4Nofile,
      @NonNull TextView stepView4PeopleNum, @NonNull TableRow stepView4PeopleNumPanel,
      @NonNull TableRow stepView4PiaoPanel, @NonNull TableLayout stepView4Root,
      @NonNull TextView stepView4Scope, @NonNull TableRow stepView4ScopePanel,
      @NonNull TextView stepView4Title, @NonNull TableRow trFs, @NonNull TableRow trYs,
      @NonNull TextView tvStepView4EnterpriseContactPhone,
      @NonNull TextView tvStepView4EnterpriseContactTime,
      @NonNull TextView tvStepView4EnterpriseContactType, @NonNull View viewSpace1,
      @NonNull View viewSpace2) {
    // Nothing is checked here. The @NonNull promise on each field depends on bind having rejected
    // every null before it calls this constructor.
    this.rootView = rootView;
    this.stepView41 = stepView41;
    this.stepView42 = stepView42;
    this.stepView4Anchor = stepView4Anchor;
    this.stepView4Budget = stepView4Budget;
    this.stepView4BudgetTips = stepView4BudgetTips;
    this.stepView4Bus = stepView4Bus;
    this.stepView4BusPanel = stepView4BusPanel;
    this.stepView4BusTitle = stepView4BusTitle;
    this.stepView4Deadline = stepView4Deadline;
    this.stepView4DemandType = stepView4DemandType;
    this.stepView4Desc = stepView4Desc;
    this.stepView4Enterprise0 = stepView4Enterprise0;
    this.stepView4Enterprise1 = stepView4Enterprise1;
    this.stepView4Enterprise2 = stepView4Enterprise2;
    this.stepView4EnterpriseContactPhone = stepView4EnterpriseContactPhone;
    this.stepView4EnterpriseContactTime = stepView4EnterpriseContactTime;
    this.stepView4EnterpriseContactType = stepView4EnterpriseContactType;
    this.stepView4EnterpriseInfo = stepView4EnterpriseInfo;
    this.stepView4EnterpriseInfoName = stepView4EnterpriseInfoName;
    this.stepView4EnterpriseName = stepView4EnterpriseName;
    this.stepView4EnterpriseScope = stepView4EnterpriseScope;
    this.stepView4Feedback = stepView4Feedback;
    this.stepView4FeedbackPanel = stepView4FeedbackPanel;
    this.stepView4FilesRecycler = stepView4FilesRecycler;
    this.stepView4Industry = stepView4Industry;
    this.stepView4Invoice = stepView4Invoice;
    this.stepView4LimitPanel = stepView4LimitPanel;
    this.stepView4Line1 = stepView4Line1;
    this.stepView4Line11 = stepView4Line11;
    this.stepView4Line12 = stepView4Line12;
    this.stepView4Location = stepView4Location;
    this.stepView4LocationPanel = stepView4LocationPanel;
    this.stepView4Mode = stepView4Mode;
    this.stepView4Nofile = stepView4Nofile;
    this.stepView4PeopleNum = stepView4PeopleNum;
    this.stepView4PeopleNumPanel = stepView4PeopleNumPanel;
    this.stepView4PiaoPanel = stepView4PiaoPanel;
    this.stepView4Root = stepView4Root;
    this.stepView4Scope = stepView4Scope;
    this.stepView4ScopePanel = stepView4ScopePanel;
    this.stepView4Title = stepView4Title;
    this.trFs = trFs;
    this.trYs = trYs;
    this.tvStepView4EnterpriseContactPhone = tvStepView4EnterpriseContactPhone;
    this.tvStepView4EnterpriseContactTime = tvStepView4EnterpriseContactTime;
    this.tvStepView4EnterpriseContactType = tvStepView4EnterpriseContactType;
    this.viewSpace1 = viewSpace1;
    this.viewSpace2 = viewSpace2;
  }

  /**
   * Fulfils ViewBinding by returning the tree's outermost view. It returns the same RelativeLayout
   * object on every call, so it is the view a caller places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut inflates with no parent and does not attach. The caller must place the returned
   * root into a view hierarchy itself.
   */
  @NonNull
  public static ActivityPublicStepViewNew4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view. When attachToParent is false, parent may be null and is only consulted during inflation.
   */
  @NonNull
  public static ActivityPublicStepViewNew4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params suited
    // to parent's type without adding the view. The explicit addView below then attaches the view
    // with those params. The value returned here is always the layout's own root, never parent.
    View root = inflater.inflate(R.layout.activity_public_step_view_new_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching. If a required view is missing, bind throws while the
    // root is already a child of parent, and nothing removes it.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one made by inflate. The view passed in must be a
   * RelativeLayout, and its tree must contain every ID looked up below.
   */
  @NonNull
  public static ActivityPublicStepViewNew4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // break leaves this labeled block as soon as a lookup returns null. At that moment id still
    // holds the failing ID, and the code after the block builds the error message from it. Control
    // reaches past the block only through break, because the block ends in a return.
    missingId: {
      // IDs are taken from com.telnoren.parttime.R. Each must resolve to a view somewhere in rootView's
      // tree, and findViewById also matches rootView itself.
      id = com.telnoren.parttime.R.id.step_view_4_1;
      // findViewById searches the tree depth-first and returns the first match. If two views share
      // an ID, the one met first is bound, and the other is neither used nor checked.
      TextView stepView41 = rootView.findViewById(id);
      if (stepView41 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_2;
      TextView stepView42 = rootView.findViewById(id);
      if (stepView42 == null) {
        break missingId;
      }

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

      id = com.telnoren.parttime.R.id.step_view_4_budget_tips;
      TextView stepView4BudgetTips = rootView.findViewById(id);
      if (stepView4BudgetTips == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, and that order decides what the error
      // reports. For example, if both step_view_4_bus and view_space_2 are absent, the block exits
      // at step_view_4_bus, and view_space_2 is never looked up.
      id = com.telnoren.parttime.R.id.step_view_4_bus;
      TextView stepView4Bus = rootView.findViewById(id);
      if (stepView4Bus == null) {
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

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_info;
      TableRow stepView4EnterpriseInfo = rootView.findViewById(id);
      if (stepView4EnterpriseInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_info_name;
      TextView stepView4EnterpriseInfoName = rootView.findViewById(id);
      if (stepView4EnterpriseInfoName == null) {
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

      id = com.telnoren.parttime.R.id.step_view_4_feedback;
      TextView stepView4Feedback = rootView.findViewById(id);
      if (stepView4Feedback == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_feedback_panel;
      TableRow stepView4FeedbackPanel = rootView.findViewById(id);
      if (stepView4FeedbackPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_files_recycler;
      // findViewById is generic, so its result is cast to the declared type when assigned. A view
      // with this ID but of another class raises ClassCastException here instead of the
      // missing-view error.
      NoScrollRecyclerView stepView4FilesRecycler = rootView.findViewById(id);
      if (stepView4FilesRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_industry;
      TextView stepView4Industry = rootView.findViewById(id);
      if (stepView4Industry == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_invoice;
      TextView stepView4Invoice = rootView.findViewById(id);
      if (stepView4Invoice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_limit_panel;
      TableRow stepView4LimitPanel = rootView.findViewById(id);
      if (stepView4LimitPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_line1;
      // This result is stored as a plain View, so a view of any class with this ID passes. Only
      // whether the view exists is checked.
      View stepView4Line1 = rootView.findViewById(id);
      if (stepView4Line1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_line11;
      View stepView4Line11 = rootView.findViewById(id);
      if (stepView4Line11 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_line12;
      View stepView4Line12 = rootView.findViewById(id);
      if (stepView4Line12 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_location;
      TextView stepView4Location = rootView.findViewById(id);
      if (stepView4Location == null) {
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

      id = com.telnoren.parttime.R.id.step_view_4_nofile;
      TextView stepView4Nofile = rootView.findViewById(id);
      if (stepView4Nofile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_people_num;
      TextView stepView4PeopleNum = rootView.findViewById(id);
      if (stepView4PeopleNum == null) {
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

      id = com.telnoren.parttime.R.id.step_view_4_root;
      // The TableRow fields are searched from rootView rather than from this table. They are found
      // wherever they sit in the tree, whether or not this table contains them.
      TableLayout stepView4Root = rootView.findViewById(id);
      if (stepView4Root == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_scope;
      TextView stepView4Scope = rootView.findViewById(id);
      if (stepView4Scope == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_scope_panel;
      TableRow stepView4ScopePanel = rootView.findViewById(id);
      if (stepView4ScopePanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_title;
      TextView stepView4Title = rootView.findViewById(id);
      if (stepView4Title == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tr_fs;
      TableRow trFs = rootView.findViewById(id);
      if (trFs == null) {
        break missingId;
      }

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

      id = com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_type;
      TextView tvStepView4EnterpriseContactType = rootView.findViewById(id);
      if (tvStepView4EnterpriseContactType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_space_1;
      View viewSpace1 = rootView.findViewById(id);
      if (viewSpace1 == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every lookup returned a non-null view.
      id = com.telnoren.parttime.R.id.view_space_2;
      View viewSpace2 = rootView.findViewById(id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // This cast requires the view passed to bind to be a RelativeLayout. If it is not,
      // ClassCastException is thrown here, after every lookup has already succeeded, and the
      // missing-view error is not raised.
      return new ActivityPublicStepViewNew4Binding((RelativeLayout) rootView, stepView41,
          stepView42, stepView4Anchor, stepView4Budget, stepView4BudgetTips, stepView4Bus,
          stepView4BusPanel, stepView4BusTitle, stepView4Deadline, stepView4DemandType,
          stepView4Desc, stepView4Enterprise0, stepView4Enterprise1, stepView4Enterprise2,
          stepView4EnterpriseContactPhone, stepView4EnterpriseContactTime,
          stepView4EnterpriseContactType, stepView4EnterpriseInfo, stepView4EnterpriseInfoName,
          stepView4EnterpriseName, stepView4EnterpriseScope, stepView4Feedback,
          stepView4FeedbackPanel, stepView4FilesRecycler, stepView4Industry, stepView4Invoice,
          stepView4LimitPanel, stepView4Line1, stepView4Line11, stepView4Line12, stepView4Location,
          stepView4LocationPanel, stepView4Mode, stepView4Nofile, stepView4PeopleNum,
          stepView4PeopleNumPanel, stepView4PiaoPanel, stepView4Root, stepView4Scope,
          stepView4ScopePanel, stepView4Title, trFs, trYs, tvStepView4EnterpriseContactPhone,
          tvStepView4EnterpriseContactTime, tvStepView4EnterpriseContactType, viewSpace1,
          viewSpace2);
    }
    // This line is reached only through break. getResourceName turns the numeric ID into its full
    // resource name of package, type and entry. It throws Resources.NotFoundException if
    // rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException. The message names only the first
    // absent ID, even when several required views are missing, so fixing one can reveal the next
    // on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
