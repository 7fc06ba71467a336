/*
 * Binds the city-switch "look" section: a CategoryGridView and a TextView inside a LinearLayout
 * root. inflate loads R.layout.layout_switch_city_look and calls bind. bind looks up the grid,
 * then the text view, stopping at the first one absent. A returned binding therefore always holds
 * both children.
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
import com.alvatia.bundle_basic.switch_city.view.CategoryGridView;

public final class LayoutSwitchCityLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CategoryGridView switchCityLookCityGridView;

  @NonNull
  public final TextView tvLook;

  private LayoutSwitchCityLookBinding(@NonNull LinearLayout rootView,
      @NonNull CategoryGridView switchCityLookCityGridView, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.switchCityLookCityGridView = switchCityLookCityGridView;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCityLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCityLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only contributes layout parameters. The view is added below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_switch_city_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCityLookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives both lookups one exit path. id is reassigned before each search, so
    // after a break it names the view that was not found.
    missingId: {
      id = R.id.switch_city_look_city_grid_view;
      // The grid is looked up first. If it is missing, tvLook is never searched and the grid's ID
      // is reported.
      CategoryGridView switchCityLookCityGridView = rootView.findViewById(id);
      if (switchCityLookCityGridView == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      // The root is cast rather than searched; a non-LinearLayout root throws ClassCastException.
      return new LayoutSwitchCityLookBinding((LinearLayout) rootView, switchCityLookCityGridView,
          tvLook);
    }
    // Turns the failed int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
