/*
 * Binds the view_invoice_select layout, a LinearLayout root with four TextViews, to typed fields.
 * inflate inflates the layout unattached, adds it to the parent when asked and passes the root to
 * bind. bind finds the four text views by id in declaration order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find. All ids here come from the
 * app's own R class.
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

import com.telnoren.lite.R;

public final class ViewInvoiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceSelectName;

  @NonNull
  public final TextView invoiceSelectPrice;

  @NonNull
  public final TextView invoiceSelectType;

  @NonNull
  public final TextView tvInvoiceType;

  private ViewInvoiceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView invoiceSelectName, @NonNull TextView invoiceSelectPrice,
      @NonNull TextView invoiceSelectType, @NonNull TextView tvInvoiceType) {
    // The constructor only stores references; all checks happen in bind before it is called.
    this.rootView = rootView;
    this.invoiceSelectName = invoiceSelectName;
    this.invoiceSelectPrice = invoiceSelectPrice;
    this.invoiceSelectType = invoiceSelectType;
    this.tvInvoiceType = tvInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_invoice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInvoiceSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves the failing id in place for the
      // message.
      id = R.id.invoice_select_name;
      TextView invoiceSelectName = rootView.findViewById(id);
      if (invoiceSelectName == null) {
        break missingId;
      }

      id = R.id.invoice_select_price;
      TextView invoiceSelectPrice = rootView.findViewById(id);
      if (invoiceSelectPrice == null) {
        break missingId;
      }

      id = R.id.invoice_select_type;
      TextView invoiceSelectType = rootView.findViewById(id);
      if (invoiceSelectType == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast can still throw
      // ClassCastException.
      return new ViewInvoiceSelectBinding((LinearLayout) rootView, invoiceSelectName,
          invoiceSelectPrice, invoiceSelectType, tvInvoiceType);
    }
    // Builds the message from the resource name of the id that failed, e.g. tv_invoice_type when
    // the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
