/*
 * Binds a FrameLayout root holding a NestedScrollView named emptyView and a MyRecyclerView.
 * inflate builds the layout from its resource and calls bind, which also accepts a view that was
 * inflated elsewhere. bind finds both children by id, emptyView first, and throws with the name of
 * the first missing one, so both fields are non-null in any instance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.MyRecyclerView;

public final class LayoutProviderExampleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView emptyView;

  /**
   * Typed as MyRecyclerView, so the view carrying this id must be of that type for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  private LayoutProviderExampleListBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView emptyView, @NonNull MyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProviderExampleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProviderExampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the FrameLayout root; the parent, if given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.layout_provider_example_list, parent, false);
    // Calls addView on parent, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProviderExampleListBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.emptyView;
      NestedScrollView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      // The target type is inferred from the variable, so a view with this id of another type
      // throws ClassCastException rather than being reported as missing.
      MyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast to FrameLayout fails with ClassCastException for any other root type.
      return new LayoutProviderExampleListBinding((FrameLayout) rootView, emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
