/*
 * Wraps the to-be-evaluated item layout. It inflates the layout or takes an existing root, finds
 * ten child views by id under a linear layout root, and exposes them as final public fields. Both
 * inflate overloads go through bind, which checks the views in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a constructed binding always holds
 * ten non-null views. The object holds no other state.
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

public final class LayoutTobeEvaluateItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, and the ten child
   * fields are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluateOrder;

  @NonNull
  public final TextView evaluateOrderDetail;

  @NonNull
  public final TextView evaluateOrderNameView;

  @NonNull
  public final TextView evaluateOrderPriceContentView;

  @NonNull
  public final TextView evaluateOrderPriceView;

  @NonNull
  public final TextView evaluateOrderTimeView;

  @NonNull
  public final RelativeLayout evaluateOrderView;

  @NonNull
  public final ImageView evaluateShopImageView;

  @NonNull
  public final TextView evaluateShopNameView;

  @NonNull
  public final RelativeLayout evaluateShopRoot;

  /**
   * Private: only bind constructs, and only after every argument has been checked non-null.
   */
  private LayoutTobeEvaluateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluateOrder, @NonNull TextView evaluateOrderDetail,
      @NonNull TextView evaluateOrderNameView, @NonNull TextView evaluateOrderPriceContentView,
      @NonNull TextView evaluateOrderPriceView, @NonNull TextView evaluateOrderTimeView,
      @NonNull RelativeLayout evaluateOrderView, @NonNull ImageView evaluateShopImageView,
      @NonNull TextView evaluateShopNameView, @NonNull RelativeLayout evaluateShopRoot) {
    this.rootView = rootView;
    this.evaluateOrder = evaluateOrder;
    this.evaluateOrderDetail = evaluateOrderDetail;
    this.evaluateOrderNameView = evaluateOrderNameView;
    this.evaluateOrderPriceContentView = evaluateOrderPriceContentView;
    this.evaluateOrderPriceView = evaluateOrderPriceView;
    this.evaluateOrderTimeView = evaluateOrderTimeView;
    this.evaluateOrderView = evaluateOrderView;
    this.evaluateShopImageView = evaluateShopImageView;
    this.evaluateShopNameView = evaluateShopNameView;
    this.evaluateShopRoot = evaluateShopRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutTobeEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTobeEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, which bind needs. A
    // parent is still used for layout parameters, and attaching is done afterwards with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tobe_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTobeEvaluateItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left untouched on a break, so the error path below reports
    // the view that failed. Lookups run in the order written, so with both evaluate_order_detail
    // and evaluate_shop_root missing, only evaluate_order_detail is named.
    missingId: {
      id = R.id.evaluate_order;
      TextView evaluateOrder = rootView.findViewById(id);
      if (evaluateOrder == null) {
        break missingId;
      }

      id = R.id.evaluate_order_detail;
      TextView evaluateOrderDetail = rootView.findViewById(id);
      if (evaluateOrderDetail == null) {
        break missingId;
      }

      id = R.id.evaluate_order_name_view;
      TextView evaluateOrderNameView = rootView.findViewById(id);
      if (evaluateOrderNameView == null) {
        break missingId;
      }

      id = R.id.evaluate_order_price_content_view;
      TextView evaluateOrderPriceContentView = rootView.findViewById(id);
      if (evaluateOrderPriceContentView == null) {
        break missingId;
      }

      id = R.id.evaluate_order_price_view;
      TextView evaluateOrderPriceView = rootView.findViewById(id);
      if (evaluateOrderPriceView == null) {
        break missingId;
      }

      id = R.id.evaluate_order_time_view;
      TextView evaluateOrderTimeView = rootView.findViewById(id);
      if (evaluateOrderTimeView == null) {
        break missingId;
      }

      id = R.id.evaluate_order_view;
      RelativeLayout evaluateOrderView = rootView.findViewById(id);
      if (evaluateOrderView == null) {
        break missingId;
      }

      id = R.id.evaluate_shop_image_view;
      ImageView evaluateShopImageView = rootView.findViewById(id);
      if (evaluateShopImageView == null) {
        break missingId;
      }

      id = R.id.evaluate_shop_name_view;
      TextView evaluateShopNameView = rootView.findViewById(id);
      if (evaluateShopNameView == null) {
        break missingId;
      }

      id = R.id.evaluate_shop_root;
      RelativeLayout evaluateShopRoot = rootView.findViewById(id);
      if (evaluateShopRoot == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new LayoutTobeEvaluateItemBinding((LinearLayout) rootView, evaluateOrder,
          evaluateOrderDetail, evaluateOrderNameView, evaluateOrderPriceContentView,
          evaluateOrderPriceView, evaluateOrderTimeView, evaluateOrderView, evaluateShopImageView,
          evaluateShopNameView, evaluateShopRoot);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
