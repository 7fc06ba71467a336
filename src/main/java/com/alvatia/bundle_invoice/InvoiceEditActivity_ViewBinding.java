/*
 * Fills InvoiceEditActivity's annotated view fields from a root view and wires the next button to
 * the activity's onClick. unbind clears all of it. The one-argument constructor looks views up in
 * the window's decor view, so it must run after setContentView.
 */
package com.alvatia.bundle_invoice;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;
import com.alvatia.bundle_invoice.views.InvoiceDetailInfoEditView;

public class InvoiceEditActivity_ViewBinding implements Unbinder {
  private InvoiceEditActivity target;

  private View invoiceEditNextView;

  public InvoiceEditActivity_ViewBinding(InvoiceEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceEditActivity_ViewBinding(final InvoiceEditActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.invoiceEditScroll = Utils.findRequiredViewAsType(source, R.id.invoice_edit_scroll, "field 'invoiceEditScroll'", ScrollView.class);
    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.invoice_edit_next, "field 'invoiceEditNext' and method 'onClick'");
    target.invoiceEditNext = Utils.castView(view, R.id.invoice_edit_next, "field 'invoiceEditNext'", TextView.class);
    // The button is kept here so unbind can detach its listener.
    invoiceEditNextView = view;
    // A debouncing listener suppresses rapid repeated clicks, so one burst of taps gives at most
    // one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invoiceDetailEditView = Utils.findRequiredViewAsType(source, R.id.invoice_detail_edit_view, "field 'invoiceDetailEditView'", InvoiceDetailInfoEditView.class);
  }

  @Override
  public void unbind() {
    InvoiceEditActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.invoiceEditScroll = null;
    target.invoiceEditNext = null;
    target.invoiceDetailEditView = null;

    // Removing the listener drops its reference to the activity held by the button.
    invoiceEditNextView.setOnClickListener(null);
    invoiceEditNextView = null;
  }
}
