/*
 * Wraps the demand skeleton item layout, whose root is a LinearLayout with no child views bound,
 * so bind only casts the root and stores it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class BusinessLayoutItemDemandSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BusinessLayoutItemDemandSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutItemDemandSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutItemDemandSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate pattern as the other bindings: parent supplies layout params, and
    // addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.business_layout_item_demand_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutItemDemandSkeletonBinding bind(@NonNull View rootView) {
    // Explicit null check, because no findViewById call would fail first here; a root that is not
    // a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BusinessLayoutItemDemandSkeletonBinding((LinearLayout) rootView);
  }
}
