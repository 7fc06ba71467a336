/*
 * Binds the five TextViews of layout_balance_item to fields, with a QMUIRoundLinearLayout from the
 * QMUI library as the root. inflate builds the tree without attaching it, adds it to parent only
 * when asked, and passes the root to bind. bind looks up tv_balance, tv_order, tv_pay, tv_time and
 * tv_title in that order and throws a NullPointerException naming the first absent ID; otherwise
 * it constructs the binding. Binding also fails if the root is not a QMUIRoundLinearLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutBalanceItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutBalanceItemBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvOrder, @NonNull TextView tvPay,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvOrder = tvOrder;
    this.tvPay = tvPay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the specific QMUIRoundLinearLayout type, so callers can use its own methods without a
   * cast.
   */
  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the item's own root is returned. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error after the block names the first missing view.
    int id;
    missingId: {
      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        break missingId;
      }

      // These IDs are spread across this package's R, com.telnoren.parttime.R and com.telnoren.base.R. Each
      // must match the ID the layout actually assigns.
      id = com.telnoren.parttime.R.id.tv_order;
      TextView tvOrder = rootView.findViewById(com.telnoren.parttime.R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pay;
      TextView tvPay = rootView.findViewById(com.telnoren.parttime.R.id.tv_pay);
      if (tvPay == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a QMUIRoundLinearLayout or a subclass.
      // Otherwise a ClassCastException is thrown after all five lookups have succeeded.
      return new LayoutBalanceItemBinding((QMUIRoundLinearLayout) rootView, tvBalance, tvOrder,
          tvPay, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
