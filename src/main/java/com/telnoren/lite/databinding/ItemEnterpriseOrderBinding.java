/*
 * Binds the item_enterprise_order layout, whose root is a RelativeLayout, to typed fields for its
 * check box and five text views. inflate creates the tree from that layout and passes the root to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up the six children
 * in a fixed order and stops at the first absent one, so an instance exists only when all six were
 * found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemEnterpriseOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOp;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemEnterpriseOrderBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOp,
      @NonNull TextView tvOrderId, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbOp = cbOp;
    this.tvOrderId = tvOrderId;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: with false it returns the layout's own root, which
    // bind expects, and parent.addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_enterprise_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseOrderBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Ids here come from three R classes: com.telnoren.parttime, this package and com.telnoren.base.
      // Lookup is by integer value, so each must resolve to the id used in the layout.
      id = com.telnoren.parttime.R.id.cb_op;
      CheckBox cbOp = rootView.findViewById(com.telnoren.parttime.R.id.cb_op);
      if (cbOp == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = rootView.findViewById(R.id.tv_orderId);
      if (tvOrderId == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pay;
      TextView tvPay = rootView.findViewById(com.telnoren.parttime.R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.telnoren.parttime.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_state;
      TextView tvState = rootView.findViewById(com.telnoren.parttime.R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ItemEnterpriseOrderBinding((RelativeLayout) rootView, cbOp, tvOrderId, tvPay,
          tvPrice, tvState, tvTitle);
    }
    // The message uses the resource name of the recorded id; for example, a name ending in
    // id/tv_state when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
