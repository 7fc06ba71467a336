/*
 * Wraps the item_service_zy_type layout, a RelativeLayout root with one CheckedTextView exposed as
 * tcvType. The inflate overloads build the tree and pass its root to bind, which finds the child
 * once and stores it. This binding looks the child up through the same R.id.tcvType as
 * ItemServiceTypeBinding, so that ID only has to be unique within each layout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemServiceZyTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView tcvType;

  private ItemServiceZyTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView tcvType) {
    this.rootView = rootView;
    this.tcvType = tcvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceZyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceZyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here is deferred to addView, so inflation still uses the parent's layout
    // parameters when a parent is given. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_zy_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceZyTypeBinding bind(@NonNull View rootView) {
    CheckedTextView tcvType = rootView.findViewById(R.id.tcvType);
    if (tcvType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tcvType);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A layout whose root is not a RelativeLayout throws ClassCastException at this cast rather
    // than the missing-view error.
    return new ItemServiceZyTypeBinding((RelativeLayout) rootView, tcvType);
  }
}
