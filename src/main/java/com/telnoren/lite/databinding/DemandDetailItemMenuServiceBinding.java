/*
 * Inflates a layout and exposes its LinearLayout root and one required TextView as typed fields.
 * Both inflate overloads lead into bind, which looks the view up by ID. bind either builds the
 * binding or throws, naming the ID it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DemandDetailItemMenuServiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found under R.id.tv_menu_serviceinfo_title. It is never null on a built binding, because bind
   * throws instead of passing null.
   */
  public final TextView tvMenuServiceinfoTitle;

  private DemandDetailItemMenuServiceBinding(LinearLayout rootView,
      TextView tvMenuServiceinfoTitle) {
    this.rootView = rootView;
    this.tvMenuServiceinfoTitle = tvMenuServiceinfoTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DemandDetailItemMenuServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemandDetailItemMenuServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.demand_detail_item_menu_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemandDetailItemMenuServiceBinding bind(View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_menu_serviceinfo_title;
      TextView tvMenuServiceinfoTitle = rootView.findViewById(id);
      if (tvMenuServiceinfoTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root class fails here
      // with ClassCastException.
      return new DemandDetailItemMenuServiceBinding((LinearLayout) rootView,
          tvMenuServiceinfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
