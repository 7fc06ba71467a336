/*
 * Binds the business_fragment_demand_parent layout. Either inflate overload creates the tree and
 * passes its root to bind, which finds the single required FrameLayout, mContentLayout, and stores
 * it along with the LinearLayout root. bind throws if that container is missing, so a returned
 * binding always holds both views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class BusinessFragmentDemandParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mContentLayout;

  private BusinessFragmentDemandParentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mContentLayout) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentDemandParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentDemandParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the returned view is the layout root that bind casts to
    // LinearLayout. Adding it to the parent happens only on the next line and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.business_fragment_demand_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentDemandParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mContentLayout;
      FrameLayout mContentLayout = rootView.findViewById(com.telnoren.parttime.R.id.mContentLayout);
      if (mContentLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new BusinessFragmentDemandParentBinding((LinearLayout) rootView, mContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
