/*
 * Binds the white index-item layout: a LinearLayout root wrapping a TextView found by ID and
 * exposed as switchCityIndexItemName. The plain index item uses the same field name, but its root
 * is the TextView itself. Here bind must search for the TextView and fails if it is absent.
 * inflate loads R.layout.layout_switch_city_index_white_item and delegates to bind.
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

public final class LayoutSwitchCityIndexWhiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView switchCityIndexItemName;

  private LayoutSwitchCityIndexWhiteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView switchCityIndexItemName) {
    this.rootView = rootView;
    this.switchCityIndexItemName = switchCityIndexItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCityIndexWhiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCityIndexWhiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. When attachToParent is true, addView adds the view
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_switch_city_index_white_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCityIndexWhiteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup records its ID in id first. A null result exits the block, and the code
    // after it reports that ID by name.
    missingId: {
      id = R.id.switch_city_index_item_name;
      TextView switchCityIndexItemName = rootView.findViewById(id);
      if (switchCityIndexItemName == null) {
        break missingId;
      }

      // Reached only once the TextView is found. The cast throws ClassCastException when the root
      // is not a LinearLayout.
      return new LayoutSwitchCityIndexWhiteItemBinding((LinearLayout) rootView,
          switchCityIndexItemName);
    }
    // Converts the failed ID to its resource name, so the NullPointerException message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
