/*
 * Binds the dialog_customer_day layout to five child views and its LinearLayout root. inflate
 * creates the view tree and passes its root to bind, which finds each child by an ID read from
 * another module's R class and calls the private constructor only when all five are present. A
 * missing child ends binding with a NullPointerException naming the first ID not found.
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

public final class DialogCustomerDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerRecycler;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llEditTextInput;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Declared as plain View, so any view class with the temp ID is accepted.
   */
  @NonNull
  public final View temp;

  private DialogCustomerDayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerRecycler, @NonNull EditText etInput,
      @NonNull LinearLayout llEditTextInput, @NonNull RelativeLayout rlContainer,
      @NonNull View temp) {
    this.rootView = rootView;
    this.customerRecycler = customerRecycler;
    this.etInput = etInput;
    this.llEditTextInput = llEditTextInput;
    this.rlContainer = rlContainer;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; bind receives the dialog's root, and
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_customer_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is written to id before its lookup so that a break leaves the missing view's ID
      // for the message.
      id = com.telnoren.parttime.R.id.customer_recycler;
      RecyclerView customerRecycler = rootView.findViewById(id);
      if (customerRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_editText_input;
      LinearLayout llEditTextInput = rootView.findViewById(id);
      if (llEditTextInput == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogCustomerDayBinding((LinearLayout) rootView, customerRecycler, etInput,
          llEditTextInput, rlContainer, temp);
    }
    // The failed ID is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
