/*
 * Builds a holder for the views of the fragment_drama layout. inflate reads that layout, can add
 * the result to a parent, and passes the root to bind. bind looks up two FrameLayouts and a
 * LinearLayout in a fixed order and stores them with the root. If a lookup returns null, control
 * leaves the labeled block, and the method throws a NullPointerException naming that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentDramaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flWidget;

  @NonNull
  public final LinearLayout lFloat1;

  private FragmentDramaBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flWidget,
      @NonNull LinearLayout lFloat1) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flWidget = flWidget;
    this.lFloat1 = lFloat1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root; when parent is non-null, it only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message if that view is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = com.telnoren.parttime.R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(com.telnoren.parttime.R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.fl_widget;
      FrameLayout flWidget = rootView.findViewById(com.telnoren.parttime.R.id.fl_widget);
      if (flWidget == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_float1;
      LinearLayout lFloat1 = rootView.findViewById(com.telnoren.parttime.R.id.l_float1);
      if (lFloat1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before a binding
      // exists.
      return new FragmentDramaBinding((RelativeLayout) rootView, flContainer, flWidget, lFloat1);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to these
    // resources, and that exception replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
