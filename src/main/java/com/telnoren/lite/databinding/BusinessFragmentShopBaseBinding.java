/*
 * Binds the business_fragment_shop_base layout: a LinearLayout root holding one required
 * FrameLayout, mContentLayout. inflate builds the tree and calls bind. bind either returns both
 * views or throws a NullPointerException carrying the resource name of the missing container. Its
 * shape matches BusinessFragmentDemandParentBinding and differs only in the layout it inflates.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class BusinessFragmentShopBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mContentLayout;

  private BusinessFragmentShopBaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mContentLayout) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentShopBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentShopBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout root, not the parent, is returned; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.business_fragment_shop_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentShopBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id comes from com.telnoren.parttime.R, so the layout's container must carry that value.
      id = com.telnoren.parttime.R.id.mContentLayout;
      FrameLayout mContentLayout = rootView.findViewById(com.telnoren.parttime.R.id.mContentLayout);
      if (mContentLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast.
      return new BusinessFragmentShopBaseBinding((LinearLayout) rootView, mContentLayout);
    }
    // Reached only through the break, when the container is absent; the name comes from the
    // resource table, so it reads in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
