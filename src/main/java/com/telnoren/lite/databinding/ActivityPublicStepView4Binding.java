/*
 * Holds typed references to the views of the activity_public_step_view_4 layout, so callers reach
 * them as fields instead of repeating lookups. Callers either start from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or call bind directly on a tree
 * that already exists. bind looks up every required id in a fixed order and stops at the first one
 * it does not find, throwing a NullPointerException that names it. Otherwise it passes all found
 * views to the private constructor. The resulting object never changes: every field is final, and
 * getRoot returns the same RelativeLayout that bind received.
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
 * Implements ViewBinding, whose only method here is getRoot. Instances come only from bind,
 * because the constructor is private, and they hold no state besides the view references fixed at
 * construction.
 */
public final class ActivityPublicStepView4Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to RelativeLayout, so this field never holds another class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view bind found under the id whose name is the field name in
   * snake case. For example, stepView41 comes from step_view_4_1 and tvDateEmpoly from
   * tv_date_empoly. All are non-null, because bind throws before construction when any lookup
   * fails.
   */
  @NonNull
  public final LinearLayout ensureContainer;

  @NonNull
  public final LinearLayout llContainerGurantee;

  @NonNull
  public final LinearLayout llFragmentContainer;

  @NonNull
  public final LinearLayout serviceinfoContainer;

  /**
   * The three fields stepView41, stepView42 and stepView43 come from step_view_4_1, step_view_4_2
   * and step_view_4_3. The digits run together in the field names, so match them against the ids
   * rather than reading them as one number.
   */
  @NonNull
  public final TextView stepView41;

  @NonNull
  public final TextView stepView42;

  @NonNull
  public final TextView stepView43;

  /**
   * Typed LinearLayout, so the view under step_view_4_anchor must be a LinearLayout or a subclass.
   * Otherwise the cast at its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout stepView4Anchor;

  @NonNull
  public final TextView stepView4Budget;

  @NonNull
  public final TextView stepView4BudgetTips;

  @NonNull
  public final TextView stepView4Bus;

  /**
   * Several fields are typed TableRow rather than TextView. bind's assignment casts each found
   * view to the declared type, so a layout that gives one of these ids to a different widget class
   * fails with ClassCastException inside bind rather than later.
   */
  @NonNull
  public final TableRow stepView4BusPanel;

  @NonNull
  public final TextView stepView4BusTitle;

  @NonNull
  public final TextView stepView4Deadline;

  @NonNull
  public final TextView stepView4DeadlineDirection;

  @NonNull
  public final TextView stepView4DemandPayDate;

  @NonNull
  public final TextView stepView4DemandType;

  @NonNull
  public final TextView stepView4Desc;

  @NonNull
  public final LinearLayout stepView4Employ;

  @NonNull
  public final TextView stepView4EmployDesc;

  @NonNull
  public final TextView stepView4EmployNofile;

  /**
   * The fields stepView4Enterprise0, stepView4Enterprise1 and stepView4Enterprise2 bind the table
   * rows themselves, not text views inside them.
   */
  @NonNull
  public final TableRow stepView4Enterprise0;

  @NonNull
  public final TableRow stepView4Enterprise1;

  @NonNull
  public final TableRow stepView4Enterprise2;

  /**
   * The contact phone, time and type fields here are TableRows. The tv-prefixed fields near the
   * end hold TextViews under separate ids. Both sets must exist in the tree for bind to succeed,
   * and finding one does not satisfy the other.
   */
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

  /**
   * Declared as NoScrollRecyclerView from the bundle_public utils package. bind requires the view
   * under this id to be that class or a subclass of it.
   */
  @NonNull
  public final NoScrollRecyclerView stepView4FilesRecycler;

  @NonNull
  public final NoScrollRecyclerView stepView4FilesRecyclerEmploy;

  @NonNull
  public final TextView stepView4Gurantee;

  @NonNull
  public final TextView stepView4Industry;

  @NonNull
  public final TextView stepView4Invoice;

  @NonNull
  public final TableRow stepView4LimitPanel;

  /**
   * stepView4Line1 and stepView4Line2 are held as plain View, so bind accepts any widget class
   * under their ids and checks only that they are present.
   */
  @NonNull
  public final View stepView4Line1;

  @NonNull
  public final View stepView4Line2;

  @NonNull
  public final TextView stepView4Location;

  @NonNull
  public final TableRow stepView4LocationPanel;

  @NonNull
  public final TextView stepView4Mode;

  @NonNull
  public final LinearLayout stepView4MpPanel;

  @NonNull
  public final TextView stepView4Nofile;

  @NonNull
  public final TextView stepView4PeopleNum;

  @NonNull
  public final TableRow stepView4PeopleNumPanel;

  @NonNull
  public final TableRow stepView4PiaoPanel;

  /**
   * A TableLayout found inside the tree, distinct from rootView. getRoot never returns it.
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
  public final TextView stepView4TitleRow10;

  /**
   * The tabRow fields skip the numbers 5 and 6. bind looks up exactly the rows declared here, so
   * no field exists for any other row.
   */
  @NonNull
  public final TableRow tabRow1;

  @NonNull
  public final TableRow tabRow10;

  @NonNull
  public final TableRow tabRow11;

  @NonNull
  public final TableRow tabRow2;

  @NonNull
  public final TableRow tabRow3;

  @NonNull
  public final TableRow tabRow4;

  @NonNull
  public final TableRow tabRow7;

  @NonNull
  public final TableRow tabRow8;

  @NonNull
  public final TableRow tabRow9;

  @NonNull
  public final TableRow trFs;

  @NonNull
  public final TableRow trYs;

  @NonNull
  public final TextView tvDateEmpoly;

  @NonNull
  public final TextView tvStepView4EnterpriseContactPhone;

  @NonNull
  public final TextView tvStepView4EnterpriseContactTime;

  @NonNull
  public final TextView tvStepView4EnterpriseContactType;

  /**
   * Only bind calls this constructor, passing views in the same order as the parameters. It stores
   * them without checking them and relies on bind's null checks to keep the NonNull contract.
   */
  private ActivityPublicStepView4Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ensureContainer, @NonNull LinearLayout llContainerGurantee,
      @NonNull LinearLayout llFragmentContainer, @NonNull LinearLayout serviceinfoContainer,
      @NonNull TextView stepView41, @NonNull TextView stepView42, @NonNull TextView stepView43,
      @NonNull LinearLayout stepView4Anchor, @NonNull TextView stepView4Budget,
      @NonNull TextView stepView4BudgetTips, @NonNull TextView stepView4Bus,
      @NonNull TableRow stepView4BusPanel, @NonNull TextView stepView4BusTitle,
      @NonNull TextView stepView4Deadline, @NonNull TextView stepView4DeadlineDirection,
      @NonNull TextView stepView4DemandPayDate, @NonNull TextView stepView4DemandType,
      @NonNull TextView stepView4Desc, @NonNull LinearLayout stepView4Employ,
      @NonNull TextView stepView4EmployDesc, @NonNull TextView stepView4EmployNofile,
      @NonNull TableRow stepView4Enterprise0, @NonNull TableRow stepView4Enterprise1,
      @NonNull TableRow stepView4Enterprise2, @NonNull TableRow stepView4EnterpriseContactPhone,
      @NonNull TableRow stepView4EnterpriseContactTime,
      @NonNull TableRow stepView4EnterpriseContactType, @NonNull TableRow stepView4EnterpriseInfo,
      @NonNull TextView stepView4EnterpriseInfoName, @NonNull TextView stepView4EnterpriseName,
      @NonNull TextView stepView4EnterpriseScope, @NonNull TextView stepView4Feedback,
      @NonNull TableRow stepView4FeedbackPanel,
      @NonNull NoScrollRecyclerView stepView4FilesRecycler,
      @NonNull NoScrollRecyclerView stepView4FilesRecyclerEmploy,
      @NonNull TextView stepView4Gurantee, @NonNull TextView stepView4Industry,
      @NonNull TextView stepView4Invoice, @NonNull TableRow stepView4LimitPanel,
      @NonNull View stepView4Line1, @NonNull View stepView4Line2,
      @NonNull TextView stepView4Location, @NonNull TableRow stepView4LocationPanel,
      @NonNull TextView stepView4Mode, @NonNull LinearLayout stepView4MpPanel,
      @NonNull TextView stepView4Nofile, @NonNull TextView stepView4PeopleNum,
      @NonNull TableRow stepView4PeopleNumPanel, @NonNull TableRow stepView4PiaoPanel,
      @NonNull TableLayout stepView4Root, @NonNull TextView stepView4Scope,
      @NonNull TableRow stepView4ScopePanel, @NonNull TextView stepView4Title,
      @NonNull TextView stepView4TitleRow10, @NonNull TableRow tabRow1,
      @NonNull TableRow tabRow10, @NonNull TableRow tabRow11, @NonNull TableRow tabRow2,
      @NonNull TableRow tabRow3, @NonNull TableRow tabRow4, @NonNull TableRow tabRow7,
      @NonNull TableRow tabRow8, @NonNull TableRow tabRow9, @NonNull TableRow trFs,
      @NonNull TableRow trYs, @NonNull TextView tvDateEmpoly,
      @NonNull TextView tvStepView4EnterpriseContactPhone,
      @NonNull TextView tvStepView4EnterpriseContactTime,
      @NonNull TextView tvStepView4EnterpriseContactType) {
    // Each argument is copied into the field of the same name. When a view is added, the fields,
    // the parameter list, this block and the call in bind must all change together. A final field
    // left unassigned stops compilation.
    this.rootView = rootView;
    this.ensureContainer = ensureContainer;
    this.llContainerGurantee = llContainerGurantee;
    this.llFragmentContainer = llFragmentContainer;
    this.serviceinfoContainer = serviceinfoContainer;
    this.stepView41 = stepView41;
    this.stepView42 = stepView42;
    this.stepView43 = stepView43;
    this.stepView4Anchor = stepView4Anchor;
    this.stepView4Budget = stepView4Budget;
    this.stepView4BudgetTips = stepView4BudgetTips;
    this.stepView4Bus = stepView4Bus;
    this.stepView4BusPanel = stepView4BusPanel;
    this.stepView4BusTitle = stepView4BusTitle;
    this.stepView4Deadline = stepView4Deadline;
    this.stepView4DeadlineDirection = stepView4DeadlineDirection;
    this.stepView4DemandPayDate = stepView4DemandPayDate;
    this.stepView4DemandType = stepView4DemandType;
    this.stepView4Desc = stepView4Desc;
    this.stepView4Employ = stepView4Employ;
    this.stepView4EmployDesc = stepView4EmployDesc;
    this.stepView4EmployNofile = stepView4EmployNofile;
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
    this.stepView4FilesRecyclerEmploy = stepView4FilesRecyclerEmploy;
    this.stepView4Gurantee = stepView4Gurantee;
    this.stepView4Industry = stepView4Industry;
    this.stepView4Invoice = stepView4Invoice;
    this.stepView4LimitPanel = stepView4LimitPanel;
    this.stepView4Line1 = stepView4Line1;
    this.stepView4Line2 = stepView4Line2;
    this.stepView4Location = stepView4Location;
    this.stepView4LocationPanel = stepView4LocationPanel;
    this.stepView4Mode = stepView4Mode;
    this.stepView4MpPanel = stepView4MpPanel;
    this.stepView4Nofile = stepView4Nofile;
    this.stepView4PeopleNum = stepView4PeopleNum;
    this.stepView4PeopleNumPanel = stepView4PeopleNumPanel;
    this.stepView4PiaoPanel = stepView4PiaoPanel;
    this.stepView4Root = stepView4Root;
    this.stepView4Scope = stepView4Scope;
    this.stepView4ScopePanel = stepView4ScopePanel;
    this.stepView4Title = stepView4Title;
    this.stepView4TitleRow10 = stepView4TitleRow10;
    this.tabRow1 = tabRow1;
    this.tabRow10 = tabRow10;
    this.tabRow11 = tabRow11;
    this.tabRow2 = tabRow2;
    this.tabRow3 = tabRow3;
    this.tabRow4 = tabRow4;
    this.tabRow7 = tabRow7;
    this.tabRow8 = tabRow8;
    this.tabRow9 = tabRow9;
    this.trFs = trFs;
    this.trYs = trYs;
    this.tvDateEmpoly = tvDateEmpoly;
    this.tvStepView4EnterpriseContactPhone = tvStepView4EnterpriseContactPhone;
    this.tvStepView4EnterpriseContactTime = tvStepView4EnterpriseContactTime;
    this.tvStepView4EnterpriseContactType = tvStepView4EnterpriseContactType;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance bind received, so repeated calls create nothing new.
    return rootView;
  }

  /**
   * Inflates without a parent. The root gets no layout params from a container and is not attached
   * anywhere, so the caller must place getRoot() into the hierarchy itself.
   */
  @NonNull
  public static ActivityPublicStepView4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the one combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches the result to parent. When attachToParent is true,
   * parent must be non-null, because it is dereferenced to add the view.
   */
  @NonNull
  public static ActivityPublicStepView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. Passing parent still lets
    // LayoutInflater build layout params for the root from that parent. Doing the attach by hand
    // below makes sure that root, not parent, is what reaches bind, since an inflate with
    // attachToRoot true would return parent.
    View root = inflater.inflate(R.layout.activity_public_step_view_4, parent, false);
    if (attachToParent) {
      // addView appends root as the last child of parent. This runs before bind, so if bind
      // throws, root stays attached to parent and no binding is returned.
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so the lookups search only this new tree.
    return bind(root);
  }

  /**
   * Works on any view tree, not just one inflated here, as long as the tree is a RelativeLayout
   * containing every id below.
   */
  @NonNull
  public static ActivityPublicStepView4Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the block, it still holds the id
    // that was not found, and the lines after the block turn that id into the error message.
    int id;
    // The labeled block lets each failed check jump straight past the return to the throw at the
    // end, with no flag or nested ifs.
    missingId: {
      // These ids come from com.telnoren.parttime.R, not from the com.telnoren.lite.R used for the layout in
      // inflate. The lookups succeed only when the tree handed to bind carries these same id
      // values.
      id = com.telnoren.parttime.R.id.ensure_container;
      // findViewById searches rootView itself and its descendants and returns the first match. A
      // duplicated id therefore resolves to whichever view that search reaches first. The result
      // is cast to LinearLayout at this assignment, before the null check runs.
      LinearLayout ensureContainer = rootView.findViewById(com.telnoren.parttime.R.id.ensure_container);
      // A null result means no view in the tree has this id. break skips every remaining lookup,
      // so the error names only the first missing view in this fixed order, even when several are
      // absent.
      if (ensureContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_container_gurantee;
      LinearLayout llContainerGurantee = rootView.findViewById(com.telnoren.parttime.R.id.ll_container_gurantee);
      if (llContainerGurantee == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_fragment_container;
      LinearLayout llFragmentContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_fragment_container);
      if (llFragmentContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.serviceinfo_container;
      LinearLayout serviceinfoContainer = rootView.findViewById(com.telnoren.parttime.R.id.serviceinfo_container);
      if (serviceinfoContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_1;
      TextView stepView41 = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_1);
      if (stepView41 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_2;
      TextView stepView42 = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_2);
      if (stepView42 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_3;
      TextView stepView43 = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_3);
      if (stepView43 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_anchor;
      LinearLayout stepView4Anchor = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_anchor);
      if (stepView4Anchor == null) {
        break missingId;
      }

      // Example: if the tree lacks only step_view_4_budget, the eight lookups above succeed and id
      // is set here. findViewById then returns null and the exception names step_view_4_budget.
      // step_view_4_budget_tips and every later id are never looked up.
      id = com.telnoren.parttime.R.id.step_view_4_budget;
      TextView stepView4Budget = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_budget);
      if (stepView4Budget == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_budget_tips;
      TextView stepView4BudgetTips = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_budget_tips);
      if (stepView4BudgetTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_bus;
      TextView stepView4Bus = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_bus);
      if (stepView4Bus == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_bus_panel;
      TableRow stepView4BusPanel = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_bus_panel);
      if (stepView4BusPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_bus_title;
      TextView stepView4BusTitle = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_bus_title);
      if (stepView4BusTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_deadline;
      TextView stepView4Deadline = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_deadline);
      if (stepView4Deadline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_deadline_direction;
      TextView stepView4DeadlineDirection = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_deadline_direction);
      if (stepView4DeadlineDirection == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_demand_pay_date;
      TextView stepView4DemandPayDate = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_demand_pay_date);
      if (stepView4DemandPayDate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_demand_type;
      TextView stepView4DemandType = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_demand_type);
      if (stepView4DemandType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_desc;
      TextView stepView4Desc = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_desc);
      if (stepView4Desc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_employ;
      LinearLayout stepView4Employ = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_employ);
      if (stepView4Employ == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_employ_desc;
      TextView stepView4EmployDesc = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_employ_desc);
      if (stepView4EmployDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_employ_nofile;
      TextView stepView4EmployNofile = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_employ_nofile);
      if (stepView4EmployNofile == null) {
        break missingId;
      }

      // The enterprise rows are checked as TableRow. A TextView placed under one of these ids
      // would pass the null check in principle, but the cast at the assignment throws
      // ClassCastException first.
      id = com.telnoren.parttime.R.id.step_view_4_enterprise_0;
      TableRow stepView4Enterprise0 = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_enterprise_0);
      if (stepView4Enterprise0 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_1;
      TableRow stepView4Enterprise1 = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_enterprise_1);
      if (stepView4Enterprise1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_2;
      TableRow stepView4Enterprise2 = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_enterprise_2);
      if (stepView4Enterprise2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_contact_phone;
      TableRow stepView4EnterpriseContactPhone = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_enterprise_contact_phone);
      if (stepView4EnterpriseContactPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_contact_time;
      TableRow stepView4EnterpriseContactTime = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_enterprise_contact_time);
      if (stepView4EnterpriseContactTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_contact_type;
      TableRow stepView4EnterpriseContactType = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_enterprise_contact_type);
      if (stepView4EnterpriseContactType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_info;
      TableRow stepView4EnterpriseInfo = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_enterprise_info);
      if (stepView4EnterpriseInfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_info_name;
      TextView stepView4EnterpriseInfoName = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_enterprise_info_name);
      if (stepView4EnterpriseInfoName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_name;
      TextView stepView4EnterpriseName = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_enterprise_name);
      if (stepView4EnterpriseName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_enterprise_scope;
      TextView stepView4EnterpriseScope = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_enterprise_scope);
      if (stepView4EnterpriseScope == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_feedback;
      TextView stepView4Feedback = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_feedback);
      if (stepView4Feedback == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_feedback_panel;
      TableRow stepView4FeedbackPanel = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_feedback_panel);
      if (stepView4FeedbackPanel == null) {
        break missingId;
      }

      // If the view under this id is of another class, the cast at this assignment throws
      // ClassCastException before the null check. The error is then that exception, not the
      // missing-view message.
      id = com.telnoren.parttime.R.id.step_view_4_files_recycler;
      NoScrollRecyclerView stepView4FilesRecycler = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_files_recycler);
      if (stepView4FilesRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_files_recycler_employ;
      NoScrollRecyclerView stepView4FilesRecyclerEmploy = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_files_recycler_employ);
      if (stepView4FilesRecyclerEmploy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_gurantee;
      TextView stepView4Gurantee = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_gurantee);
      if (stepView4Gurantee == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_industry;
      TextView stepView4Industry = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_industry);
      if (stepView4Industry == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_invoice;
      TextView stepView4Invoice = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_invoice);
      if (stepView4Invoice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_limit_panel;
      TableRow stepView4LimitPanel = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_limit_panel);
      if (stepView4LimitPanel == null) {
        break missingId;
      }

      // Declared as View, so this lookup cannot fail on type, only on absence.
      id = com.telnoren.parttime.R.id.step_view_4_line1;
      View stepView4Line1 = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_line1);
      if (stepView4Line1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_line2;
      View stepView4Line2 = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_line2);
      if (stepView4Line2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_location;
      TextView stepView4Location = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_location);
      if (stepView4Location == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_location_panel;
      TableRow stepView4LocationPanel = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_location_panel);
      if (stepView4LocationPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_mode;
      TextView stepView4Mode = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_mode);
      if (stepView4Mode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_mp_panel;
      LinearLayout stepView4MpPanel = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_mp_panel);
      if (stepView4MpPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_nofile;
      TextView stepView4Nofile = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_nofile);
      if (stepView4Nofile == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_people_num;
      TextView stepView4PeopleNum = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_people_num);
      if (stepView4PeopleNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_people_num_panel;
      TableRow stepView4PeopleNumPanel = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_people_num_panel);
      if (stepView4PeopleNumPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_piao_panel;
      TableRow stepView4PiaoPanel = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_piao_panel);
      if (stepView4PiaoPanel == null) {
        break missingId;
      }

      // The view under this id cannot be rootView itself, because rootView must also pass the
      // RelativeLayout cast at the return. It is found among the descendants like every other
      // lookup.
      id = com.telnoren.parttime.R.id.step_view_4_root;
      TableLayout stepView4Root = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_root);
      if (stepView4Root == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_scope;
      TextView stepView4Scope = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_scope);
      if (stepView4Scope == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_scope_panel;
      TableRow stepView4ScopePanel = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_scope_panel);
      if (stepView4ScopePanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_title;
      TextView stepView4Title = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_title);
      if (stepView4Title == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_4_title_row10;
      TextView stepView4TitleRow10 = rootView.findViewById(com.telnoren.parttime.R.id.step_view_4_title_row10);
      if (stepView4TitleRow10 == null) {
        break missingId;
      }

      // The tab_row lookups run in the string order of their names, so tab_row10 and tab_row11
      // come before tab_row2. For example, if both tab_row2 and tab_row11 are missing, the message
      // names tab_row11.
      id = com.telnoren.parttime.R.id.tab_row1;
      TableRow tabRow1 = rootView.findViewById(com.telnoren.parttime.R.id.tab_row1);
      if (tabRow1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_row10;
      TableRow tabRow10 = rootView.findViewById(com.telnoren.parttime.R.id.tab_row10);
      if (tabRow10 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_row11;
      TableRow tabRow11 = rootView.findViewById(com.telnoren.parttime.R.id.tab_row11);
      if (tabRow11 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_row2;
      TableRow tabRow2 = rootView.findViewById(com.telnoren.parttime.R.id.tab_row2);
      if (tabRow2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_row3;
      TableRow tabRow3 = rootView.findViewById(com.telnoren.parttime.R.id.tab_row3);
      if (tabRow3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_row4;
      TableRow tabRow4 = rootView.findViewById(com.telnoren.parttime.R.id.tab_row4);
      if (tabRow4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_row7;
      TableRow tabRow7 = rootView.findViewById(com.telnoren.parttime.R.id.tab_row7);
      if (tabRow7 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_row8;
      TableRow tabRow8 = rootView.findViewById(com.telnoren.parttime.R.id.tab_row8);
      if (tabRow8 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tab_row9;
      TableRow tabRow9 = rootView.findViewById(com.telnoren.parttime.R.id.tab_row9);
      if (tabRow9 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tr_fs;
      TableRow trFs = rootView.findViewById(com.telnoren.parttime.R.id.tr_fs);
      if (trFs == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tr_ys;
      TableRow trYs = rootView.findViewById(com.telnoren.parttime.R.id.tr_ys);
      if (trYs == null) {
        break missingId;
      }

      // The id is matched exactly as spelled, tv_date_empoly. Renaming it in the layout without
      // changing this lookup makes findViewById return null and bind throw.
      id = com.telnoren.parttime.R.id.tv_date_empoly;
      TextView tvDateEmpoly = rootView.findViewById(com.telnoren.parttime.R.id.tv_date_empoly);
      if (tvDateEmpoly == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_phone;
      TextView tvStepView4EnterpriseContactPhone = rootView.findViewById(com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_phone);
      if (tvStepView4EnterpriseContactPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_time;
      TextView tvStepView4EnterpriseContactTime = rootView.findViewById(com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_time);
      if (tvStepView4EnterpriseContactTime == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required view exists and control falls through to the
      // return, so the throw below is never reached.
      id = com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_type;
      TextView tvStepView4EnterpriseContactType = rootView.findViewById(com.telnoren.parttime.R.id.tv_step_view_4_enterprise_contact_type);
      if (tvStepView4EnterpriseContactType == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all lookups. A tree that has every id
      // but a different root class throws ClassCastException rather than the missing-view error.
      return new ActivityPublicStepView4Binding((RelativeLayout) rootView, ensureContainer,
          llContainerGurantee, llFragmentContainer, serviceinfoContainer, stepView41, stepView42,
          stepView43, stepView4Anchor, stepView4Budget, stepView4BudgetTips, stepView4Bus,
          stepView4BusPanel, stepView4BusTitle, stepView4Deadline, stepView4DeadlineDirection,
          stepView4DemandPayDate, stepView4DemandType, stepView4Desc, stepView4Employ,
          stepView4EmployDesc, stepView4EmployNofile, stepView4Enterprise0, stepView4Enterprise1,
          stepView4Enterprise2, stepView4EnterpriseContactPhone, stepView4EnterpriseContactTime,
          stepView4EnterpriseContactType, stepView4EnterpriseInfo, stepView4EnterpriseInfoName,
          stepView4EnterpriseName, stepView4EnterpriseScope, stepView4Feedback,
          stepView4FeedbackPanel, stepView4FilesRecycler, stepView4FilesRecyclerEmploy,
          stepView4Gurantee, stepView4Industry, stepView4Invoice, stepView4LimitPanel,
          stepView4Line1, stepView4Line2, stepView4Location, stepView4LocationPanel,
          stepView4Mode, stepView4MpPanel, stepView4Nofile, stepView4PeopleNum,
          stepView4PeopleNumPanel, stepView4PiaoPanel, stepView4Root, stepView4Scope,
          stepView4ScopePanel, stepView4Title, stepView4TitleRow10, tabRow1, tabRow10, tabRow11,
          tabRow2, tabRow3, tabRow4, tabRow7, tabRow8, tabRow9, trFs, trYs, tvDateEmpoly,
          tvStepView4EnterpriseContactPhone, tvStepView4EnterpriseContactTime,
          tvStepView4EnterpriseContactType);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in the
    // form package:type/entry, using the resources of rootView's context. It throws
    // Resources.NotFoundException instead if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers of inflate or bind receive this exception and
    // no binding. The message carries the full resource name from the line above, which points to
    // the id to add or restore in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
