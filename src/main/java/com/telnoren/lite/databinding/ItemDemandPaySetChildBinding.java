/*
 * Binds the item_demand_pay_set_child layout: a LinearLayout root, also exposed as rlRoot, and
 * eleven child views, among them the DashedLineView dlv. inflate builds the tree and passes it to
 * bind. bind resolves ids one at a time, mixing this module's R with com.telnoren.parttime.R, and
 * builds the holder only once every lookup has succeeded. The first id that cannot be found is
 * named in the exception, and no holder is returned.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.DashedLineView;

public final class ItemDemandPaySetChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashedLineView dlv;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * Typed as plain View, so the layout may use any widget for line_space and no cast can fail for
   * it.
   */
  @NonNull
  public final View lineSpace;

  /**
   * Typed RelativeLayout, so the cast in bind requires the view with ll_content_container to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llContentContainer;

  @NonNull
  public final LinearLayout llPriceContainer;

  /**
   * The same object as rootView and getRoot(). It is not looked up by id.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final QMUIRoundRelativeLayout rlTip;

  @NonNull
  public final TextView tvPaySetDescript;

  @NonNull
  public final TextView tvPaySetMoney;

  @NonNull
  public final TextView tvPaySetName;

  @NonNull
  public final TextView tvPaySetUnit;

  @NonNull
  public final TextView tvTip;

  private ItemDemandPaySetChildBinding(@NonNull LinearLayout rootView, @NonNull DashedLineView dlv,
      @NonNull ImageView ivTopIcon, @NonNull View lineSpace,
      @NonNull RelativeLayout llContentContainer, @NonNull LinearLayout llPriceContainer,
      @NonNull LinearLayout rlRoot, @NonNull QMUIRoundRelativeLayout rlTip,
      @NonNull TextView tvPaySetDescript, @NonNull TextView tvPaySetMoney,
      @NonNull TextView tvPaySetName, @NonNull TextView tvPaySetUnit, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.dlv = dlv;
    this.ivTopIcon = ivTopIcon;
    this.lineSpace = lineSpace;
    this.llContentContainer = llContentContainer;
    this.llPriceContainer = llPriceContainer;
    this.rlRoot = rlRoot;
    this.rlTip = rlTip;
    this.tvPaySetDescript = tvPaySetDescript;
    this.tvPaySetMoney = tvPaySetMoney;
    this.tvPaySetName = tvPaySetName;
    this.tvPaySetUnit = tvPaySetUnit;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandPaySetChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandPaySetChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand only on request. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_demand_pay_set_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandPaySetChildBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is reassigned before each lookup so the failing id survives the break. For example, a
    // layout without ll_price_container gets past four lookups, stops at the fifth and reports
    // that id.
    missingId: {
      id = R.id.dlv;
      DashedLineView dlv = (DashedLineView) rootView.findViewById(id);
      if (dlv == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = (ImageView) rootView.findViewById(id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.line_space;
      // No cast here, so a view of any type with this id is accepted.
      View lineSpace = rootView.findViewById(id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_content_container;
      RelativeLayout llContentContainer = (RelativeLayout) rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_price_container;
      LinearLayout llPriceContainer = (LinearLayout) rootView.findViewById(id);
      if (llPriceContainer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. It throws
      // ClassCastException only if the root is not a LinearLayout, and only after the five earlier
      // lookups have succeeded.
      LinearLayout rlRoot = (LinearLayout) rootView;

      // rlTip, tvPaySetDescript and tvTip use ids from com.telnoren.parttime.R. The other lookups use
      // this module's R.
      id = com.telnoren.parttime.R.id.rlTip;
      QMUIRoundRelativeLayout rlTip = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPaySetDescript;
      TextView tvPaySetDescript = (TextView) rootView.findViewById(id);
      if (tvPaySetDescript == null) {
        break missingId;
      }

      id = R.id.tvPaySetMoney;
      TextView tvPaySetMoney = (TextView) rootView.findViewById(id);
      if (tvPaySetMoney == null) {
        break missingId;
      }

      id = R.id.tvPaySetName;
      TextView tvPaySetName = (TextView) rootView.findViewById(id);
      if (tvPaySetName == null) {
        break missingId;
      }

      id = R.id.tvPaySetUnit;
      TextView tvPaySetUnit = (TextView) rootView.findViewById(id);
      if (tvPaySetUnit == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again here. Both casts give the same object, so rlRoot ==
      // getRoot().
      return new ItemDemandPaySetChildBinding((LinearLayout) rootView, dlv, ivTopIcon, lineSpace,
          llContentContainer, llPriceContainer, rlRoot, rlTip, tvPaySetDescript, tvPaySetMoney,
          tvPaySetName, tvPaySetUnit, tvTip);
    }
    // Names the id held by the last lookup attempted, which is the first one in source order that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
