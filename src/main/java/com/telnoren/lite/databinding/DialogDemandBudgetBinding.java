/*
 * Binds the dialog_demand_budget layout: a LinearLayout root with an EditText, a plain View and
 * five TextViews. inflate creates the tree from com.telnoren.lite.R and always delegates to bind.
 * bind finds the seven children by IDs from com.telnoren.parttime.R and stops at the first absent
 * one with a NullPointerException that names it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogDemandBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogBudgetPreciseInput;

  @NonNull
  public final View temp;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRemindBudget;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters follow the alphabetical field order. Five of them are TextViews, so passing them in
   * the wrong order would compile and silently swap the fields.
   */
  private DialogDemandBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogBudgetPreciseInput, @NonNull View temp, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvRemindBudget, @NonNull TextView tvWeek,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.dialogBudgetPreciseInput = dialogBudgetPreciseInput;
    this.temp = temp;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvRemindBudget = tvRemindBudget;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that the root is returned; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_demand_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDemandBudgetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order; for instance, if tv_month and tv_year are both absent, id
    // stops at tv_month and tv_year is never searched.
    missingId: {
      id = com.telnoren.parttime.R.id.dialog_budget_precise_input;
      EditText dialogBudgetPreciseInput = (EditText) rootView.findViewById(id);
      if (dialogBudgetPreciseInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      // temp is read as a plain View, so no cast can fail for it; only its absence matters.
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_remind_budget;
      TextView tvRemindBudget = (TextView) rootView.findViewById(id);
      if (tvRemindBudget == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_week;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and because the TextViews share a
      // type, each must sit in its own slot.
      return new DialogDemandBudgetBinding((LinearLayout) rootView, dialogBudgetPreciseInput, temp,
          tvDay, tvMonth, tvRemindBudget, tvWeek, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
