/*
 * Wraps the view_category_headview layout, which exposes no child views: bind only checks the root
 * and casts it to LinearLayout, and getRoot returns it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewCategoryHeadviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCategoryHeadviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root; a requested attach is done afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_category_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryHeadviewBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only failures are a null root, reported as a
    // NullPointerException naming rootView, and a root that is not a LinearLayout, which fails the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCategoryHeadviewBinding((LinearLayout) rootView);
  }
}
