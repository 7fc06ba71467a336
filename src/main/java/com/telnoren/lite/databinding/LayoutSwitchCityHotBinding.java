/*
 * Binds the hot-city section layout, whose one required child is a CategoryGridView exposed as
 * switchCityHotCityGridView. inflate loads R.layout.layout_switch_city_hot, optionally adds it to
 * a parent, and calls bind. bind looks the grid up by ID and throws at once if the layout lacks
 * it, so a returned binding never holds a null grid.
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
import com.alvatia.bundle_basic.switch_city.view.CategoryGridView;

public final class LayoutSwitchCityHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CategoryGridView switchCityHotCityGridView;

  private LayoutSwitchCityHotBinding(@NonNull LinearLayout rootView,
      @NonNull CategoryGridView switchCityHotCityGridView) {
    this.rootView = rootView;
    this.switchCityHotCityGridView = switchCityHotCityGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only contributes layout parameters. The addView below runs only
    // when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_switch_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCityHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and its descendants. A null result breaks out with id still
    // set, and the failure path turns that ID into a message.
    missingId: {
      id = R.id.switch_city_hot_city_grid_view;
      CategoryGridView switchCityHotCityGridView = rootView.findViewById(id);
      if (switchCityHotCityGridView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException.
      return new LayoutSwitchCityHotBinding((LinearLayout) rootView, switchCityHotCityGridView);
    }
    // getResourceName turns the int ID into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
