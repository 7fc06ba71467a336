/*
 * Binds an index-item layout whose root view is itself a TextView. The binding therefore has no
 * child lookups: switchCityIndexItemName and getRoot return the same object. inflate loads
 * R.layout.layout_switch_city_index_item and passes the root to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSwitchCityIndexItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView switchCityIndexItemName;

  private LayoutSwitchCityIndexItemBinding(@NonNull TextView rootView,
      @NonNull TextView switchCityIndexItemName) {
    this.rootView = rootView;
    this.switchCityIndexItemName = switchCityIndexItemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCityIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCityIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only sets layout parameters. addView below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_switch_city_index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCityIndexItemBinding bind(@NonNull View rootView) {
    // Without any findViewById call, nothing else would stop a null root, so it throws here before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so a root of any other type throws ClassCastException.
    TextView switchCityIndexItemName = (TextView) rootView;
    // The same TextView is passed as both root and named field, so changes through either
    // reference affect one view.
    return new LayoutSwitchCityIndexItemBinding(switchCityIndexItemName, switchCityIndexItemName);
  }
}
