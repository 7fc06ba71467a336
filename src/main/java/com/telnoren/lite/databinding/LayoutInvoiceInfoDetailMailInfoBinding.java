/*
 * Wraps layout_invoice_info_detail_mail_info, whose views are added directly to a required parent.
 * inflate attaches the inflated contents to that parent and binds the parent itself, so getRoot
 * returns the container that was passed in.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutInvoiceInfoDetailMailInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutInvoiceInfoDetailMailInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceInfoDetailMailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the contents to it. For that reason
    // bind gets parent, not the value this call returns.
    inflater.inflate(R.layout.layout_invoice_info_detail_mail_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInvoiceInfoDetailMailInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutInvoiceInfoDetailMailInfoBinding(rootView);
  }
}
