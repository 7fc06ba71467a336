/*
 * Binds the drama_home_frag_wrapper layout, whose FrameLayout root holds a FrameLayout container
 * that callers reach through flContainer. inflate builds the tree, optionally adds it to a parent
 * and passes it to bind. bind checks the one child directly, without a labelled block, because
 * there is only one lookup.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binding for drama_home_frag_wrapper with one required child, fl_container, taken from
 * com.telnoren.parttime.R.
 */
public final class DramaHomeFragWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private DramaHomeFragWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaHomeFragWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaHomeFragWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that root is the wrapper FrameLayout itself. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.drama_home_frag_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaHomeFragWrapperBinding bind(@NonNull View rootView) {
    FrameLayout flContainer = rootView.findViewById(com.telnoren.parttime.R.id.fl_container);
    if (flContainer == null) {
      // The id is resolved to a resource name only on failure, so the message shows a readable
      // name instead of a number.
      String missingId = rootView.getResources().getResourceName(com.telnoren.parttime.R.id.fl_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DramaHomeFragWrapperBinding((FrameLayout) rootView, flContainer);
  }
}
