/*
 * Gives typed access to the views of the dialog_budget_money layout under a LinearLayout root: a
 * RecyclerView, a MoneyEditView input, a line View, an input LinearLayout, a RelativeLayout
 * container and a plain View named temp. inflate delegates to bind, which resolves the six ids in
 * declaration order. It returns a binding only if all six are found; the first null lookup throws
 * NullPointerException naming that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.MoneyEditView;

 public final class DialogBudgetMoneyBinding implements ViewBinding {
   @NonNull
  private final LinearLayout rootView;

   /**
    * bind only finds this view; it sets no adapter or layout manager on it.
    */
   @NonNull
  public final RecyclerView customerRecycler;

   @NonNull
  public final MoneyEditView dialogBudgetPreciseInput;

   /**
    * Plain View type, so its lookup cannot fail on class.
    */
   @NonNull
  public final View inputViewLine;

   @NonNull
  public final LinearLayout llInputContainer;

   @NonNull
  public final RelativeLayout rlContainer;

   @NonNull
  public final View temp;

  /**
   * Private; bind is the only caller, after every lookup succeeded.
   */
  private DialogBudgetMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerRecycler, @NonNull MoneyEditView dialogBudgetPreciseInput,
      @NonNull View inputViewLine, @NonNull LinearLayout llInputContainer,
      @NonNull RelativeLayout rlContainer, @NonNull View temp) {
    this.rootView = rootView;
    this.customerRecycler = customerRecycler;
    this.dialogBudgetPreciseInput = dialogBudgetPreciseInput;
    this.inputViewLine = inputViewLine;
    this.llInputContainer = llInputContainer;
    this.rlContainer = rlContainer;
    this.temp = temp;
  }

   @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

   @NonNull
  public static DialogBudgetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

   @NonNull
  public static DialogBudgetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the addView below attaches when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_budget_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

   @NonNull
  public static DialogBudgetMoneyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Most ids here come from com.telnoren.parttime.R. A view with this id that is not a RecyclerView
      // throws ClassCastException, not the missing-view message.
      id = com.telnoren.parttime.R.id.customer_recycler;
      RecyclerView customerRecycler = rootView.findViewById(id);
      if (customerRecycler == null) {
        break missingId;
      }

      // Typed as MoneyEditView; a view of another class with this id throws ClassCastException
      // instead.
      id = com.telnoren.parttime.R.id.dialog_budget_precise_input;
      MoneyEditView dialogBudgetPreciseInput = rootView.findViewById(id);
      if (dialogBudgetPreciseInput == null) {
        break missingId;
      }

      // Only this id comes from com.telnoren.lite.R. If it is missing after the first two lookups
      // succeed, the message names input_view_line.
      id = R.id.input_view_line;
      View inputViewLine = rootView.findViewById(id);
      if (inputViewLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_input_container;
      LinearLayout llInputContainer = rootView.findViewById(id);
      if (llInputContainer == null) {
        break missingId;
      }

      // rl_container and temp use the same com.telnoren.parttime.R ids as other dialogs, so their
      // lookups depend on those same values.
      id = com.telnoren.parttime.R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogBudgetMoneyBinding((LinearLayout) rootView, customerRecycler,
          dialogBudgetPreciseInput, inputViewLine, llInputContainer, rlContainer, temp);
    }
    // id holds the value from the lookup that broke out, and resolving it gives the id name in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
