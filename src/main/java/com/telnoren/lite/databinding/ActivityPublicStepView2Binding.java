/*
 * Holds typed references to the views of the activity_public_step_view_2 layout, so callers can
 * reach its panels, text views, plain View fields and RecyclerView without repeating lookups. Both
 * inflate overloads inflate that layout and pass the result to bind. bind finds each required view
 * by id in declaration order and hands them all to the private constructor. Calling bind on a tree
 * that is already inflated is the other way to get an instance. bind either returns a binding with
 * every field set or throws on the first id it cannot find, so a binding never holds a null view.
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

/**
 * Implements ViewBinding, so generic code can reach the tree through getRoot. Every field is final
 * and set once by the private constructor, so a binding never changes which views it points to.
 */
public final class ActivityPublicStepView2Binding implements ViewBinding {
  /**
   * The top view passed to bind, cast to RelativeLayout. It is private, is exposed only through
   * getRoot, and is a different object from stepView2Root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the other four line fields are typed as plain View. bind does no cast for them
   * and accepts any view class under these ids, while callers get only View methods on them.
   */
  @NonNull
  public final View lineSpaceviewOne;

  @NonNull
  public final View lineViewspaceFive;

  @NonNull
  public final View lineViewspaceFour;

  @NonNull
  public final View lineViewspaceThree;

  @NonNull
  public final View lineViewspaceTwo;

  /**
   * The LinearLayout, RelativeLayout, TextView and RecyclerView fields are all cast in bind. If
   * the layout gives one of these ids a different view class, bind throws ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout llRequirementsPay;

  @NonNull
  public final LinearLayout llServiceGuaranteeContainer;

  @NonNull
  public final LinearLayout llServiceRequirementContainer;

  @NonNull
  public final RelativeLayout stepView2Area;

  @NonNull
  public final TextView stepView2AreaText;

  @NonNull
  public final RelativeLayout stepView2BusPanel;

  /**
   * Only the reference is held here. Nothing in this class sets an adapter or layout manager on
   * it, so that setup is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView stepView2BusRecycler;

  @NonNull
  public final TextView stepView2BusTitle;

  @NonNull
  public final LinearLayout stepView2CategoryContainer;

  @NonNull
  public final RelativeLayout stepView2ContactTime;

  @NonNull
  public final TextView stepView2ContactTimeText;

  @NonNull
  public final RelativeLayout stepView2ContactType;

  @NonNull
  public final TextView stepView2ContactTypeText;

  @NonNull
  public final RelativeLayout stepView2Deadline;

  @NonNull
  public final TextView stepView2DeadlineText;

  @NonNull
  public final LinearLayout stepView2DirectionalPanel;

  @NonNull
  public final RelativeLayout stepView2Feedback;

  @NonNull
  public final TextView stepView2FeedbackText;

  @NonNull
  public final RelativeLayout stepView2Invoice;

  @NonNull
  public final TextView stepView2InvoiceText;

  @NonNull
  public final RelativeLayout stepView2PeopleNum;

  @NonNull
  public final TextView stepView2PeopleNumText;

  @NonNull
  public final RelativeLayout stepView2PeopleService1;

  /**
   * Found beneath rootView by id, like any other child. It is not the view getRoot returns, so
   * code that needs the top of the tree must use getRoot instead of this LinearLayout.
   */
  @NonNull
  public final LinearLayout stepView2Root;

  @NonNull
  public final RelativeLayout stepView2Scope;

  @NonNull
  public final TextView stepView2ScopeText;

  @NonNull
  public final TextView stepView2Service3;

  @NonNull
  public final LinearLayout stepView2ServiceContainer;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView temp3;

  @NonNull
  public final TextView temp4;

  @NonNull
  public final TextView temp5;

  @NonNull
  public final TextView temp6;

  @NonNull
  public final TextView temp7;

  @NonNull
  public final TextView temp8;

  /**
   * Looked up last in bind, so it is reported missing only when all 41 earlier lookups succeeded.
   */
  @NonNull
  public final TextView tvLableService3;

  /**
   * Private, so instances come only from bind. It takes 43 views by position, in field order. Many
   * of them share a type, so swapping two same-typed arguments in the call from bind would still
   * compile and quietly bind the wrong views.
   */
  private ActivityPublicStepView2Binding(@NonNull RelativeLayout rootView,
      @NonNull View lineSpaceviewOne, @NonNull View lineViewspaceFive,
      @NonNull View lineViewspaceFour, @NonNull View lineViewspaceThree,
      @NonNull View lineViewspaceTwo, @NonNull LinearLayout llRequirementsPay,
      @NonNull LinearLayout llServiceGuaranteeContainer,
      @NonNull LinearLayout llServiceRequirementContainer, @NonNull RelativeLayout stepView2Area,
      @NonNull TextView stepView2AreaText, @NonNull RelativeLayout stepView2BusPanel,
      @NonNull RecyclerView stepView2BusRecycler, @NonNull TextView stepView2BusTitle,
      @NonNull LinearLayout stepView2CategoryContainer, @NonNull RelativeLayout stepView2ContactTime,
      @NonNull TextView stepView2ContactTimeText, @NonNull RelativeLayout stepView2ContactType,
      @NonNull TextView stepView2ContactTypeText, @NonNull RelativeLayout stepView2Deadline,
      @NonNull TextView stepView2DeadlineText, @NonNull LinearLayout stepView2DirectionalPanel,
      @NonNull RelativeLayout stepView2Feedback, @NonNull TextView stepView2FeedbackText,
      @NonNull RelativeLayout stepView2Invoice, @NonNull TextView stepView2InvoiceText,
      @NonNull RelativeLayout stepView2PeopleNum, @NonNull TextView stepView2PeopleNumText,
      @NonNull RelativeLayout stepView2PeopleService1, @NonNull LinearLayout stepView2Root,
      @NonNull RelativeLayout stepView2Scope, @NonNull TextView stepView2ScopeText,
      @NonNull TextView stepView2Service3, @NonNull LinearLayout stepView2ServiceContainer,
      @NonNull TextView temp1, @NonNull TextView temp2, @NonNull TextView temp3,
      @NonNull TextView temp4, @NonNull TextView temp5, @NonNull TextView temp6,
      @NonNull TextView temp7, @NonNull TextView temp8, @NonNull TextView tvLableService3) {
    // Assignments only. No null or type checks run here, because bind has already rejected any
    // missing view before it calls the constructor.
    this.rootView = rootView;
    this.lineSpaceviewOne = lineSpaceviewOne;
    this.lineViewspaceFive = lineViewspaceFive;
    this.lineViewspaceFour = lineViewspaceFour;
    this.lineViewspaceThree = lineViewspaceThree;
    this.lineViewspaceTwo = lineViewspaceTwo;
    this.llRequirementsPay = llRequirementsPay;
    this.llServiceGuaranteeContainer = llServiceGuaranteeContainer;
    this.llServiceRequirementContainer = llServiceRequirementContainer;
    this.stepView2Area = stepView2Area;
    this.stepView2AreaText = stepView2AreaText;
    this.stepView2BusPanel = stepView2BusPanel;
    this.stepView2BusRecycler = stepView2BusRecycler;
    this.stepView2BusTitle = stepView2BusTitle;
    this.stepView2CategoryContainer = stepView2CategoryContainer;
    this.stepView2ContactTime = stepView2ContactTime;
    this.stepView2ContactTimeText = stepView2ContactTimeText;
    this.stepView2ContactType = stepView2ContactType;
    this.stepView2ContactTypeText = stepView2ContactTypeText;
    this.stepView2Deadline = stepView2Deadline;
    this.stepView2DeadlineText = stepView2DeadlineText;
    this.stepView2DirectionalPanel = stepView2DirectionalPanel;
    this.stepView2Feedback = stepView2Feedback;
    this.stepView2FeedbackText = stepView2FeedbackText;
    this.stepView2Invoice = stepView2Invoice;
    this.stepView2InvoiceText = stepView2InvoiceText;
    this.stepView2PeopleNum = stepView2PeopleNum;
    this.stepView2PeopleNumText = stepView2PeopleNumText;
    this.stepView2PeopleService1 = stepView2PeopleService1;
    this.stepView2Root = stepView2Root;
    this.stepView2Scope = stepView2Scope;
    this.stepView2ScopeText = stepView2ScopeText;
    this.stepView2Service3 = stepView2Service3;
    this.stepView2ServiceContainer = stepView2ServiceContainer;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
    this.temp4 = temp4;
    this.temp5 = temp5;
    this.temp6 = temp6;
    this.temp7 = temp7;
    this.temp8 = temp8;
    this.tvLableService3 = tvLableService3;
  }

  /**
   * Returns the same RelativeLayout on every call. The narrowed return type lets callers use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no layout params for the root from its layout_
   * attributes and attaches nothing. The caller must add the returned root itself.
   */
  @NonNull
  public static ActivityPublicStepView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so parent only supplies layout params and inflate
   * returns the layout's own root rather than parent. Attaching is then done by hand with addView.
   */
  @NonNull
  public static ActivityPublicStepView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_step_view_2, parent, false);
    if (attachToParent) {
      // Runs before bind. When a required id is missing, the root has already been added to parent
      // by the time bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree whose top view is a RelativeLayout. A top view of another class
   * passes every lookup and then throws ClassCastException at the cast in the final return.
   */
  @NonNull
  public static ActivityPublicStepView2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so once a lookup breaks out of the block, the code
    // after it still knows which view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the remaining lookups and
    // the return and lands on the throw below. The block can only exit by return or by break.
    missingId: {
      // Some ids here come from com.telnoren.parttime.R and others from com.telnoren.lite.R. A lookup only
      // succeeds if the inflated layout carries the same numeric id.
      id = com.telnoren.parttime.R.id.line_spaceview_one;
      // findViewById checks rootView itself and then its descendants, returning the first match.
      // If two views share an id, the one reached first in that search is bound.
      View lineSpaceviewOne = rootView.findViewById(id);
      if (lineSpaceviewOne == null) {
        break missingId;
      }

      // These ids resolve through this package's R: line_viewspace_five, line_viewspace_four, the
      // three contact ids after contact_time, step_view_2_root, temp2 to temp8 and
      // tv_lable_service3. Every other id in bind uses com.telnoren.parttime.R.
      id = R.id.line_viewspace_five;
      View lineViewspaceFive = rootView.findViewById(id);
      if (lineViewspaceFive == null) {
        break missingId;
      }

      id = R.id.line_viewspace_four;
      View lineViewspaceFour = rootView.findViewById(id);
      if (lineViewspaceFour == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_viewspace_three;
      View lineViewspaceThree = rootView.findViewById(id);
      if (lineViewspaceThree == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_viewspace_two;
      View lineViewspaceTwo = rootView.findViewById(id);
      if (lineViewspaceTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_requirements_pay;
      // The cast runs before the null check. A null result casts without error and is then caught
      // by the check, while a view of another class throws ClassCastException right here.
      LinearLayout llRequirementsPay = (LinearLayout) rootView.findViewById(id);
      if (llRequirementsPay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_service_guarantee_container;
      LinearLayout llServiceGuaranteeContainer = (LinearLayout) rootView.findViewById(id);
      if (llServiceGuaranteeContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_service_requirement_container;
      LinearLayout llServiceRequirementContainer = (LinearLayout) rootView.findViewById(id);
      if (llServiceRequirementContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_area;
      RelativeLayout stepView2Area = (RelativeLayout) rootView.findViewById(id);
      if (stepView2Area == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_area_text;
      // The TextView casts also accept subclasses such as EditText or Button, because a cast only
      // checks that the view is some kind of TextView.
      TextView stepView2AreaText = (TextView) rootView.findViewById(id);
      if (stepView2AreaText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_bus_panel;
      RelativeLayout stepView2BusPanel = (RelativeLayout) rootView.findViewById(id);
      if (stepView2BusPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_bus_recycler;
      RecyclerView stepView2BusRecycler = (RecyclerView) rootView.findViewById(id);
      if (stepView2BusRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_bus_title;
      TextView stepView2BusTitle = (TextView) rootView.findViewById(id);
      if (stepView2BusTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_category_container;
      LinearLayout stepView2CategoryContainer = (LinearLayout) rootView.findViewById(id);
      if (stepView2CategoryContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_contact_time;
      RelativeLayout stepView2ContactTime = (RelativeLayout) rootView.findViewById(id);
      if (stepView2ContactTime == null) {
        break missingId;
      }

      id = R.id.step_view_2_contact_time_text;
      TextView stepView2ContactTimeText = (TextView) rootView.findViewById(id);
      if (stepView2ContactTimeText == null) {
        break missingId;
      }

      id = R.id.step_view_2_contact_type;
      RelativeLayout stepView2ContactType = (RelativeLayout) rootView.findViewById(id);
      if (stepView2ContactType == null) {
        break missingId;
      }

      id = R.id.step_view_2_contact_type_text;
      TextView stepView2ContactTypeText = (TextView) rootView.findViewById(id);
      if (stepView2ContactTypeText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_deadline;
      RelativeLayout stepView2Deadline = (RelativeLayout) rootView.findViewById(id);
      if (stepView2Deadline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_deadline_text;
      TextView stepView2DeadlineText = (TextView) rootView.findViewById(id);
      if (stepView2DeadlineText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_directional_panel;
      LinearLayout stepView2DirectionalPanel = (LinearLayout) rootView.findViewById(id);
      if (stepView2DirectionalPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_feedback;
      RelativeLayout stepView2Feedback = (RelativeLayout) rootView.findViewById(id);
      if (stepView2Feedback == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_feedback_text;
      TextView stepView2FeedbackText = (TextView) rootView.findViewById(id);
      if (stepView2FeedbackText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_invoice;
      RelativeLayout stepView2Invoice = (RelativeLayout) rootView.findViewById(id);
      if (stepView2Invoice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_invoice_text;
      TextView stepView2InvoiceText = (TextView) rootView.findViewById(id);
      if (stepView2InvoiceText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_people_num;
      RelativeLayout stepView2PeopleNum = (RelativeLayout) rootView.findViewById(id);
      if (stepView2PeopleNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_people_num_text;
      TextView stepView2PeopleNumText = (TextView) rootView.findViewById(id);
      if (stepView2PeopleNumText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_people_service1;
      RelativeLayout stepView2PeopleService1 = (RelativeLayout) rootView.findViewById(id);
      if (stepView2PeopleService1 == null) {
        break missingId;
      }

      // Required like any other id, even though it is a container inside the root. If the layout
      // drops it, bind throws with step_view_2_root in the message.
      id = R.id.step_view_2_root;
      LinearLayout stepView2Root = (LinearLayout) rootView.findViewById(id);
      if (stepView2Root == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_scope;
      RelativeLayout stepView2Scope = (RelativeLayout) rootView.findViewById(id);
      if (stepView2Scope == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_scope_text;
      TextView stepView2ScopeText = (TextView) rootView.findViewById(id);
      if (stepView2ScopeText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_service3;
      TextView stepView2Service3 = (TextView) rootView.findViewById(id);
      if (stepView2Service3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_service_container;
      LinearLayout stepView2ServiceContainer = (LinearLayout) rootView.findViewById(id);
      if (stepView2ServiceContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp1;
      TextView temp1 = (TextView) rootView.findViewById(id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      TextView temp2 = (TextView) rootView.findViewById(id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.temp3;
      TextView temp3 = (TextView) rootView.findViewById(id);
      if (temp3 == null) {
        break missingId;
      }

      id = R.id.temp4;
      TextView temp4 = (TextView) rootView.findViewById(id);
      if (temp4 == null) {
        break missingId;
      }

      id = R.id.temp5;
      TextView temp5 = (TextView) rootView.findViewById(id);
      if (temp5 == null) {
        break missingId;
      }

      id = R.id.temp6;
      TextView temp6 = (TextView) rootView.findViewById(id);
      if (temp6 == null) {
        break missingId;
      }

      id = R.id.temp7;
      TextView temp7 = (TextView) rootView.findViewById(id);
      if (temp7 == null) {
        break missingId;
      }

      id = R.id.temp8;
      TextView temp8 = (TextView) rootView.findViewById(id);
      if (temp8 == null) {
        break missingId;
      }

      id = R.id.tv_lable_service3;
      TextView tvLableService3 = (TextView) rootView.findViewById(id);
      if (tvLableService3 == null) {
        break missingId;
      }

      // Reached only when all 42 lookups found a view. The argument list must stay in the
      // constructor's parameter order. The root cast here is the last point at which bind can fail
      // before it returns.
      return new ActivityPublicStepView2Binding((RelativeLayout) rootView, lineSpaceviewOne,
          lineViewspaceFive, lineViewspaceFour, lineViewspaceThree, lineViewspaceTwo,
          llRequirementsPay, llServiceGuaranteeContainer, llServiceRequirementContainer,
          stepView2Area, stepView2AreaText, stepView2BusPanel, stepView2BusRecycler,
          stepView2BusTitle, stepView2CategoryContainer, stepView2ContactTime,
          stepView2ContactTimeText, stepView2ContactType, stepView2ContactTypeText,
          stepView2Deadline, stepView2DeadlineText, stepView2DirectionalPanel, stepView2Feedback,
          stepView2FeedbackText, stepView2Invoice, stepView2InvoiceText, stepView2PeopleNum,
          stepView2PeopleNumText, stepView2PeopleService1, stepView2Root, stepView2Scope,
          stepView2ScopeText, stepView2Service3, stepView2ServiceContainer, temp1, temp2, temp3,
          temp4, temp5, temp6, temp7, temp8, tvLableService3);
    }
    // id still holds the value of the failed lookup, so getResourceName gives that view's
    // package:type/entry name. For example, with step_view_2_deadline absent the message ends in
    // id/step_view_2_deadline, and any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries that name. Both inflate overloads reach it
    // through bind, so callers of either one see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
