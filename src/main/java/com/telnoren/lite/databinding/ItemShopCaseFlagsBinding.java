/*
 * Binds item_shop_case_flags, a LinearLayout root wrapping one QMUIRoundButton exposed as
 * shopCaseFlagName. inflate builds the tree and hands its root to bind, which looks the button up
 * once, so later code uses the field directly.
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

public final class ItemShopCaseFlagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton shopCaseFlagName;

  private ItemShopCaseFlagsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton shopCaseFlagName) {
    this.rootView = rootView;
    this.shopCaseFlagName = shopCaseFlagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCaseFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCaseFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. When attachToParent is true, the separate
    // addView call attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_case_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCaseFlagsBinding bind(@NonNull View rootView) {
    // With only one child, the check is made inline instead of with a labelled block, and the
    // message names the shop_case_flag_name resource directly.
    QMUIRoundButton shopCaseFlagName = rootView.findViewById(R.id.shop_case_flag_name);
    if (shopCaseFlagName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.shop_case_flag_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here, after the button lookup
    // has already succeeded.
    return new ItemShopCaseFlagsBinding((LinearLayout) rootView, shopCaseFlagName);
  }
}
