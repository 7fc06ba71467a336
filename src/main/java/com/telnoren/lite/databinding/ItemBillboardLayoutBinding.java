/*
 * Binds the item_billboard_layout layout, whose only bound view is its FrameLayout root. Both
 * inflate overloads end in bind, which rejects a null root, casts it, and passes the same view as
 * rootView and mLayout, so getRoot and mLayout always return one object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBillboardLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout mLayout;

  private ItemBillboardLayoutBinding(FrameLayout rootView, FrameLayout mLayout) {
    this.rootView = rootView;
    this.mLayout = mLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemBillboardLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBillboardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_billboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBillboardLayoutBinding bind(View rootView) {
    // Casting null succeeds in Java, so without this check a null root would reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    FrameLayout view = (FrameLayout) rootView;
    return new ItemBillboardLayoutBinding(view, view);
  }
}
