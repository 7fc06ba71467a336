/*
 * Gives typed access to the four views of layout_invoice_info_detail_relative_order under a
 * RelativeLayout root: an arrow image and hint, number and title texts. The inflate overloads
 * build the tree and call bind. bind finds the children in field order, stops at the first missing
 * one, and otherwise returns a binding whose final fields hold them.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutInvoiceInfoDetailRelativeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityInvoiceInfoDetailArrow;

  @NonNull
  public final TextView activityInvoiceInfoDetailRelativeOrderHint;

  @NonNull
  public final TextView activityInvoiceInfoDetailRelativeOrderNumber;

  @NonNull
  public final TextView activityInvoiceInfoDetailRelativeOrderTitle;

  private LayoutInvoiceInfoDetailRelativeOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityInvoiceInfoDetailArrow,
      @NonNull TextView activityInvoiceInfoDetailRelativeOrderHint,
      @NonNull TextView activityInvoiceInfoDetailRelativeOrderNumber,
      @NonNull TextView activityInvoiceInfoDetailRelativeOrderTitle) {
    this.rootView = rootView;
    this.activityInvoiceInfoDetailArrow = activityInvoiceInfoDetailArrow;
    this.activityInvoiceInfoDetailRelativeOrderHint = activityInvoiceInfoDetailRelativeOrderHint;
    this.activityInvoiceInfoDetailRelativeOrderNumber = activityInvoiceInfoDetailRelativeOrderNumber;
    this.activityInvoiceInfoDetailRelativeOrderTitle = activityInvoiceInfoDetailRelativeOrderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceInfoDetailRelativeOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until something
    // adds getRoot to a view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceInfoDetailRelativeOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below instead. When the flag
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_invoice_info_detail_relative_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceInfoDetailRelativeOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so when a break leaves this block, id names the view that was
    // not found. For example, a missing relative_order_number view skips the title lookup and is
    // the one reported.
    missingId: {
      id = R.id.activity_invoice_info_detail_arrow;
      ImageView activityInvoiceInfoDetailArrow = rootView.findViewById(id);
      if (activityInvoiceInfoDetailArrow == null) {
        break missingId;
      }

      id = R.id.activity_invoice_info_detail_relative_order_hint;
      TextView activityInvoiceInfoDetailRelativeOrderHint = rootView.findViewById(id);
      if (activityInvoiceInfoDetailRelativeOrderHint == null) {
        break missingId;
      }

      id = R.id.activity_invoice_info_detail_relative_order_number;
      TextView activityInvoiceInfoDetailRelativeOrderNumber = rootView.findViewById(id);
      if (activityInvoiceInfoDetailRelativeOrderNumber == null) {
        break missingId;
      }

      id = R.id.activity_invoice_info_detail_relative_order_title;
      TextView activityInvoiceInfoDetailRelativeOrderTitle = rootView.findViewById(id);
      if (activityInvoiceInfoDetailRelativeOrderTitle == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutInvoiceInfoDetailRelativeOrderBinding((RelativeLayout) rootView,
          activityInvoiceInfoDetailArrow, activityInvoiceInfoDetailRelativeOrderHint,
          activityInvoiceInfoDetailRelativeOrderNumber, activityInvoiceInfoDetailRelativeOrderTitle);
    }
    // A break out of the labeled block is the only way to reach this line. getResourceName turns
    // the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
