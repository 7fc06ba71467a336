/*
 * Binds the publish_demand_base_zhaomu layout to nineteen typed public fields: container layouts,
 * text and tips labels, a price EditText and a plain divider View. Holding each row's container
 * next to its text views lets callers fill, show or hide them without further lookups. inflate
 * builds the tree and passes the root to bind. bind resolves the children in the order the fields
 * are declared, throws on the first one that is missing and names it, and requires the root to be
 * a LinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for publish_demand_base_zhaomu with nineteen required children. Its ids are mixed
 * between the com.telnoren.lite and com.telnoren.parttime R classes, so each lookup must use the R class
 * that declares that id.
 */
public final class PublishDemandBaseZhaomuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llInputPrice is looked up with a lite R id, unlike most of the fields after it; bind shows
   * which R class each id is read from.
   */
  @NonNull
  public final LinearLayout llInputPrice;

  @NonNull
  public final LinearLayout llMonthTotalPrice;

  /**
   * stepView1DayTime and stepView1EmployTime are RelativeLayouts, so the layout's views with those
   * ids must be RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout stepView1DayTime;

  @NonNull
  public final TextView stepView1DayTimeText;

  @NonNull
  public final TextView stepView1DayTimeTextTips;

  @NonNull
  public final RelativeLayout stepView1EmployTime;

  @NonNull
  public final TextView stepView1EmployTimeText;

  @NonNull
  public final TextView stepView1EmployTimeTextTips;

  @NonNull
  public final TextView stepViewZhaomuTitleDesError;

  @NonNull
  public final RelativeLayout steponeZhaopinPrice;

  @NonNull
  public final LinearLayout steponeZhaopinPriceHeader;

  /**
   * The only EditText in this binding; the view with the stepone_zhaopin_price_text id must be an
   * EditText for bind to succeed.
   */
  @NonNull
  public final EditText steponeZhaopinPriceText;

  @NonNull
  public final TextView steponeZhaopinPriceTextTips;

  @NonNull
  public final TextView totalMonthPrice;

  @NonNull
  public final TextView totalMonthPriceUnit;

  @NonNull
  public final TextView tvRewardRemindinfo;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceUnit;

  /**
   * Typed as plain View, so any view class under view_line_space_price satisfies the lookup.
   */
  @NonNull
  public final View viewLineSpacePrice;

  /**
   * Private: only bind reaches it, and only after all nineteen lookups have returned non-null.
   */
  private PublishDemandBaseZhaomuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInputPrice, @NonNull LinearLayout llMonthTotalPrice,
      @NonNull RelativeLayout stepView1DayTime, @NonNull TextView stepView1DayTimeText,
      @NonNull TextView stepView1DayTimeTextTips, @NonNull RelativeLayout stepView1EmployTime,
      @NonNull TextView stepView1EmployTimeText, @NonNull TextView stepView1EmployTimeTextTips,
      @NonNull TextView stepViewZhaomuTitleDesError,
      @NonNull RelativeLayout steponeZhaopinPrice,
      @NonNull LinearLayout steponeZhaopinPriceHeader,
      @NonNull EditText steponeZhaopinPriceText,
      @NonNull TextView steponeZhaopinPriceTextTips, @NonNull TextView totalMonthPrice,
      @NonNull TextView totalMonthPriceUnit, @NonNull TextView tvRewardRemindinfo,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceUnit,
      @NonNull View viewLineSpacePrice) {
    this.rootView = rootView;
    this.llInputPrice = llInputPrice;
    this.llMonthTotalPrice = llMonthTotalPrice;
    this.stepView1DayTime = stepView1DayTime;
    this.stepView1DayTimeText = stepView1DayTimeText;
    this.stepView1DayTimeTextTips = stepView1DayTimeTextTips;
    this.stepView1EmployTime = stepView1EmployTime;
    this.stepView1EmployTimeText = stepView1EmployTimeText;
    this.stepView1EmployTimeTextTips = stepView1EmployTimeTextTips;
    this.stepViewZhaomuTitleDesError = stepViewZhaomuTitleDesError;
    this.steponeZhaopinPrice = steponeZhaopinPrice;
    this.steponeZhaopinPriceHeader = steponeZhaopinPriceHeader;
    this.steponeZhaopinPriceText = steponeZhaopinPriceText;
    this.steponeZhaopinPriceTextTips = steponeZhaopinPriceTextTips;
    this.totalMonthPrice = totalMonthPrice;
    this.totalMonthPriceUnit = totalMonthPriceUnit;
    this.tvRewardRemindinfo = tvRewardRemindinfo;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceUnit = tvTotalPriceUnit;
    this.viewLineSpacePrice = viewLineSpacePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandBaseZhaomuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandBaseZhaomuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root, not the parent; when attachToParent
    // is true, a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.publish_demand_base_zhaomu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandBaseZhaomuBinding bind(@NonNull View rootView) {
    // Each step records the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the first lookup. If ll_input_price is missing, id already holds it, so the break
      // reports it without touching any other child.
      id = R.id.ll_input_price;
      LinearLayout llInputPrice = rootView.findViewById(id);
      if (llInputPrice == null) {
        break missingId;
      }

      // From here the ids switch to the com.telnoren.parttime R class. Ids from one R class cannot
      // stand in for another's.
      id = com.telnoren.parttime.R.id.ll_month_total_price;
      LinearLayout llMonthTotalPrice = rootView.findViewById(id);
      if (llMonthTotalPrice == null) {
        break missingId;
      }

      // Checks continue in declaration order. A failure at any step leaves the later views
      // unchecked, so only the first missing id is ever reported.
      id = com.telnoren.parttime.R.id.step_view_1_day_time;
      RelativeLayout stepView1DayTime = rootView.findViewById(id);
      if (stepView1DayTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_day_time_text;
      TextView stepView1DayTimeText = rootView.findViewById(id);
      if (stepView1DayTimeText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_day_time_text_tips;
      TextView stepView1DayTimeTextTips = rootView.findViewById(id);
      if (stepView1DayTimeTextTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_employ_time;
      RelativeLayout stepView1EmployTime = rootView.findViewById(id);
      if (stepView1EmployTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_employ_time_text;
      TextView stepView1EmployTimeText = rootView.findViewById(id);
      if (stepView1EmployTimeText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_1_employ_time_text_tips;
      TextView stepView1EmployTimeTextTips = rootView.findViewById(id);
      if (stepView1EmployTimeTextTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.step_view_zhaomu_title_des_error;
      TextView stepViewZhaomuTitleDesError = rootView.findViewById(id);
      if (stepViewZhaomuTitleDesError == null) {
        break missingId;
      }

      // Back to com.telnoren.lite ids for the price block.
      id = R.id.stepone_zhaopin_price;
      RelativeLayout steponeZhaopinPrice = rootView.findViewById(id);
      if (steponeZhaopinPrice == null) {
        break missingId;
      }

      // stepone_zhaopin_price_header is the second lite id in a row; the text and tips lookups
      // that follow read their ids from the parttime R class again.
      id = R.id.stepone_zhaopin_price_header;
      LinearLayout steponeZhaopinPriceHeader = rootView.findViewById(id);
      if (steponeZhaopinPriceHeader == null) {
        break missingId;
      }

      // Example: if the price container and header are found but this EditText is not, id equals
      // com.telnoren.parttime.R.id.stepone_zhaopin_price_text at the break, and the exception
      // names that entry.
      id = com.telnoren.parttime.R.id.stepone_zhaopin_price_text;
      EditText steponeZhaopinPriceText = rootView.findViewById(id);
      if (steponeZhaopinPriceText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.stepone_zhaopin_price_text_tips;
      TextView steponeZhaopinPriceTextTips = rootView.findViewById(id);
      if (steponeZhaopinPriceTextTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.total_month_price;
      TextView totalMonthPrice = rootView.findViewById(id);
      if (totalMonthPrice == null) {
        break missingId;
      }

      // Ids alternate here. total_month_price is from parttime and its unit from lite;
      // tv_reward_remindinfo and tv_total_price are from parttime, and the last two lookups are
      // from lite.
      id = R.id.total_month_price_unit;
      TextView totalMonthPriceUnit = rootView.findViewById(id);
      if (totalMonthPriceUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_reward_remindinfo;
      TextView tvRewardRemindinfo = rootView.findViewById(id);
      if (tvRewardRemindinfo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_unit;
      TextView tvTotalPriceUnit = rootView.findViewById(id);
      if (tvTotalPriceUnit == null) {
        break missingId;
      }

      // Once this passes, all nineteen locals are non-null and the return below runs.
      id = R.id.view_line_space_price;
      View viewLineSpacePrice = rootView.findViewById(id);
      if (viewLineSpacePrice == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only here, so a root of another type fails with
      // ClassCastException after every lookup has succeeded.
      return new PublishDemandBaseZhaomuBinding((LinearLayout) rootView, llInputPrice,
          llMonthTotalPrice, stepView1DayTime, stepView1DayTimeText, stepView1DayTimeTextTips,
          stepView1EmployTime, stepView1EmployTimeText, stepView1EmployTimeTextTips,
          stepViewZhaomuTitleDesError, steponeZhaopinPrice, steponeZhaopinPriceHeader,
          steponeZhaopinPriceText, steponeZhaopinPriceTextTips, totalMonthPrice, totalMonthPriceUnit,
          tvRewardRemindinfo, tvTotalPrice, tvTotalPriceUnit, viewLineSpacePrice);
    }
    // Reachable only through a break. getResourceName converts the id left by the failed step into
    // its package:type/entry form, and a NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
