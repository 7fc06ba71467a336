/*
 * Binds item_discount_coupon, giving typed access to a QMUIRoundButton, a LinearLayout price
 * container, a spacer View and six TextViews under a LinearLayout root. inflate produces the tree
 * and passes it to bind, which looks up nine ids in a fixed order and stops at the first absent
 * one. On success bind returns one binding holding all nine views; on failure it throws
 * NullPointerException naming that id. Callers reach the views only through the public final
 * fields.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIRoundButton from the QMUI library, so the layout element with bt_receive must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final QMUIRoundButton btReceive;

  @NonNull
  public final LinearLayout llPriceContainer;

  /**
   * Held as a plain View because bind does not cast it, so any view type in the layout satisfies
   * this field.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFuhao;

  @NonNull
  public final TextView tvPriceZekou;

  private ItemDiscountCouponBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btReceive, @NonNull LinearLayout llPriceContainer,
      @NonNull View topSpace, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvPrice, @NonNull TextView tvPriceFuhao,
      @NonNull TextView tvPriceZekou) {
    this.rootView = rootView;
    this.btReceive = btReceive;
    this.llPriceContainer = llPriceContainer;
    this.topSpace = topSpace;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvPrice = tvPrice;
    this.tvPriceFuhao = tvPriceFuhao;
    this.tvPriceZekou = tvPriceZekou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets parent supply layout params; attaching is
    // left to the check that follows.
    View root = inflater.inflate(R.layout.item_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups mix ids from com.telnoren.lite.R and com.telnoren.parttime.R. id keeps the latest one, so the
    // error names the first missing view in this order.
    missingId: {
      id = R.id.bt_receive;
      // The cast runs before the null check. In Java a null result passes a cast, so the check
      // after it still catches a missing view rather than raising ClassCastException.
      QMUIRoundButton btReceive = (QMUIRoundButton) rootView.findViewById(id);
      if (btReceive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llPriceContainer;
      LinearLayout llPriceContainer = (LinearLayout) rootView.findViewById(id);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.topSpace;
      // No cast here, matching the View type of the field.
      View topSpace = rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = (TextView) rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_label2;
      TextView tvLabel2 = (TextView) rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_label3;
      TextView tvLabel3 = (TextView) rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_fuhao;
      TextView tvPriceFuhao = (TextView) rootView.findViewById(id);
      if (tvPriceFuhao == null) {
        break missingId;
      }

      id = R.id.tv_price_zekou;
      TextView tvPriceZekou = (TextView) rootView.findViewById(id);
      if (tvPriceZekou == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. The root cast to LinearLayout
      // can still throw if the layout's top element is another type.
      return new ItemDiscountCouponBinding((LinearLayout) rootView, btReceive, llPriceContainer,
          topSpace, tvLabel1, tvLabel2, tvLabel3, tvPrice, tvPriceFuhao, tvPriceZekou);
    }
    // For example, if only tv_label2 is absent, id still holds
    // com.telnoren.parttime.R.id.tv_label2, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
