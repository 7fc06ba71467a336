/*
 * Wraps one inflated item_service_type layout, a RelativeLayout root holding a single
 * CheckedTextView, and exposes that child as tcvType. Both inflate overloads end in bind, which
 * looks the child up once, so callers read tcvType directly instead of searching the view tree
 * again.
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

public final class ItemServiceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView tcvType;

  private ItemServiceTypeBinding(@NonNull RelativeLayout rootView,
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
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. Attaching is left to
    // the explicit addView below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View rootView) {
    CheckedTextView tcvType = rootView.findViewById(R.id.tcvType);
    if (tcvType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tcvType);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a RelativeLayout; any other root class fails here with
    // ClassCastException.
    return new ItemServiceTypeBinding((RelativeLayout) rootView, tcvType);
  }
}
