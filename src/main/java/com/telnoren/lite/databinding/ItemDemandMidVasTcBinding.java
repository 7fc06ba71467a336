/*
 * Binds the item_demand_mid_vas_tc layout, a RelativeLayout root with an ImageView, a LinearLayout
 * and three text views. inflate creates the tree, using the parent only for layout params,
 * attaches it if asked, and passes the root to bind. bind finds the five views in order and builds
 * the instance only when all of them exist. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemandMidVasTcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout lMain;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvVasPrice;

  @NonNull
  public final TextView tvVasUnit;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private ItemDemandMidVasTcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout lMain, @NonNull TextView tvOldPrice, @NonNull TextView tvVasPrice,
      @NonNull TextView tvVasUnit) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.lMain = lMain;
    this.tvOldPrice = tvOldPrice;
    this.tvVasPrice = tvVasPrice;
    this.tvVasUnit = tvVasUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandMidVasTcBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; its layout_* attributes take effect only once the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandMidVasTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demand_mid_vas_tc, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandMidVasTcBinding bind(@NonNull View rootView) {
    // For example, if ivBg and lMain resolve but tv_old_price does not, control leaves the block
    // with id set to R.id.tv_old_price.
    int id;
    missingId: {
      // iv_bg comes from com.telnoren.base.R and l_main from com.telnoren.parttime.R. Each lookup depends on
      // that constant matching the layout's ID.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(com.telnoren.base.R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_main;
      LinearLayout lMain = rootView.findViewById(com.telnoren.parttime.R.id.l_main);
      if (lMain == null) {
        break missingId;
      }

      // The remaining three lookups all use com.telnoren.lite.R.
      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(R.id.tv_old_price);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_vas_price;
      TextView tvVasPrice = rootView.findViewById(R.id.tv_vas_price);
      if (tvVasPrice == null) {
        break missingId;
      }

      id = R.id.tv_vas_unit;
      TextView tvVasUnit = rootView.findViewById(R.id.tv_vas_unit);
      if (tvVasUnit == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new ItemDemandMidVasTcBinding((RelativeLayout) rootView, ivBg, lMain, tvOldPrice,
          tvVasPrice, tvVasUnit);
    }
    // Builds the message from the full resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
