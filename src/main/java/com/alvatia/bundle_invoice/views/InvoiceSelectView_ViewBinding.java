/*
 * Binds InvoiceSelectView's four TextView fields to the views with matching ids under the source
 * view, and sets them back to null on unbind.
 */
package com.alvatia.bundle_invoice.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class InvoiceSelectView_ViewBinding implements Unbinder {
  private InvoiceSelectView target;

  public InvoiceSelectView_ViewBinding(InvoiceSelectView target) {
    // Uses the target as its own view source.
    this(target, target);
  }

  public InvoiceSelectView_ViewBinding(InvoiceSelectView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so the layout must
    // contain all four.
    target.invoiceSelectName = Utils.findRequiredViewAsType(source, R.id.invoice_select_name, "field 'invoiceSelectName'", TextView.class);
    target.invoiceSelectPrice = Utils.findRequiredViewAsType(source, R.id.invoice_select_price, "field 'invoiceSelectPrice'", TextView.class);
    target.invoiceSelectType = Utils.findRequiredViewAsType(source, R.id.invoice_select_type, "field 'invoiceSelectType'", TextView.class);
    target.tvInvoiceType = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceSelectView target = this.target;
    // A second unbind throws, because the first one clears target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.invoiceSelectName = null;
    target.invoiceSelectPrice = null;
    target.invoiceSelectType = null;
    target.tvInvoiceType = null;
  }
}
