/*
 * Wraps the item_billboard_find_services layout, a FrameLayout root with no separately bound
 * children. inflate builds the layout and hands the root to bind, which checks it for null, casts
 * it and stores it as both the root and mLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBillboardFindServicesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout mLayout;

  private ItemBillboardFindServicesBinding(FrameLayout rootView, FrameLayout mLayout) {
    this.rootView = rootView;
    this.mLayout = mLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemBillboardFindServicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBillboardFindServicesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_billboard_find_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBillboardFindServicesBinding bind(View rootView) {
    // A null cast would not fail, so this check is what stops a binding from being built around no
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast object becomes both fields; any non-FrameLayout root throws ClassCastException
    // here.
    FrameLayout view = (FrameLayout) rootView;
    return new ItemBillboardFindServicesBinding(view, view);
  }
}
