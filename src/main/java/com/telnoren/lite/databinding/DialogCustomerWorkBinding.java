/*
 * Binds the dialog_customer_work layout, a LinearLayout root carrying two RecyclerViews, a
 * RelativeLayout and a plain View. inflate builds the tree from com.telnoren.lite.R and always
 * ends in bind. bind resolves the four children by IDs from com.telnoren.parttime.R in field order
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class DialogCustomerWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerRecycler;

  @NonNull
  public final RecyclerView customerRecyclerWeekday;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View temp;

  private DialogCustomerWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerRecycler, @NonNull RecyclerView customerRecyclerWeekday,
      @NonNull RelativeLayout rlContainer, @NonNull View temp) {
    this.rootView = rootView;
    this.customerRecycler = customerRecycler;
    this.customerRecyclerWeekday = customerRecyclerWeekday;
    this.rlContainer = rlContainer;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the optional parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_customer_work, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.customer_recycler;
      RecyclerView customerRecycler = (RecyclerView) rootView.findViewById(id);
      if (customerRecycler == null) {
        break missingId;
      }

      // customer_recycler_weekday is a separate ID from customer_recycler, so the layout needs
      // both RecyclerViews. The two fields share a type, so swapped IDs would not be caught at
      // compile time.
      id = com.telnoren.parttime.R.id.customer_recycler_weekday;
      RecyclerView customerRecyclerWeekday = (RecyclerView) rootView.findViewById(id);
      if (customerRecyclerWeekday == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_container;
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.temp;
      // temp is kept as a plain View, so no cast runs and any view type under this ID is accepted.
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      return new DialogCustomerWorkBinding((LinearLayout) rootView, customerRecycler,
          customerRecyclerWeekday, rlContainer, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
