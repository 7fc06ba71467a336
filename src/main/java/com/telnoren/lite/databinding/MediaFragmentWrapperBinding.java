/*
 * Binds a layout with a RelativeLayout root and three children, two FrameLayouts and a plain View,
 * to typed fields. inflate loads the layout, optionally adds the root to the parent, and calls
 * bind. bind looks up the three children and throws a NullPointerException naming the first absent
 * one. Otherwise it builds the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class MediaFragmentWrapperBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flWidget;

  @NonNull
  public final View vTop;

  private MediaFragmentWrapperBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flWidget, @NonNull View vTop) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flWidget = flWidget;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.media_fragment_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFragmentWrapperBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // All three ids resolve through com.telnoren.parttime.R, none through this package's R.
      id = com.telnoren.parttime.R.id.fl_container;
      // A layout that gives fl_container a different id value fails here even if the view exists.
      FrameLayout flContainer = rootView.findViewById(com.telnoren.parttime.R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_widget;
      FrameLayout flWidget = rootView.findViewById(com.telnoren.parttime.R.id.fl_widget);
      if (flWidget == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_top;
      // vTop is typed as View, so any view type under v_top passes this check.
      View vTop = rootView.findViewById(com.telnoren.parttime.R.id.v_top);
      if (vTop == null) {
        break missingId;
      }

      // Built only after all three lookups succeed.
      return new MediaFragmentWrapperBinding((RelativeLayout) rootView, flContainer, flWidget,
          vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
