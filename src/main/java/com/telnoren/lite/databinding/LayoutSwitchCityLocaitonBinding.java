/*
 * Binds the city-switch location layout, exposing its icon ImageView and city-name TextView
 * beneath a LinearLayout root. inflate loads R.layout.layout_switch_city_locaiton and hands the
 * root to bind. bind finds the icon first, then the name, and builds the binding only when both
 * exist.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSwitchCityLocaitonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView switchCityLocationCityIcon;

  @NonNull
  public final TextView switchCityLocationCityName;

  private LayoutSwitchCityLocaitonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView switchCityLocationCityIcon,
      @NonNull TextView switchCityLocationCityName) {
    this.rootView = rootView;
    this.switchCityLocationCityIcon = switchCityLocationCityIcon;
    this.switchCityLocationCityName = switchCityLocationCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCityLocaitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCityLocaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout parameters. The manual addView
    // means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_switch_city_locaiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCityLocaitonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If the icon is absent, the name is never searched and the
    // icon's ID is reported. If the icon is present but the name is not, the name's ID is
    // reported.
    missingId: {
      id = R.id.switch_city_location_city_icon;
      // The result is assigned to ImageView, so a view of another type with this ID throws
      // ClassCastException.
      ImageView switchCityLocationCityIcon = rootView.findViewById(id);
      if (switchCityLocationCityIcon == null) {
        break missingId;
      }

      id = R.id.switch_city_location_city_name;
      TextView switchCityLocationCityName = rootView.findViewById(id);
      if (switchCityLocationCityName == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutSwitchCityLocaitonBinding((LinearLayout) rootView,
          switchCityLocationCityIcon, switchCityLocationCityName);
    }
    // The resource name of the failed ID is included in the NullPointerException so the missing
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
