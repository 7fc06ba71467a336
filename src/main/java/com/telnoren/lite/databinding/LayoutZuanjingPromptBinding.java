/*
 * Wraps a layout whose views are inflated straight into a parent the caller supplies, and exposes
 * no child views. inflate always attaches to parent and then binds the parent itself, so getRoot
 * returns parent, not a view from the layout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutZuanjingPromptBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutZuanjingPromptBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZuanjingPromptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so parent is checked here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_zuanjing_prompt, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutZuanjingPromptBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutZuanjingPromptBinding(rootView);
  }
}
