/*
 * Binds the item_demand_top layout: a LinearLayout root and two TextViews, mTvCount and mTvName.
 * inflate builds the tree and passes it to bind. bind checks mTvCount first and then mTvName, and
 * builds the holder only when both are found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvName;

  private ItemDemandTopBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCount,
      @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mTvCount = mTvCount;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root stays the layout itself, then adds it to parent by hand. This
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_demand_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandTopBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // mTvCount uses this module's R, while mTvName uses com.telnoren.parttime.R. Both must be
      // present.
      id = R.id.mTvCount;
      TextView mTvCount = (TextView) rootView.findViewById(id);
      if (mTvCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = (TextView) rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      // The root is cast only after both lookups. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemDemandTopBinding((LinearLayout) rootView, mTvCount, mTvName);
    }
    // If both views are missing, only mTvCount is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
