/*
 * Binds the index channel layout, a FrameLayout root holding an included empty-state subtree and a
 * RecyclerView. bind finds the empty_view child, wraps it in its own nested binding, then finds
 * recycler_view. Callers reach the empty state's views through the emptyView field. inflate builds
 * the tree from R.layout.view_index_channel and passes its root to bind.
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

public final class ViewIndexChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is a nested binding rather than a view; the view it wraps is reached through
   * emptyView.getRoot().
   */
  @NonNull
  public final LayoutIndexFragmentEmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndexChannelBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutIndexFragmentEmptyViewBinding emptyView, @NonNull RecyclerView recyclerView) {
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
  public static ViewIndexChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndexChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.view_index_channel, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexChannelBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.empty_view;
      // Found as a plain View because its children are resolved by the nested binding below, not
      // here.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view is looked up, so whatever it does with an
      // incomplete empty-state subtree happens first.
      LayoutIndexFragmentEmptyViewBinding binding_emptyView = LayoutIndexFragmentEmptyViewBinding.bind(emptyView);

      // Reaching this lookup means empty_view was found; if recycler_view is then missing, the
      // error names recycler_view.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewIndexChannelBinding((FrameLayout) rootView, binding_emptyView, recyclerView);
    }
    // Turns the failing id into its package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
