/*
 * Wraps the inflated address demand layout, whose root is a LinearLayout, and keeps only that
 * root, with no child views exposed. Both inflate overloads create the view tree and pass it to
 * bind, and callers that already hold an inflated view can call bind directly.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class AddressDemandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AddressDemandViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDemandViewBinding bind(@NonNull View rootView) {
    // An explicit check makes a null root fail with a NullPointerException that names rootView,
    // despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a LinearLayout, this cast throws ClassCastException.
    return new AddressDemandViewBinding((LinearLayout) rootView);
  }
}
