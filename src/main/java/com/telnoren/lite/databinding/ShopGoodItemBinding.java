/*
 * Binds the shop_good_item layout, a LinearLayout root holding a plain View and a TextView, to
 * typed fields. inflate builds the tree and hands it to bind, which looks up both children in a
 * fixed order and stops at the first one that is absent.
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

public final class ShopGoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View shopGoodItemLine;

  @NonNull
  public final TextView shopGoodItemName;

  private ShopGoodItemBinding(@NonNull LinearLayout rootView, @NonNull View shopGoodItemLine,
      @NonNull TextView shopGoodItemName) {
    this.rootView = rootView;
    this.shopGoodItemLine = shopGoodItemLine;
    this.shopGoodItemName = shopGoodItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopGoodItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared throw below with id set to the
    // ID that failed. For example, if shop_good_item_line is found but shop_good_item_name is not,
    // the message names shop_good_item_name.
    missingId: {
      id = R.id.shop_good_item_line;
      View shopGoodItemLine = rootView.findViewById(id);
      if (shopGoodItemLine == null) {
        break missingId;
      }

      id = R.id.shop_good_item_name;
      TextView shopGoodItemName = (TextView) rootView.findViewById(id);
      if (shopGoodItemName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ShopGoodItemBinding((LinearLayout) rootView, shopGoodItemLine, shopGoodItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
