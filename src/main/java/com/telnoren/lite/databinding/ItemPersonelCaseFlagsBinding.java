/*
 * Binds the item_personel_case_flags layout, which has a single text view. inflate hands the new
 * root to bind, and bind either wraps that root with the text view or throws if the view is
 * absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPersonelCaseFlagsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView shopServiceFlagName;

  private ItemPersonelCaseFlagsBinding(LinearLayout rootView, TextView shopServiceFlagName) {
    this.rootView = rootView;
    this.shopServiceFlagName = shopServiceFlagName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPersonelCaseFlagsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPersonelCaseFlagsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView so that the binding sees the inflated root itself, not the
    // parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_personel_case_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonelCaseFlagsBinding bind(View rootView) {
    // A missing required view is reported by its ID.
    int id;
    missingId:
    {
      TextView shopServiceFlagName = rootView.findViewById(R.id.shop_service_flag_name);
      if (shopServiceFlagName == null) {
        id = R.id.shop_service_flag_name;
        break missingId;
      }
      // This cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ItemPersonelCaseFlagsBinding((LinearLayout) rootView, shopServiceFlagName);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
