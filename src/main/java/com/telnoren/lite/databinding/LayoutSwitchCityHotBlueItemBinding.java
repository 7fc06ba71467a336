/*
 * Gives typed access to the single QMUIRoundButton in a blue hot-city item, held as
 * switchCityHotCityName under its LinearLayout root. inflate loads
 * R.layout.layout_switch_city_hot_blue_item and defers to bind, which finds the button by ID and
 * builds the binding. The same child ID is used by the plain hot-city item, but here the child is
 * a round button rather than a text view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutSwitchCityHotBlueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton switchCityHotCityName;

  private LayoutSwitchCityHotBlueItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton switchCityHotCityName) {
    this.rootView = rootView;
    this.switchCityHotCityName = switchCityHotCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCityHotBlueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCityHotBlueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives the view layout parameters from parent. The manual addView
    // that follows makes attachToParent true invalid with a null parent.
    View root = inflater.inflate(R.layout.layout_switch_city_hot_blue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCityHotBlueItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block keeps a single failure path. If the button is not found, id still holds
    // R.id.switch_city_hot_city_name, and that name ends up in the exception.
    missingId: {
      id = R.id.switch_city_hot_city_name;
      // The result is assigned to a QMUIRoundButton, so a view with this ID of another type throws
      // ClassCastException instead of returning null.
      QMUIRoundButton switchCityHotCityName = rootView.findViewById(id);
      if (switchCityHotCityName == null) {
        break missingId;
      }

      return new LayoutSwitchCityHotBlueItemBinding((LinearLayout) rootView, switchCityHotCityName
          );
    }
    // Only reached after a failed lookup. The resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
