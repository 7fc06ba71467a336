/*
 * Wraps R.layout.layout_devider_10_edf0f5, whose binding exposes only its RelativeLayout root and
 * no child views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDevider10Edf0f5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutDevider10Edf0f5Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDevider10Edf0f5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are ignored until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDevider10Edf0f5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView. A true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.layout_devider_10_edf0f5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDevider10Edf0f5Binding bind(@NonNull View rootView) {
    // Checked explicitly because there are no child lookups that would otherwise dereference
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new LayoutDevider10Edf0f5Binding((RelativeLayout) rootView);
  }
}
