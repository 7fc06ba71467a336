/*
 * Holds typed references to the views of the view_index_wb layout: a FrameLayout root, a
 * RecyclerView and an included empty-state layout wrapped in its own binding. Both inflate
 * overloads inflate that layout and hand the root to bind, which looks up each child by id and
 * builds the instance, so every path to an instance goes through bind. A binding does not change
 * after construction, and callers read its public fields or getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewIndexWbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutIndexFragmentEmptyViewV2Binding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndexWbBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutIndexFragmentEmptyViewV2Binding emptyView,
      @NonNull RecyclerView recyclerView) {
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
  public static ViewIndexWbBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated without a parent's layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the add is done by hand below, so bind runs on the
    // layout root itself rather than on the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.view_index_wb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexWbBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // This id comes from com.telnoren.parttime.R; findViewById matches only its integer value.
      id = com.telnoren.parttime.R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      LayoutIndexFragmentEmptyViewV2Binding binding_emptyView = LayoutIndexFragmentEmptyViewV2Binding.bind(emptyView);

      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewIndexWbBinding((FrameLayout) rootView, binding_emptyView, recyclerView);
    }
    // Reached only through a break, when id holds the last id tried; if recycler_view is missing
    // after empty_view was found, the message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
