/*
 * Wraps the dispatch_orders_skeleton layout, whose only exposed view is its LinearLayout root; no
 * child views are looked up. inflate builds the view tree and passes it to bind, which only checks
 * for null and casts.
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

public final class DispatchOrdersSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DispatchOrdersSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchOrdersSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchOrdersSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dispatch_orders_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchOrdersSkeletonBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a message naming the parameter. Without this check, null
    // would pass the cast unchanged and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DispatchOrdersSkeletonBinding((LinearLayout) rootView);
  }
}
