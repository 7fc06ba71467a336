/*
 * Wraps include_invoice_content_intro, a LinearLayout whose only bound child is another
 * LinearLayout container. bind looks up that one child and builds the binding only if it is
 * present; both inflate methods inflate the layout and delegate to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class IncludeInvoiceContentIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout invoiceEditUpheadContain;

  private IncludeInvoiceContentIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout invoiceEditUpheadContain) {
    this.rootView = rootView;
    this.invoiceEditUpheadContain = invoiceEditUpheadContain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInvoiceContentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInvoiceContentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_invoice_content_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoiceContentIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With a single lookup, a failure always reports invoice_edit_uphead_contain.
    missingId: {
      id = R.id.invoice_edit_uphead_contain;
      LinearLayout invoiceEditUpheadContain = rootView.findViewById(id);
      if (invoiceEditUpheadContain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new IncludeInvoiceContentIntroBinding((LinearLayout) rootView,
          invoiceEditUpheadContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
