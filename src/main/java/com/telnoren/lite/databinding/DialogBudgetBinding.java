/*
 * Gives typed access to the views of the dialog_budget layout under a LinearLayout root: a
 * RadioGroup, two RadioButtons, three MoneyEditView inputs, a LinearLayout panel and a plain View
 * named temp. inflate inflates the layout and delegates to bind, which resolves the eight ids in a
 * fixed order. The first null lookup breaks out of the labeled block and throws
 * NullPointerException naming that id. If none is null, one binding holding all eight views is
 * returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.MoneyEditView;

 public final class DialogBudgetBinding implements ViewBinding {
   @NonNull
  private final LinearLayout rootView;

   /**
    * dialogBudgetPrecise and dialogBudgetScope are looked up on their own; bind does not check
    * that they sit inside the RadioGroup.
    */
   @NonNull
  public final RadioButton dialogBudgetPrecise;

   /**
    * Typed as MoneyEditView; a view of another class with this id throws ClassCastException.
    */
   @NonNull
  public final MoneyEditView dialogBudgetPreciseInput;

   @NonNull
  public final RadioGroup dialogBudgetRadiogroup;

   @NonNull
  public final RadioButton dialogBudgetScope;

   /**
    * The max and min scope inputs have separate ids, and bind resolves max before min.
    */
   @NonNull
  public final MoneyEditView dialogBudgetScopeMaxInput;

   @NonNull
  public final MoneyEditView dialogBudgetScopeMinInput;

   @NonNull
  public final LinearLayout dialogBudgetScopePanel;

   /**
    * Typed as plain View, so the lookup never fails on its class.
    */
   @NonNull
  public final View temp;

  /**
   * Private, so bind is the only source of instances and no field is null.
   */
  private DialogBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dialogBudgetPrecise,
      @NonNull MoneyEditView dialogBudgetPreciseInput,
      @NonNull RadioGroup dialogBudgetRadiogroup, @NonNull RadioButton dialogBudgetScope,
      @NonNull MoneyEditView dialogBudgetScopeMaxInput,
      @NonNull MoneyEditView dialogBudgetScopeMinInput,
      @NonNull LinearLayout dialogBudgetScopePanel, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogBudgetPrecise = dialogBudgetPrecise;
    this.dialogBudgetPreciseInput = dialogBudgetPreciseInput;
    this.dialogBudgetRadiogroup = dialogBudgetRadiogroup;
    this.dialogBudgetScope = dialogBudgetScope;
    this.dialogBudgetScopeMaxInput = dialogBudgetScopeMaxInput;
    this.dialogBudgetScopeMinInput = dialogBudgetScopeMinInput;
    this.dialogBudgetScopePanel = dialogBudgetScopePanel;
    this.temp = temp;
  }

   @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

   @NonNull
  public static DialogBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

   @NonNull
  public static DialogBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the addView below attaches instead, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

   @NonNull
  public static DialogBudgetBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order decides the message. With dialog_budget_precise present but both precise and scope
      // inputs missing, the exception names dialog_budget_precise_input and the later lookups
      // never run.
      id = com.telnoren.parttime.R.id.dialog_budget_precise;
      RadioButton dialogBudgetPrecise = rootView.findViewById(id);
      if (dialogBudgetPrecise == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_budget_precise_input;
      MoneyEditView dialogBudgetPreciseInput = rootView.findViewById(id);
      if (dialogBudgetPreciseInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_budget_radiogroup;
      RadioGroup dialogBudgetRadiogroup = rootView.findViewById(id);
      if (dialogBudgetRadiogroup == null) {
        break missingId;
      }

      // Only this id comes from this module's R; the rest come from com.telnoren.parttime.R. All of
      // them must resolve to ids present in the layout.
      id = R.id.dialog_budget_scope;
      RadioButton dialogBudgetScope = rootView.findViewById(id);
      if (dialogBudgetScope == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_budget_scope_max_input;
      MoneyEditView dialogBudgetScopeMaxInput = rootView.findViewById(id);
      if (dialogBudgetScopeMaxInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_budget_scope_min_input;
      MoneyEditView dialogBudgetScopeMinInput = rootView.findViewById(id);
      if (dialogBudgetScopeMinInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_budget_scope_panel;
      LinearLayout dialogBudgetScopePanel = rootView.findViewById(id);
      if (dialogBudgetScopePanel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogBudgetBinding((LinearLayout) rootView, dialogBudgetPrecise,
          dialogBudgetPreciseInput, dialogBudgetRadiogroup, dialogBudgetScope,
          dialogBudgetScopeMaxInput, dialogBudgetScopeMinInput, dialogBudgetScopePanel, temp);
    }
    // Only reached after a break, so id is the failing id; getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
