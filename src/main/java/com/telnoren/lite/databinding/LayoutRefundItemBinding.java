/*
 * Binds layout_refund_item, a LinearLayout root with text views, one image view and two
 * RelativeLayout containers, into one object with a typed field for each child. inflate resolves
 * the layout against an optional parent and then calls bind, which looks up each child once in
 * field order and passes them all to the private constructor. A missing child stops the lookups at
 * the first gap and raises a NullPointerException carrying that child's resource name, so a
 * constructed binding never holds a null field.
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

public final class LayoutRefundItemBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; unlike the children, it is not looked up but is the very view
   * that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refundOrderDetailView;

  @NonNull
  public final TextView refundOrderNameView;

  @NonNull
  public final TextView refundOrderPriceContentView;

  @NonNull
  public final TextView refundOrderPriceView;

  @NonNull
  public final TextView refundOrderStageView;

  @NonNull
  public final TextView refundOrderTimeView;

  @NonNull
  public final RelativeLayout refundOrderView;

  @NonNull
  public final TextView refundPriceContentView;

  @NonNull
  public final TextView refundPriceView;

  @NonNull
  public final ImageView refundShopImageView;

  @NonNull
  public final TextView refundShopNameView;

  @NonNull
  public final RelativeLayout refundShopRoot;

  @NonNull
  public final TextView refundStageView;

  @NonNull
  public final TextView refundTimeView;

  /**
   * Argument order must match the call in bind exactly, because most parameters share the TextView
   * type and a swap would still compile while binding the wrong views.
   */
  private LayoutRefundItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refundOrderDetailView, @NonNull TextView refundOrderNameView,
      @NonNull TextView refundOrderPriceContentView, @NonNull TextView refundOrderPriceView,
      @NonNull TextView refundOrderStageView, @NonNull TextView refundOrderTimeView,
      @NonNull RelativeLayout refundOrderView, @NonNull TextView refundPriceContentView,
      @NonNull TextView refundPriceView, @NonNull ImageView refundShopImageView,
      @NonNull TextView refundShopNameView, @NonNull RelativeLayout refundShopRoot,
      @NonNull TextView refundStageView, @NonNull TextView refundTimeView) {
    this.rootView = rootView;
    this.refundOrderDetailView = refundOrderDetailView;
    this.refundOrderNameView = refundOrderNameView;
    this.refundOrderPriceContentView = refundOrderPriceContentView;
    this.refundOrderPriceView = refundOrderPriceView;
    this.refundOrderStageView = refundOrderStageView;
    this.refundOrderTimeView = refundOrderTimeView;
    this.refundOrderView = refundOrderView;
    this.refundPriceContentView = refundPriceContentView;
    this.refundPriceView = refundPriceView;
    this.refundShopImageView = refundShopImageView;
    this.refundShopNameView = refundShopNameView;
    this.refundShopRoot = refundShopRoot;
    this.refundStageView = refundStageView;
    this.refundTimeView = refundTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the root element are not applied during inflation.
   */
  @NonNull
  public static LayoutRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params unless attachToParent is true, and in that case it must
   * be non-null for the addView call.
   */
  @NonNull
  public static LayoutRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated item itself rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.layout_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All IDs here come from the imported com.telnoren.lite.R. Lookups run in field order and stop
   * at the first null, so when several views are missing only the first is reported; for example,
   * refund_order_detail_view is named before refund_time_view.
   */
  @NonNull
  public static LayoutRefundItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID is still available after the break.
    int id;
    missingId: {
      id = R.id.refund_order_detail_view;
      TextView refundOrderDetailView = (TextView) rootView.findViewById(id);
      if (refundOrderDetailView == null) {
        break missingId;
      }

      id = R.id.refund_order_name_view;
      TextView refundOrderNameView = (TextView) rootView.findViewById(id);
      if (refundOrderNameView == null) {
        break missingId;
      }

      id = R.id.refund_order_price_content_view;
      TextView refundOrderPriceContentView = (TextView) rootView.findViewById(id);
      if (refundOrderPriceContentView == null) {
        break missingId;
      }

      id = R.id.refund_order_price_view;
      TextView refundOrderPriceView = (TextView) rootView.findViewById(id);
      if (refundOrderPriceView == null) {
        break missingId;
      }

      id = R.id.refund_order_stage_view;
      TextView refundOrderStageView = (TextView) rootView.findViewById(id);
      if (refundOrderStageView == null) {
        break missingId;
      }

      id = R.id.refund_order_time_view;
      TextView refundOrderTimeView = (TextView) rootView.findViewById(id);
      if (refundOrderTimeView == null) {
        break missingId;
      }

      // If a view with this ID is not a RelativeLayout, the cast throws ClassCastException, which
      // is not caught here and skips the missing-ID message.
      id = R.id.refund_order_view;
      RelativeLayout refundOrderView = (RelativeLayout) rootView.findViewById(id);
      if (refundOrderView == null) {
        break missingId;
      }

      id = R.id.refund_price_content_view;
      TextView refundPriceContentView = (TextView) rootView.findViewById(id);
      if (refundPriceContentView == null) {
        break missingId;
      }

      id = R.id.refund_price_view;
      TextView refundPriceView = (TextView) rootView.findViewById(id);
      if (refundPriceView == null) {
        break missingId;
      }

      id = R.id.refund_shop_image_view;
      ImageView refundShopImageView = (ImageView) rootView.findViewById(id);
      if (refundShopImageView == null) {
        break missingId;
      }

      id = R.id.refund_shop_name_view;
      TextView refundShopNameView = (TextView) rootView.findViewById(id);
      if (refundShopNameView == null) {
        break missingId;
      }

      id = R.id.refund_shop_root;
      RelativeLayout refundShopRoot = (RelativeLayout) rootView.findViewById(id);
      if (refundShopRoot == null) {
        break missingId;
      }

      id = R.id.refund_stage_view;
      TextView refundStageView = (TextView) rootView.findViewById(id);
      if (refundStageView == null) {
        break missingId;
      }

      id = R.id.refund_time_view;
      TextView refundTimeView = (TextView) rootView.findViewById(id);
      if (refundTimeView == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout waits until every child is found, so a wrong root
      // type shows up here rather than at the start.
      return new LayoutRefundItemBinding((LinearLayout) rootView, refundOrderDetailView,
          refundOrderNameView, refundOrderPriceContentView, refundOrderPriceView,
          refundOrderStageView, refundOrderTimeView, refundOrderView, refundPriceContentView,
          refundPriceView, refundShopImageView, refundShopNameView, refundShopRoot, refundStageView,
          refundTimeView);
    }
    // Turns the stored integer ID into a readable resource name for the message, using the
    // Resources of rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps any binding that is returned free of null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
