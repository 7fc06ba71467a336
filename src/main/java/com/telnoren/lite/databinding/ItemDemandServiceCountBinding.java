/*
 * Binds the item_demand_service_count layout: a LinearLayout root, exposed both through getRoot
 * and the root field, and one CheckedTextView, serviceCount. inflate builds the tree and passes it
 * to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandServiceCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind assigns both from the single view passed in.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CheckedTextView serviceCount;

  private ItemDemandServiceCountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull CheckedTextView serviceCount) {
    this.rootView = rootView;
    this.root = root;
    this.serviceCount = serviceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandServiceCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandServiceCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand when asked. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_demand_service_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandServiceCountBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root of the wrong type fails with ClassCastException before
    // service_count is searched.
    LinearLayout root = (LinearLayout) rootView;

    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // service_count is the only id checked. If it is absent, the exception names it and no
      // holder is built.
      id = R.id.service_count;
      CheckedTextView serviceCount = (CheckedTextView) rootView.findViewById(id);
      if (serviceCount == null) {
        break missingId;
      }

      return new ItemDemandServiceCountBinding((LinearLayout) rootView, root, serviceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
