/*
 * Binds the business_layout_item_divider layout, whose FrameLayout root holds one required
 * TextView found by the id mTvBuiness. inflate inflates the layout, optionally adds it to a parent
 * and calls bind, which finds the TextView and builds the binding or throws, naming the id it
 * could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class BusinessLayoutItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTvBuiness;

  private BusinessLayoutItemDividerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mTvBuiness) {
    this.rootView = rootView;
    this.mTvBuiness = mTvBuiness;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.business_layout_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutItemDividerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mTvBuiness;
      TextView mTvBuiness = rootView.findViewById(id);
      if (mTvBuiness == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after the
      // TextView was found.
      return new BusinessLayoutItemDividerBinding((FrameLayout) rootView, mTvBuiness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
