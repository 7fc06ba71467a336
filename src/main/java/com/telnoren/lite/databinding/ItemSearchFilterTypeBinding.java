/*
 * Gives typed access to the item_search_filter_type layout: a RelativeLayout root with a
 * CheckedTextView and an ImageView child. Both inflate overloads inflate the layout and hand the
 * root to bind. bind resolves filterType first and iv_arrow_down second, so when both are absent
 * the exception names filterType.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemSearchFilterTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView filterType;

  @NonNull
  public final ImageView ivArrowDown;

  private ItemSearchFilterTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView filterType, @NonNull ImageView ivArrowDown) {
    this.rootView = rootView;
    this.filterType = filterType;
    this.ivArrowDown = ivArrowDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root, which is what bind expects; if it
    // attached, it would return parent instead. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_search_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilterTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.filterType;
      // The generic findViewById result is cast to CheckedTextView, so a view with this id but
      // another class fails with ClassCastException, not with the missing-id error.
      CheckedTextView filterType = rootView.findViewById(id);
      if (filterType == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(id);
      if (ivArrowDown == null) {
        break missingId;
      }

      // Both children are found by this point; the cast requires a RelativeLayout root.
      return new ItemSearchFilterTypeBinding((RelativeLayout) rootView, filterType, ivArrowDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
