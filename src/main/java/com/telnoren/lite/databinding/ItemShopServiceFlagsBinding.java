/*
 * Binds the item_shop_service_flags layout: a LinearLayout root containing one QMUIRoundButton.
 * The inflate overloads inflate the layout, attach it to the parent when asked, and pass the root
 * to bind. bind returns a binding only when the button is found and otherwise throws a
 * NullPointerException naming its id.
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

public final class ItemShopServiceFlagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton shopServiceFlagName;

  private ItemShopServiceFlagsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton shopServiceFlagName) {
    this.rootView = rootView;
    this.shopServiceFlagName = shopServiceFlagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopServiceFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopServiceFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching needs a non-null parent and is done by
    // hand.
    View root = inflater.inflate(R.layout.item_shop_service_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopServiceFlagsBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the same id is used for both the lookup and
    // the error message.
    QMUIRoundButton shopServiceFlagName = rootView.findViewById(R.id.shop_service_flag_name);
    if (shopServiceFlagName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shop_service_flag_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
    return new ItemShopServiceFlagsBinding((LinearLayout) rootView, shopServiceFlagName);
  }
}
