/*
 * Wraps the empty_demand_view layout, which the binding reaches only through its LinearLayout
 * root; no child views are looked up by id.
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

import java.util.Objects;

public final class EmptyDemandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyDemandViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyDemandViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root fails here, with a message
    // naming rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than LinearLayout throws ClassCastException.
    return new EmptyDemandViewBinding((LinearLayout) rootView);
  }
}
