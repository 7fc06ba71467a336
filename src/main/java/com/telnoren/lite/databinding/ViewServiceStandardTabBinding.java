/*
 * Binds view_service_standard_tab, whose top view is a HorizontalScrollView containing a
 * LinearLayout that is found by ID. The root is also exposed as scroll, so getRoot() and scroll
 * return the same object, and llStanTab is the only child that can be reported missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewServiceStandardTabBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llStanTab;

  @NonNull
  public final HorizontalScrollView scroll;

  private ViewServiceStandardTabBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llStanTab, @NonNull HorizontalScrollView scroll) {
    this.rootView = rootView;
    this.llStanTab = llStanTab;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceStandardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceStandardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the scroll view itself, which bind then casts.
    View root = inflater.inflate(R.layout.view_service_standard_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceStandardTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup. If it fails, id still holds this value and the error names
      // llStanTab.
      id = com.telnoren.parttime.R.id.llStanTab;
      LinearLayout llStanTab = rootView.findViewById(id);
      if (llStanTab == null) {
        break missingId;
      }

      // The root itself serves as the scroll field. A root of any other type fails here with
      // ClassCastException rather than the missing-view exception.
      HorizontalScrollView scroll = (HorizontalScrollView) rootView;

      return new ViewServiceStandardTabBinding((HorizontalScrollView) rootView, llStanTab, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
