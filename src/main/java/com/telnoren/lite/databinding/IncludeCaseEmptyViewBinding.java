/*
 * Wraps include_case_empty_view, a LinearLayout holding a back image and a BaseEmptyView, with the
 * layout itself exposed both as getRoot and as emptyLayout. bind looks up the two children in
 * order and builds the binding only if both exist. Both inflate methods inflate the layout and
 * then delegate to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BaseEmptyView;

public final class IncludeCaseEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyBack;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final BaseEmptyView emptyView;

  private IncludeCaseEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyBack,
      @NonNull LinearLayout emptyLayout, @NonNull BaseEmptyView emptyView) {
    this.rootView = rootView;
    this.emptyBack = emptyBack;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_case_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCaseEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Both child ids come from the parttime package's R class and must match this layout's views
      // by value.
      id = com.telnoren.parttime.R.id.empty_back;
      ImageView emptyBack = rootView.findViewById(id);
      if (emptyBack == null) {
        break missingId;
      }

      // The root is cast, not searched, so this line never breaks; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.empty_view;
      BaseEmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      return new IncludeCaseEmptyViewBinding((LinearLayout) rootView, emptyBack, emptyLayout,
          emptyView);
    }
    // id holds whichever of empty_back or empty_view was not found, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
