/*
 * Binds the dialog_abandon_invoice layout, a LinearLayout root holding a title, a message and two
 * Buttons. inflate creates the view tree and delegates to bind. bind resolves the four children by
 * id in a fixed order and either returns a complete binding or throws a NullPointerException
 * naming the first id it failed to find. No field of a returned binding is null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogAbandonInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogAbandonInvoiceCancelBtn;

  @NonNull
  public final TextView dialogAbandonInvoiceMessage;

  @NonNull
  public final Button dialogAbandonInvoiceSureBtn;

  @NonNull
  public final TextView dialogAbandonInvoiceTitle;

  /**
   * Private, so bindings come only from bind, after every lookup has passed.
   */
  private DialogAbandonInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogAbandonInvoiceCancelBtn, @NonNull TextView dialogAbandonInvoiceMessage,
      @NonNull Button dialogAbandonInvoiceSureBtn, @NonNull TextView dialogAbandonInvoiceTitle) {
    this.rootView = rootView;
    this.dialogAbandonInvoiceCancelBtn = dialogAbandonInvoiceCancelBtn;
    this.dialogAbandonInvoiceMessage = dialogAbandonInvoiceMessage;
    this.dialogAbandonInvoiceSureBtn = dialogAbandonInvoiceSureBtn;
    this.dialogAbandonInvoiceTitle = dialogAbandonInvoiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbandonInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbandonInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the dialog's own root, which bind needs. Attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.dialog_abandon_invoice, parent, false);
    // With true, parent must not be null, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbandonInvoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_abandon_invoice_cancel_btn;
      // Lookups run in this order: cancel button, message, sure button, title. A view with the
      // right id that is not a Button throws ClassCastException here instead of breaking out.
      Button dialogAbandonInvoiceCancelBtn = rootView.findViewById(id);
      if (dialogAbandonInvoiceCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_abandon_invoice_message;
      TextView dialogAbandonInvoiceMessage = rootView.findViewById(id);
      if (dialogAbandonInvoiceMessage == null) {
        break missingId;
      }

      id = R.id.dialog_abandon_invoice_sure_btn;
      Button dialogAbandonInvoiceSureBtn = rootView.findViewById(id);
      if (dialogAbandonInvoiceSureBtn == null) {
        break missingId;
      }

      id = R.id.dialog_abandon_invoice_title;
      TextView dialogAbandonInvoiceTitle = rootView.findViewById(id);
      if (dialogAbandonInvoiceTitle == null) {
        break missingId;
      }

      return new DialogAbandonInvoiceBinding((LinearLayout) rootView, dialogAbandonInvoiceCancelBtn,
          dialogAbandonInvoiceMessage, dialogAbandonInvoiceSureBtn, dialogAbandonInvoiceTitle);
    }
    // If only the title is missing, the first three lookups pass, id is left at
    // dialog_abandon_invoice_title, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
