/*
 * Binds the item_billboard_case_layout layout, whose root FrameLayout is the only bound view. The
 * inflate overloads build it and pass the root to bind, which checks for null and casts; mLayout
 * and the root end up as the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBillboardCaseLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout mLayout;

  private ItemBillboardCaseLayoutBinding(FrameLayout rootView, FrameLayout mLayout) {
    this.rootView = rootView;
    this.mLayout = mLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemBillboardCaseLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBillboardCaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_billboard_case_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBillboardCaseLayoutBinding bind(View rootView) {
    // Without this check a null root would pass the cast and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills rootView and mLayout; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout view = (FrameLayout) rootView;
    return new ItemBillboardCaseLayoutBinding(view, view);
  }
}
