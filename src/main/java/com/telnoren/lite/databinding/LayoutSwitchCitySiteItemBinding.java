/*
 * Binds a site-item layout whose root is itself a TextView, exposed as switchCitySchoolName.
 * getRoot returns that same view, so there are no child lookups to fail. inflate loads
 * R.layout.layout_switch_city_site_item and delegates to bind, which only null-checks and casts
 * the root.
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

public final class LayoutSwitchCitySiteItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView switchCitySchoolName;

  private LayoutSwitchCitySiteItemBinding(@NonNull TextView rootView,
      @NonNull TextView switchCitySchoolName) {
    this.rootView = rootView;
    this.switchCitySchoolName = switchCitySchoolName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCitySiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCitySiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. addView below runs when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_switch_city_site_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCitySiteItemBinding bind(@NonNull View rootView) {
    // No findViewById call would catch a null root, so this check throws before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type throws ClassCastException.
    TextView switchCitySchoolName = (TextView) rootView;
    // One TextView fills both constructor slots, so rootView and switchCitySchoolName refer to the
    // same object.
    return new LayoutSwitchCitySiteItemBinding(switchCitySchoolName, switchCitySchoolName);
  }
}
