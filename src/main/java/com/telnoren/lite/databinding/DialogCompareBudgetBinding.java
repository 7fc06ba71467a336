/*
 * Binds the dialog_compare_budget layout, a LinearLayout root with a MoneyEditView, a plain View
 * named temp and a TextView, to final fields. inflate builds the tree and calls bind. bind finds
 * the three views in order and throws NullPointerException naming the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.MoneyEditView;

public final class DialogCompareBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * MoneyEditView comes from com.alvatia.bundle_public.utils, so the view under
   * dialog_budget_precise_input must be that class or a subclass of it.
   */
  @NonNull
  public final MoneyEditView dialogBudgetPreciseInput;

  @NonNull
  public final View temp;

  @NonNull
  public final TextView tvRemindBudget;

  private DialogCompareBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyEditView dialogBudgetPreciseInput, @NonNull View temp,
      @NonNull TextView tvRemindBudget) {
    this.rootView = rootView;
    this.dialogBudgetPreciseInput = dialogBudgetPreciseInput;
    this.temp = temp;
    this.tvRemindBudget = tvRemindBudget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompareBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompareBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, never through the inflater; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_compare_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompareBudgetBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // All three IDs come from com.telnoren.parttime.R rather than the layout's own R; a view of
      // another type under an ID throws ClassCastException.
      id = com.telnoren.parttime.R.id.dialog_budget_precise_input;
      MoneyEditView dialogBudgetPreciseInput = rootView.findViewById(id);
      if (dialogBudgetPreciseInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_remind_budget;
      TextView tvRemindBudget = rootView.findViewById(id);
      if (tvRemindBudget == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new DialogCompareBudgetBinding((LinearLayout) rootView, dialogBudgetPreciseInput, temp,
          tvRemindBudget);
    }
    // id is assigned before each search, so it names the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
