/*
 * Gives typed access to the single TextView in the item_sale_point_flags layout, whose root is a
 * LinearLayout. Both inflate paths end in bind, which finds shop_service_flag_name. If that view
 * is absent, bind throws a NullPointerException naming its ID.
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

public final class ItemSalePointFlagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopServiceFlagName;

  private ItemSalePointFlagsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shopServiceFlagName) {
    this.rootView = rootView;
    this.shopServiceFlagName = shopServiceFlagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalePointFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalePointFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sale_point_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalePointFlagsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shop_service_flag_name;
      TextView shopServiceFlagName = rootView.findViewById(id);
      if (shopServiceFlagName == null) {
        break missingId;
      }

      // The lookup passed; this cast still requires the root to be a LinearLayout.
      return new ItemSalePointFlagsBinding((LinearLayout) rootView, shopServiceFlagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
