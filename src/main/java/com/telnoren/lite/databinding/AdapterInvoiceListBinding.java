/*
 * Binds the adapter_invoice_list layout: its RelativeLayout root, three TextViews and one
 * LinearLayout, each found by id. The inflate overloads create the layout and pass its root to
 * bind. bind looks up the children in order and either builds the binding with all four views or
 * throws a NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class AdapterInvoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterInvoiceListItemPrice;

  @NonNull
  public final TextView adapterInvoiceListItemStatus;

  @NonNull
  public final TextView adapterInvoiceListItemTitle;

  /**
   * This is the only child not typed as TextView; bind assigns it as a LinearLayout, so a view of
   * another class under this id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout adapterInvoiceListItemTypeContainer;

  private AdapterInvoiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterInvoiceListItemPrice, @NonNull TextView adapterInvoiceListItemStatus,
      @NonNull TextView adapterInvoiceListItemTitle,
      @NonNull LinearLayout adapterInvoiceListItemTypeContainer) {
    this.rootView = rootView;
    this.adapterInvoiceListItemPrice = adapterInvoiceListItemPrice;
    this.adapterInvoiceListItemStatus = adapterInvoiceListItemStatus;
    this.adapterInvoiceListItemTitle = adapterInvoiceListItemTitle;
    this.adapterInvoiceListItemTypeContainer = adapterInvoiceListItemTypeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false. The root is attached
    // through addView only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks to the throw with id left at the id searched last. For example, a
    // layout missing only the status view fails with id equal to
    // R.id.adapter_invoice_list_item_status, after the price lookup has succeeded.
    missingId: {
      id = R.id.adapter_invoice_list_item_price;
      TextView adapterInvoiceListItemPrice = rootView.findViewById(id);
      if (adapterInvoiceListItemPrice == null) {
        break missingId;
      }

      id = R.id.adapter_invoice_list_item_status;
      TextView adapterInvoiceListItemStatus = rootView.findViewById(id);
      if (adapterInvoiceListItemStatus == null) {
        break missingId;
      }

      id = R.id.adapter_invoice_list_item_title;
      TextView adapterInvoiceListItemTitle = rootView.findViewById(id);
      if (adapterInvoiceListItemTitle == null) {
        break missingId;
      }

      id = R.id.adapter_invoice_list_item_type_container;
      LinearLayout adapterInvoiceListItemTypeContainer = rootView.findViewById(id);
      if (adapterInvoiceListItemTypeContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new AdapterInvoiceListBinding((RelativeLayout) rootView, adapterInvoiceListItemPrice,
          adapterInvoiceListItemStatus, adapterInvoiceListItemTitle,
          adapterInvoiceListItemTypeContainer);
    }
    // The resource name is looked up only on failure, to turn the numeric id into readable text
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
