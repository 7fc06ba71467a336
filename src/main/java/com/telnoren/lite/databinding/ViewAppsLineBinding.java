/*
 * Binds the view_apps_line layout, which exposes no child views. The inflate overloads inflate the
 * layout and pass the root to bind. bind only checks that the root is non-null, casts it to
 * FrameLayout and wraps it, so getRoot is the only accessor.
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

import java.util.Objects;

public final class ViewAppsLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewAppsLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppsLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root, not parent, and parent is
    // added to by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_apps_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppsLineBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave the binding holding a null root, so this check throws a
    // NullPointerException with the message "rootView" first.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ViewAppsLineBinding((FrameLayout) rootView);
  }
}
