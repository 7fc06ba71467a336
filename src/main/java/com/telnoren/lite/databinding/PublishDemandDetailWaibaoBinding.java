/*
 * Wraps the publish_demand_detail_waibao layout, a root LinearLayout holding twenty-five bound
 * views: RelativeLayout containers for area, deadline, feedback, invoice, people count and scope,
 * each with a matching text field; a bus panel with a RecyclerView and a title; category and
 * directional LinearLayouts; a plain spacer view; and six text views named temp. inflate creates
 * the tree, and bind looks up every view in field order, building the binding only when all are
 * found. The public fields then let a screen fill texts, show or hide containers and set up the
 * list without further lookups, while getRoot returns the LinearLayout to place on screen.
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

public final class PublishDemandDetailWaibaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View lineViewspaceTwo;

  @NonNull
  public final LinearLayout llWaibaoCategory;

  @NonNull
  public final RelativeLayout stepView2Area;

  @NonNull
  public final TextView stepView2AreaText;

  @NonNull
  public final RelativeLayout stepView2BusPanel;

  /**
   * Only located here, with no adapter or layout manager set, so the caller must give it both
   * before it can show any items.
   */
  @NonNull
  public final RecyclerView stepView2BusRecycler;

  @NonNull
  public final TextView stepView2BusTitle;

  @NonNull
  public final LinearLayout stepView2CategoryContainer;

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
  public final RelativeLayout stepView2Scope;

  @NonNull
  public final TextView stepView2ScopeText;

  /**
   * Only temp1 to temp3 and temp6 to temp8 get fields; a view in the layout with any other temp id
   * is reachable only through its own findViewById.
   */
  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView temp3;

  @NonNull
  public final TextView temp6;

  @NonNull
  public final TextView temp7;

  @NonNull
  public final TextView temp8;

  /**
   * Takes the root plus twenty-five views positionally in field order; bind must pass them in the
   * same order, and since many neighbours share a type, swapped arguments would still compile.
   */
  private PublishDemandDetailWaibaoBinding(@NonNull LinearLayout rootView,
      @NonNull View lineViewspaceTwo, @NonNull LinearLayout llWaibaoCategory,
      @NonNull RelativeLayout stepView2Area, @NonNull TextView stepView2AreaText,
      @NonNull RelativeLayout stepView2BusPanel, @NonNull RecyclerView stepView2BusRecycler,
      @NonNull TextView stepView2BusTitle, @NonNull LinearLayout stepView2CategoryContainer,
      @NonNull RelativeLayout stepView2Deadline, @NonNull TextView stepView2DeadlineText,
      @NonNull LinearLayout stepView2DirectionalPanel, @NonNull RelativeLayout stepView2Feedback,
      @NonNull TextView stepView2FeedbackText, @NonNull RelativeLayout stepView2Invoice,
      @NonNull TextView stepView2InvoiceText, @NonNull RelativeLayout stepView2PeopleNum,
      @NonNull TextView stepView2PeopleNumText, @NonNull RelativeLayout stepView2Scope,
      @NonNull TextView stepView2ScopeText, @NonNull TextView temp1, @NonNull TextView temp2,
      @NonNull TextView temp3, @NonNull TextView temp6, @NonNull TextView temp7,
      @NonNull TextView temp8) {
    this.rootView = rootView;
    this.lineViewspaceTwo = lineViewspaceTwo;
    this.llWaibaoCategory = llWaibaoCategory;
    this.stepView2Area = stepView2Area;
    this.stepView2AreaText = stepView2AreaText;
    this.stepView2BusPanel = stepView2BusPanel;
    this.stepView2BusRecycler = stepView2BusRecycler;
    this.stepView2BusTitle = stepView2BusTitle;
    this.stepView2CategoryContainer = stepView2CategoryContainer;
    this.stepView2Deadline = stepView2Deadline;
    this.stepView2DeadlineText = stepView2DeadlineText;
    this.stepView2DirectionalPanel = stepView2DirectionalPanel;
    this.stepView2Feedback = stepView2Feedback;
    this.stepView2FeedbackText = stepView2FeedbackText;
    this.stepView2Invoice = stepView2Invoice;
    this.stepView2InvoiceText = stepView2InvoiceText;
    this.stepView2PeopleNum = stepView2PeopleNum;
    this.stepView2PeopleNumText = stepView2PeopleNumText;
    this.stepView2Scope = stepView2Scope;
    this.stepView2ScopeText = stepView2ScopeText;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
    this.temp6 = temp6;
    this.temp7 = temp7;
    this.temp8 = temp8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandDetailWaibaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandDetailWaibaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params; addView below does the attaching
    // and dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.publish_demand_detail_waibao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandDetailWaibaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // First of twenty-five lookups; if this id is absent the exception names it and none of the
      // other ids are checked.
      id = com.telnoren.parttime.R.id.line_viewspace_two;
      View lineViewspaceTwo = rootView.findViewById(id);
      if (lineViewspaceTwo == null) {
        break missingId;
      }

      // This id and temp2, temp3, temp6, temp7 and temp8 are read from com.telnoren.lite.R, the rest
      // from com.telnoren.parttime.R. Each must equal the id the layout assigns, or the lookup fails
      // and bind throws.
      id = R.id.ll_waibao_category;
      LinearLayout llWaibaoCategory = rootView.findViewById(id);
      if (llWaibaoCategory == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_area;
      RelativeLayout stepView2Area = rootView.findViewById(id);
      if (stepView2Area == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_area_text;
      TextView stepView2AreaText = rootView.findViewById(id);
      if (stepView2AreaText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_bus_panel;
      RelativeLayout stepView2BusPanel = rootView.findViewById(id);
      if (stepView2BusPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_bus_recycler;
      // The declared type acts as a cast, so a view with this id that is not a RecyclerView throws
      // ClassCastException rather than reaching the missing-view message.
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
      // Distinct from llWaibaoCategory: the two ids come from different R classes and map to
      // different fields.
      LinearLayout stepView2CategoryContainer = rootView.findViewById(id);
      if (stepView2CategoryContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_deadline;
      RelativeLayout stepView2Deadline = rootView.findViewById(id);
      if (stepView2Deadline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_deadline_text;
      TextView stepView2DeadlineText = rootView.findViewById(id);
      if (stepView2DeadlineText == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the view carrying this id must be a LinearLayout or a subclass
      // of it.
      id = com.telnoren.parttime.R.id.step_view_2_directional_panel;
      LinearLayout stepView2DirectionalPanel = rootView.findViewById(id);
      if (stepView2DirectionalPanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_feedback;
      RelativeLayout stepView2Feedback = rootView.findViewById(id);
      if (stepView2Feedback == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_feedback_text;
      TextView stepView2FeedbackText = rootView.findViewById(id);
      if (stepView2FeedbackText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_invoice;
      RelativeLayout stepView2Invoice = rootView.findViewById(id);
      if (stepView2Invoice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_invoice_text;
      TextView stepView2InvoiceText = rootView.findViewById(id);
      if (stepView2InvoiceText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_people_num;
      RelativeLayout stepView2PeopleNum = rootView.findViewById(id);
      if (stepView2PeopleNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_people_num_text;
      TextView stepView2PeopleNumText = rootView.findViewById(id);
      if (stepView2PeopleNumText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_scope;
      RelativeLayout stepView2Scope = rootView.findViewById(id);
      if (stepView2Scope == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_2_scope_text;
      TextView stepView2ScopeText = rootView.findViewById(id);
      if (stepView2ScopeText == null) {
        break missingId;
      }

      // temp1 is the only temp id read from the fully qualified R class; moving it to the imported
      // one changes which constant is searched for.
      id = com.telnoren.parttime.R.id.temp1;
      TextView temp1 = rootView.findViewById(id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      TextView temp2 = rootView.findViewById(id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.temp3;
      TextView temp3 = rootView.findViewById(id);
      if (temp3 == null) {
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

      // Reached only after all twenty-five lookups succeed, so every field of the new binding is
      // non-null; the cast further requires the inflated root to be a LinearLayout.
      return new PublishDemandDetailWaibaoBinding((LinearLayout) rootView, lineViewspaceTwo,
          llWaibaoCategory, stepView2Area, stepView2AreaText, stepView2BusPanel,
          stepView2BusRecycler, stepView2BusTitle, stepView2CategoryContainer, stepView2Deadline,
          stepView2DeadlineText, stepView2DirectionalPanel, stepView2Feedback, stepView2FeedbackText,
          stepView2Invoice, stepView2InvoiceText, stepView2PeopleNum, stepView2PeopleNumText,
          stepView2Scope, stepView2ScopeText, temp1, temp2, temp3, temp6, temp7, temp8);
    }
    // Reached only by a break, with id holding the first constant whose lookup returned null; if
    // only temp8 is missing, the text ends in "<package>:id/temp8" after twenty-four successful
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
