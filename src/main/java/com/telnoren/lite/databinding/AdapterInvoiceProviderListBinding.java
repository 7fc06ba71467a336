/*
 * Binds the adapter_invoice_provider_list layout: a RelativeLayout root and four TextViews found
 * by id. Either inflate overload produces the tree and passes it to bind, which resolves the
 * children in a fixed order. bind throws a NullPointerException naming the first id that has no
 * view, so a returned binding always has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class AdapterInvoiceProviderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterInvoiceProviderListPrice;

  @NonNull
  public final TextView adapterInvoiceProviderListPriceSymbol;

  @NonNull
  public final TextView adapterInvoiceProviderListStatus;

  @NonNull
  public final TextView adapterInvoiceProviderListTitle;

  /**
   * All four child parameters are TextViews, so their order must match the call in bind exactly;
   * swapping two would compile and silently bind fields to the wrong views.
   */
  private AdapterInvoiceProviderListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterInvoiceProviderListPrice,
      @NonNull TextView adapterInvoiceProviderListPriceSymbol,
      @NonNull TextView adapterInvoiceProviderListStatus,
      @NonNull TextView adapterInvoiceProviderListTitle) {
    this.rootView = rootView;
    this.adapterInvoiceProviderListPrice = adapterInvoiceProviderListPrice;
    this.adapterInvoiceProviderListPriceSymbol = adapterInvoiceProviderListPriceSymbol;
    this.adapterInvoiceProviderListStatus = adapterInvoiceProviderListStatus;
    this.adapterInvoiceProviderListTitle = adapterInvoiceProviderListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceProviderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceProviderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_invoice_provider_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceProviderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If the price and price symbol views are found but the status view is not, the break leaves
    // id at R.id.adapter_invoice_provider_list_status, and the exception names that resource.
    missingId: {
      id = R.id.adapter_invoice_provider_list_price;
      TextView adapterInvoiceProviderListPrice = rootView.findViewById(id);
      if (adapterInvoiceProviderListPrice == null) {
        break missingId;
      }

      id = R.id.adapter_invoice_provider_list_price_symbol;
      TextView adapterInvoiceProviderListPriceSymbol = rootView.findViewById(id);
      if (adapterInvoiceProviderListPriceSymbol == null) {
        break missingId;
      }

      id = R.id.adapter_invoice_provider_list_status;
      TextView adapterInvoiceProviderListStatus = rootView.findViewById(id);
      if (adapterInvoiceProviderListStatus == null) {
        break missingId;
      }

      id = R.id.adapter_invoice_provider_list_title;
      TextView adapterInvoiceProviderListTitle = rootView.findViewById(id);
      if (adapterInvoiceProviderListTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root class throws
      // ClassCastException here, even after all four children were found.
      return new AdapterInvoiceProviderListBinding((RelativeLayout) rootView,
          adapterInvoiceProviderListPrice, adapterInvoiceProviderListPriceSymbol,
          adapterInvoiceProviderListStatus, adapterInvoiceProviderListTitle);
    }
    // This runs only on failure, turning the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
