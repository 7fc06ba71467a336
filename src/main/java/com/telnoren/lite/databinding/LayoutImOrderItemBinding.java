/*
 * Binds the views of layout_im_order_item, whose root is a QMUIRoundRelativeLayout. inflate builds
 * the tree and passes its root to bind, which finds each of nine child views by ID and hands them
 * to the private constructor. If any lookup returns null, bind throws with the resource name of
 * the first missing view in field order, so every field of a returned binding is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class LayoutImOrderItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderCategory;

  @NonNull
  public final QMUIRadiusImageView2 orderImg;

  @NonNull
  public final TextView orderMerchant;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  private LayoutImOrderItemBinding(@NonNull QMUIRoundRelativeLayout rootView, @NonNull View line,
      @NonNull TextView orderCategory, @NonNull QMUIRadiusImageView2 orderImg,
      @NonNull TextView orderMerchant, @NonNull TextView orderName, @NonNull TextView orderNumber,
      @NonNull TextView orderPrice, @NonNull TextView orderStatus, @NonNull TextView orderTime) {
    this.rootView = rootView;
    this.line = line;
    this.orderCategory = orderCategory;
    this.orderImg = orderImg;
    this.orderMerchant = orderMerchant;
    this.orderName = orderName;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height attributes have no
    // container to take effect in until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params for the root;
    // attaching happens by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_im_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImOrderItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds that view's ID for the message
    // below.
    int id;
    missingId: {
      // line comes from com.telnoren.base.R and order_status from com.telnoren.parttime.R. The other IDs use
      // this module's R, and the layout must use the same constants.
      id = com.telnoren.base.R.id.line;
      // findViewById also matches the root itself and returns the first view in the tree with this
      // ID, so if two views share an ID, the first one found is bound.
      View line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_category;
      TextView orderCategory = rootView.findViewById(R.id.order_category);
      if (orderCategory == null) {
        break missingId;
      }

      id = R.id.order_img;
      QMUIRadiusImageView2 orderImg = rootView.findViewById(R.id.order_img);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_merchant;
      TextView orderMerchant = rootView.findViewById(R.id.order_merchant);
      if (orderMerchant == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = rootView.findViewById(R.id.order_name);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(R.id.order_number);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(R.id.order_price);
      if (orderPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.order_status;
      TextView orderStatus = rootView.findViewById(com.telnoren.parttime.R.id.order_status);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(R.id.order_time);
      if (orderTime == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast throws ClassCastException when the root
      // is not a QMUIRoundRelativeLayout.
      return new LayoutImOrderItemBinding((QMUIRoundRelativeLayout) rootView, line, orderCategory,
          orderImg, orderMerchant, orderName, orderNumber, orderPrice, orderStatus, orderTime);
    }
    // Converts the failing int ID into its package:type/entry resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
