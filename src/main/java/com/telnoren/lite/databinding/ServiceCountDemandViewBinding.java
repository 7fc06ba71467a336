/*
 * Holds typed references to the views of the service_count_demand_view layout, a LinearLayout root
 * with one RecyclerView. Both inflate overloads build the view tree and pass it to bind; callers
 * holding an already inflated root can call bind directly. bind either returns a binding or
 * throws, so a binding that exists always refers to a found RecyclerView.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ServiceCountDemandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ServiceCountDemandViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCountDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCountDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. The addView call below does any attaching, so a non-null parent is
    // needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_count_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCountDemandViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID comes from com.telnoren.parttime.R, so the layout must use that module's recyclerView
      // ID or the lookup returns null.
      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ServiceCountDemandViewBinding((LinearLayout) rootView, recyclerView);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
