/*
 * Holds typed references to the views of the view_specification_tab layout: a RelativeLayout root
 * with a HorizontalScrollView child and a LinearLayout child. inflate creates the layout and hands
 * its root to bind. bind looks up both children by id and throws on the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewSpecificationTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * A child LinearLayout found by id, separate from the RelativeLayout root.
   */
  @NonNull
  public final LinearLayout rootLay;

  private ViewSpecificationTabBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout rootLay) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.rootLay = rootLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecificationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root; passing attachToParent as true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_specification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecificationTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If the scroll view is missing, the message names it and rootLay is never looked up, so each
    // call reports only one id.
    missingId: {
      // Both ids here come from com.telnoren.parttime.R. The recorded id must match the one looked up,
      // or the error names the wrong view.
      id = com.telnoren.parttime.R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(com.telnoren.parttime.R.id.horizontalScrollView);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.root_lay;
      LinearLayout rootLay = rootView.findViewById(com.telnoren.parttime.R.id.root_lay);
      if (rootLay == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new ViewSpecificationTabBinding((RelativeLayout) rootView, horizontalScrollView,
          rootLay);
    }
    // Reached only through a break, with id holding the last constant assigned before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
