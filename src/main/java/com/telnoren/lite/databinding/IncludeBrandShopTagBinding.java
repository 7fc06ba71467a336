/*
 * Wraps include_brand_shop_tag, a LinearLayout row of five QMUIRoundButton tags, with the row
 * itself exposed both as getRoot and as shopTagLay. bind looks up the five buttons in a fixed
 * order and builds the binding only when all are present; the inflate methods inflate the layout
 * and delegate to bind. Some ids come from this package's R class and some from the parttime
 * package's R class, and findViewById compares only their int values.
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

public final class IncludeBrandShopTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton brandShopLay;

  @NonNull
  public final QMUIRoundButton promissView;

  @NonNull
  public final LinearLayout shopTagLay;

  @NonNull
  public final QMUIRoundButton shopType;

  @NonNull
  public final QMUIRoundButton tvAbilityLevel;

  @NonNull
  public final QMUIRoundButton tvOldShop;

  private IncludeBrandShopTagBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton brandShopLay, @NonNull QMUIRoundButton promissView,
      @NonNull LinearLayout shopTagLay, @NonNull QMUIRoundButton shopType,
      @NonNull QMUIRoundButton tvAbilityLevel, @NonNull QMUIRoundButton tvOldShop) {
    this.rootView = rootView;
    this.brandShopLay = brandShopLay;
    this.promissView = promissView;
    this.shopTagLay = shopTagLay;
    this.shopType = shopType;
    this.tvAbilityLevel = tvAbilityLevel;
    this.tvOldShop = tvOldShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBrandShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBrandShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_brand_shop_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBrandShopTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup: if shop_type is absent, id holds the parttime
    // R.id.shop_type and the message names it.
    missingId: {
      id = R.id.brand_shop_lay;
      // The generic lookup casts to QMUIRoundButton, so a view with this id of another type throws
      // ClassCastException instead of breaking.
      QMUIRoundButton brandShopLay = rootView.findViewById(id);
      if (brandShopLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.promiss_view;
      QMUIRoundButton promissView = rootView.findViewById(id);
      if (promissView == null) {
        break missingId;
      }

      // The tag row is the root itself, so it is cast rather than looked up, and id is not
      // changed; the next lookup sets id before any break can read it.
      LinearLayout shopTagLay = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.shop_type;
      QMUIRoundButton shopType = rootView.findViewById(id);
      if (shopType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ability_level;
      QMUIRoundButton tvAbilityLevel = rootView.findViewById(id);
      if (tvAbilityLevel == null) {
        break missingId;
      }

      id = R.id.tv_old_shop;
      QMUIRoundButton tvOldShop = rootView.findViewById(id);
      if (tvOldShop == null) {
        break missingId;
      }

      // rootView and shopTagLay are passed as the same object, already cast above.
      return new IncludeBrandShopTagBinding((LinearLayout) rootView, brandShopLay, promissView,
          shopTagLay, shopType, tvAbilityLevel, tvOldShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
