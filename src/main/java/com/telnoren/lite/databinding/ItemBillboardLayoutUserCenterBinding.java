/*
 * Wraps the item_billboard_layout_user_center layout, whose FrameLayout root is also exposed as
 * mLayout. inflate creates the layout and passes its root to bind, which throws for a null root,
 * casts it to FrameLayout and stores that one view in both fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBillboardLayoutUserCenterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout mLayout;

  private ItemBillboardLayoutUserCenterBinding(FrameLayout rootView, FrameLayout mLayout) {
    this.rootView = rootView;
    this.mLayout = mLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemBillboardLayoutUserCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBillboardLayoutUserCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_billboard_layout_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBillboardLayoutUserCenterBinding bind(View rootView) {
    // This check is the only guard against null, since the cast below lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and mLayout get the same cast view; a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout view = (FrameLayout) rootView;
    return new ItemBillboardLayoutUserCenterBinding(view, view);
  }
}
