/*
 * Binds the dialog_date layout: a LinearLayout root with a RecyclerView, an EditText, a
 * RelativeLayout and a plain View. The inflate overloads differ only in whether a parent is given,
 * and both delegate to bind. bind searches the root for each child by an ID from
 * com.telnoren.parttime.R and returns the binding only when all four are found.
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

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerRecycler;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View temp;

  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView customerRecycler,
      @NonNull EditText etInput, @NonNull RelativeLayout rlContainer, @NonNull View temp) {
    this.rootView = rootView;
    this.customerRecycler = customerRecycler;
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
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; when attachToParent is true it is added to parent afterwards,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.customer_recycler;
      RecyclerView customerRecycler = (RecyclerView) rootView.findViewById(id);
      if (customerRecycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_input;
      // The cast accepts an EditText or any subclass; a view of another type under et_input throws
      // ClassCastException rather than the missing-view exception.
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogDateBinding((LinearLayout) rootView, customerRecycler, etInput, rlContainer,
          temp);
    }
    // This line is reached only through a break, so id names the first of the four children that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
