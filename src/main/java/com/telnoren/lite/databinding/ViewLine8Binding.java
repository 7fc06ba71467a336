/*
 * Wraps the view_line_8 layout, whose FrameLayout root has no bound children, so the binding
 * exposes only that root. bind needs no lookups; it rejects a null view and casts any other.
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

public final class ViewLine8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewLine8Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLine8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLine8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always receives the FrameLayout root.
    View root = inflater.inflate(R.layout.view_line_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLine8Binding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message "rootView" even though the
    // parameter is annotated NonNull, because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are read, so the only failure left is a ClassCastException if the root is not a
    // FrameLayout.
    return new ViewLine8Binding((FrameLayout) rootView);
  }
}
