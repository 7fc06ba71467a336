/*
 * Binds the layout_invoice_info_detail_invoice_info layout without a root of its own. inflate adds
 * its contents straight into the given parent and then binds that parent, so getRoot returns the
 * parent. No child views are looked up, so bind only rejects null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutInvoiceInfoDetailInvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutInvoiceInfoDetailInvoiceInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceInfoDetailInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the contents are attached to it; null fails here with the
    // message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_invoice_info_detail_invoice_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInvoiceInfoDetailInvoiceInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutInvoiceInfoDetailInvoiceInfoBinding(rootView);
  }
}
