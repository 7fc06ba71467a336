/*
 * Binds the dialog_customer layout to six child views and its LinearLayout root. Both inflate
 * overloads end in bind, which finds the children in order and calls the private constructor only
 * if each lookup returned a view. All six IDs are read from another module's R class, so the
 * layout must assign those same int values. The first missing ID stops binding with a
 * NullPointerException naming it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerRecycler;

  @NonNull
  public final LinearLayout dialogLlCustomeNum;

  @NonNull
  public final EditText dialogPeopleNumCustomInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Declared as plain View, so any view class carrying the temp ID satisfies the lookup.
   */
  @NonNull
  public final View temp;

  private DialogCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerRecycler, @NonNull LinearLayout dialogLlCustomeNum,
      @NonNull EditText dialogPeopleNumCustomInput, @NonNull EditText etInput,
      @NonNull RelativeLayout rlContainer, @NonNull View temp) {
    this.rootView = rootView;
    this.customerRecycler = customerRecycler;
    this.dialogLlCustomeNum = dialogLlCustomeNum;
    this.dialogPeopleNumCustomInput = dialogPeopleNumCustomInput;
    this.etInput = etInput;
    this.rlContainer = rlContainer;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no LayoutParams for the root; they must come from
    // wherever the view is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives bind the layout's own root;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id takes each ID before its lookup so that a break leaves the failing ID in place for the
      // message below.
      id = com.telnoren.parttime.R.id.customer_recycler;
      RecyclerView customerRecycler = rootView.findViewById(id);
      if (customerRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_ll_custome_num;
      LinearLayout dialogLlCustomeNum = rootView.findViewById(id);
      if (dialogLlCustomeNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.dialog_people_num_custom_input;
      EditText dialogPeopleNumCustomInput = rootView.findViewById(id);
      if (dialogPeopleNumCustomInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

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

      // Throws ClassCastException when the root given to bind is not a LinearLayout.
      return new DialogCustomerBinding((LinearLayout) rootView, customerRecycler,
          dialogLlCustomeNum, dialogPeopleNumCustomInput, etInput, rlContainer, temp);
    }
    // The int ID that failed is mapped back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
