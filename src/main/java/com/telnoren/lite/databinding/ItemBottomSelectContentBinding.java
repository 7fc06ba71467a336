/*
 * Binds the item_bottom_select_content layout, whose root is a single TextView with no bound
 * children, so the binding exposes it only through getRoot. inflate builds the layout and bind
 * wraps the given root after a null check.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemBottomSelectContentBinding implements ViewBinding {
  private final TextView rootView;

  private ItemBottomSelectContentBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemBottomSelectContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBottomSelectContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBottomSelectContentBinding bind(View rootView) {
    // Casting null would succeed, so this check is what keeps a binding from wrapping no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView view = (TextView) rootView;
    return new ItemBottomSelectContentBinding(view);
  }
}
