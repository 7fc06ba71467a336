/*
 * Binds item_drama_csj, whose root is a ScrollConflictRelativeLayout containing one FrameLayout,
 * flAdver. inflate builds the tree, and bind checks that single id. bind returns the binding or
 * throws NullPointerException with the id's resource name.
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
import com.alvatia.bundle_basic.industry.view.ScrollConflictRelativeLayout;

public final class ItemDramaCsjBinding implements ViewBinding {
  @NonNull
  private final ScrollConflictRelativeLayout rootView;

  /**
   * bind only locates this FrameLayout; it adds nothing to it.
   */
  @NonNull
  public final FrameLayout flAdver;

  private ItemDramaCsjBinding(@NonNull ScrollConflictRelativeLayout rootView,
      @NonNull FrameLayout flAdver) {
    this.rootView = rootView;
    this.flAdver = flAdver;
  }

  @Override
  @NonNull
  public ScrollConflictRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaCsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaCsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_drama_csj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaCsjBinding bind(@NonNull View rootView) {
      // Unlike several sibling bindings, this id comes from com.telnoren.lite.R. The same id is
      // passed to getResourceName on failure.
      FrameLayout flAdver = (FrameLayout) rootView.findViewById(R.id.fl_adver);
      if (flAdver == null) {
          String missingId = rootView.getResources().getResourceName(R.id.fl_adver);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      return new ItemDramaCsjBinding((ScrollConflictRelativeLayout) rootView, flAdver);
  }
}
