/*
 * Binds the publish_demand_detail_zhaomu layout by holding direct references to its views. Both
 * inflate overloads produce a root view and pass it to bind, and bind is the only caller of the
 * private constructor. bind looks up 27 child views by ID, so every instance it returns holds a
 * non-null reference in each field. The IDs come from this app's R and from
 * com.telnoren.parttime.R, so the layout must define views under exactly those names. The first ID
 * that cannot be found stops binding with a NullPointerException that names it.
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

/**
 * Each instance refers only to views inside the one tree passed to bind, so every newly inflated
 * copy of the layout needs its own bind call.
 */
public final class PublishDemandDetailZhaomuBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to LinearLayout; getRoot hands it back so callers can place
   * the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying the line_space_one ID satisfies the lookup; bind
   * only checks that it is present.
   */
  @NonNull
  public final View lineSpaceOne;

  @NonNull
  public final LinearLayout llBusContainer;

  @NonNull
  public final LinearLayout llSkillContainer;

  /**
   * findViewById's result is assigned to this custom type, so a view of another class under the
   * same ID fails with a ClassCastException inside bind.
   */
  @NonNull
  public final PartTimeDemandCategoryView parttimeDemandCategoryview;

  @NonNull
  public final RelativeLayout stepView2Area;

  @NonNull
  public final TextView stepView2AreaText;

  /**
   * Bound as found; nothing here sets an adapter or layout manager, so the caller must supply them
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView stepView2BusRecycler;

  @NonNull
  public final TextView stepView2BusTitle;

  @NonNull
  public final RelativeLayout stepView2Deadline;

  @NonNull
  public final TextView stepView2DeadlineText;

  @NonNull
  public final LinearLayout stepView2DirectionalPanel;

  @NonNull
  public final RelativeLayout stepView2Invoice;

  @NonNull
  public final TextView stepView2InvoiceText;

  @NonNull
  public final RelativeLayout stepView2PeopleNum;

  @NonNull
  public final TextView stepView2PeopleNumText;

  @NonNull
  public final RelativeLayout stepView3Experience;

  @NonNull
  public final TextView stepView3ExperienceText;

  @NonNull
  public final RelativeLayout stepView3Worktype;

  @NonNull
  public final TextView stepView3WorktypeText;

  /**
   * Unlike temp2 through temp8, this ID is read from com.telnoren.parttime.R rather than this
   * app's R.
   */
  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView temp3;

  @NonNull
  public final TextView temp4;

  @NonNull
  public final TextView temp6;

  @NonNull
  public final TextView temp8;

  @NonNull
  public final TextView tvSkillTitle;

  @NonNull
  public final View viewLineSpaceBus;

  /**
   * Reached only from bind, which has already rejected every null lookup; it stores each reference
   * as given, with no further checks.
   */
  private PublishDemandDetailZhaomuBinding(@NonNull LinearLayout rootView,
      @NonNull View lineSpaceOne, @NonNull LinearLayout llBusContainer,
      @NonNull LinearLayout llSkillContainer,
      @NonNull PartTimeDemandCategoryView parttimeDemandCategoryview,
      @NonNull RelativeLayout stepView2Area, @NonNull TextView stepView2AreaText,
      @NonNull RecyclerView stepView2BusRecycler, @NonNull TextView stepView2BusTitle,
      @NonNull RelativeLayout stepView2Deadline, @NonNull TextView stepView2DeadlineText,
      @NonNull LinearLayout stepView2DirectionalPanel, @NonNull RelativeLayout stepView2Invoice,
      @NonNull TextView stepView2InvoiceText, @NonNull RelativeLayout stepView2PeopleNum,
      @NonNull TextView stepView2PeopleNumText, @NonNull RelativeLayout stepView3Experience,
      @NonNull TextView stepView3ExperienceText, @NonNull RelativeLayout stepView3Worktype,
      @NonNull TextView stepView3WorktypeText, @NonNull TextView temp1, @NonNull TextView temp2,
      @NonNull TextView temp3, @NonNull TextView temp4, @NonNull TextView temp6,
      @NonNull TextView temp8, @NonNull TextView tvSkillTitle, @NonNull View viewLineSpaceBus) {
    this.rootView = rootView;
    this.lineSpaceOne = lineSpaceOne;
    this.llBusContainer = llBusContainer;
    this.llSkillContainer = llSkillContainer;
    this.parttimeDemandCategoryview = parttimeDemandCategoryview;
    this.stepView2Area = stepView2Area;
    this.stepView2AreaText = stepView2AreaText;
    this.stepView2BusRecycler = stepView2BusRecycler;
    this.stepView2BusTitle = stepView2BusTitle;
    this.stepView2Deadline = stepView2Deadline;
    this.stepView2DeadlineText = stepView2DeadlineText;
    this.stepView2DirectionalPanel = stepView2DirectionalPanel;
    this.stepView2Invoice = stepView2Invoice;
    this.stepView2InvoiceText = stepView2InvoiceText;
    this.stepView2PeopleNum = stepView2PeopleNum;
    this.stepView2PeopleNumText = stepView2PeopleNumText;
    this.stepView3Experience = stepView3Experience;
    this.stepView3ExperienceText = stepView3ExperienceText;
    this.stepView3Worktype = stepView3Worktype;
    this.stepView3WorktypeText = stepView3WorktypeText;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
    this.temp4 = temp4;
    this.temp6 = temp6;
    this.temp8 = temp8;
    this.tvSkillTitle = tvSkillTitle;
    this.viewLineSpaceBus = viewLineSpaceBus;
  }

  /**
   * Returns the same LinearLayout on every call; nothing here re-inflates or replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot resolve the root element's layout_
   * attributes against a container; the caller adds the root wherever it is needed.
   */
  @NonNull
  public static PublishDemandDetailZhaomuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called directly on
   * it.
   */
  @NonNull
  public static PublishDemandDetailZhaomuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, LayoutInflater would
    // return the parent, and bind would then search the wrong view. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.publish_demand_detail_zhaomu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs the lookups in a fixed order, and each findViewById searches rootView and its
   * descendants and returns the first match. If several views are absent, only the first one in
   * this order is reported.
   */
  @NonNull
  public static PublishDemandDetailZhaomuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name below.
    int id;
    // A break leaves this labeled block and skips the return, so control falls to the error path
    // with id still holding the failed lookup. Reaching the return means all 27 lookups succeeded.
    missingId: {
      id = R.id.line_space_one;
      View lineSpaceOne = rootView.findViewById(id);
      if (lineSpaceOne == null) {
        break missingId;
      }

      // From here most IDs come from com.telnoren.parttime.R, while line_space_one above came from
      // this app's R. The layout must carry whichever ID each lookup names.
      id = com.telnoren.parttime.R.id.ll_bus_container;
      LinearLayout llBusContainer = rootView.findViewById(id);
      if (llBusContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_skill_container;
      LinearLayout llSkillContainer = rootView.findViewById(id);
      if (llSkillContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.parttime_demand_categoryview;
      PartTimeDemandCategoryView parttimeDemandCategoryview = rootView.findViewById(id);
      if (parttimeDemandCategoryview == null) {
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

      id = com.telnoren.parttime.R.id.step_view_2_directional_panel;
      LinearLayout stepView2DirectionalPanel = rootView.findViewById(id);
      if (stepView2DirectionalPanel == null) {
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

      // From temp2 on, the temp IDs switch back to this app's R.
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

      id = R.id.temp8;
      TextView temp8 = rootView.findViewById(id);
      if (temp8 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_skill_title;
      TextView tvSkillTitle = rootView.findViewById(id);
      if (tvSkillTitle == null) {
        break missingId;
      }

      // The last lookup, again typed as a plain View, so only presence is checked before
      // construction.
      id = R.id.view_line_space_bus;
      View viewLineSpaceBus = rootView.findViewById(id);
      if (viewLineSpaceBus == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed a child view instead of the layout's root.
      return new PublishDemandDetailZhaomuBinding((LinearLayout) rootView, lineSpaceOne,
          llBusContainer, llSkillContainer, parttimeDemandCategoryview, stepView2Area,
          stepView2AreaText, stepView2BusRecycler, stepView2BusTitle, stepView2Deadline,
          stepView2DeadlineText, stepView2DirectionalPanel, stepView2Invoice, stepView2InvoiceText,
          stepView2PeopleNum, stepView2PeopleNumText, stepView3Experience, stepView3ExperienceText,
          stepView3Worktype, stepView3WorktypeText, temp1, temp2, temp3, temp4, temp6, temp8,
          tvSkillTitle, viewLineSpaceBus);
    }
    // Example: if temp3 alone is absent, the lookups pass temp1 and temp2 and then break with id
    // equal to R.id.temp3. The message then ends with that ID's full resource name, in
    // package:id/temp3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
