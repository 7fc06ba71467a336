/*
 * Holds typed references to the views of the activity_invoice_edit layout, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree from that layout and hand
 * it to bind; the one-argument form passes no parent and no attach. bind looks up five required
 * children by id in a fixed order and passes them, with the root cast to LinearLayout, to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming that
 * id, so a binding exists only when every view was found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_invoice.views.InvoiceDetailInfoEditView;

public final class ActivityInvoiceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InvoiceDetailInfoEditView invoiceDetailEditView;

  @NonNull
  public final TextView invoiceEditNext;

  @NonNull
  public final ScrollView invoiceEditScroll;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarCustomTitle;

  private ActivityInvoiceEditBinding(@NonNull LinearLayout rootView,
      @NonNull InvoiceDetailInfoEditView invoiceDetailEditView, @NonNull TextView invoiceEditNext,
      @NonNull ScrollView invoiceEditScroll, @NonNull Toolbar toolBar,
      @NonNull TextView toolBarCustomTitle) {
    this.rootView = rootView;
    this.invoiceDetailEditView = invoiceDetailEditView;
    this.invoiceEditNext = invoiceEditNext;
    this.invoiceEditScroll = invoiceEditScroll;
    this.toolBar = toolBar;
    this.toolBarCustomTitle = toolBarCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, while a non-null
    // parent still supplies the layout params. With attachToParent true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_invoice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceEditBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is an early exit: a failed lookup breaks out while id still holds the id
    // that failed, which the code after the block turns into its resource name.
    missingId: {
      id = R.id.invoice_detail_edit_view;
      InvoiceDetailInfoEditView invoiceDetailEditView = rootView.findViewById(id);
      if (invoiceDetailEditView == null) {
        break missingId;
      }

      id = R.id.invoice_edit_next;
      TextView invoiceEditNext = rootView.findViewById(id);
      if (invoiceEditNext == null) {
        break missingId;
      }

      id = R.id.invoice_edit_scroll;
      ScrollView invoiceEditScroll = rootView.findViewById(id);
      if (invoiceEditScroll == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_custom_title;
      TextView toolBarCustomTitle = rootView.findViewById(id);
      if (toolBarCustomTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even with every child present.
      return new ActivityInvoiceEditBinding((LinearLayout) rootView, invoiceDetailEditView,
          invoiceEditNext, invoiceEditScroll, toolBar, toolBarCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
