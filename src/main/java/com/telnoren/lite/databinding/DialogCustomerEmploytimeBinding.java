/*
 * Wraps the dialog_customer_employtime layout, whose root is a LinearLayout, in an object with
 * typed references to its RecyclerView, RelativeLayout and plain View children. Both inflate
 * overloads build the tree from com.telnoren.lite.R and pass its root to bind. bind looks each
 * child up by an ID from com.telnoren.parttime.R and either returns a binding with every field set
 * or throws.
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

public final class DialogCustomerEmploytimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerRecycler;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View temp;

  private DialogCustomerEmploytimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerRecycler, @NonNull RelativeLayout rlContainer,
      @NonNull View temp) {
    this.rootView = rootView;
    this.customerRecycler = customerRecycler;
    this.rlContainer = rlContainer;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerEmploytimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerEmploytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root, which bind
    // needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_customer_employtime, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerEmploytimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // failed; the checks run in field order and only the first absent view is reported.
    missingId: {
      id = com.telnoren.parttime.R.id.customer_recycler;
      RecyclerView customerRecycler = (RecyclerView) rootView.findViewById(id);
      if (customerRecycler == null) {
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

      return new DialogCustomerEmploytimeBinding((LinearLayout) rootView, customerRecycler,
          rlContainer, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
