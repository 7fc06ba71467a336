/*
 * Binds a hot-city item whose LinearLayout root contains one AutoScaleTextView, exposed as
 * switchCityHotCityName. inflate loads R.layout.layout_switch_city_hot_item and passes the root to
 * bind. bind either returns a binding holding a non-null text view or throws a
 * NullPointerException naming the missing ID.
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
import com.telnoren.platform.widget.AutoScaleTextView;

public final class LayoutSwitchCityHotItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoScaleTextView switchCityHotCityName;

  private LayoutSwitchCityHotItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutoScaleTextView switchCityHotCityName) {
    this.rootView = rootView;
    this.switchCityHotCityName = switchCityHotCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCityHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCityHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the parent's layout parameters without adding
    // the view. A true attachToParent with a null parent then fails on addView.
    View root = inflater.inflate(R.layout.layout_switch_city_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCityHotItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The one lookup sets id before searching, so a break leaves the exact missing ID available
    // for the message.
    missingId: {
      id = R.id.switch_city_hot_city_name;
      // Assigning to AutoScaleTextView means a view with this ID of another type throws
      // ClassCastException.
      AutoScaleTextView switchCityHotCityName = rootView.findViewById(id);
      if (switchCityHotCityName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new LayoutSwitchCityHotItemBinding((LinearLayout) rootView, switchCityHotCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
