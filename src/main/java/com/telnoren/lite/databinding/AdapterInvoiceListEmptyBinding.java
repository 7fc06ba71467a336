/*
 * Binds the adapter_invoice_list_empty layout, a RelativeLayout root holding one TextView found by
 * id. inflate creates the layout and hands the root to bind, which either returns a binding
 * holding that view or throws a NullPointerException naming its id.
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

public final class AdapterInvoiceListEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView libFrameworkAdapterEnterpriseServiceOrderListEmptyTextView;

  private AdapterInvoiceListEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView libFrameworkAdapterEnterpriseServiceOrderListEmptyTextView) {
    this.rootView = rootView;
    this.libFrameworkAdapterEnterpriseServiceOrderListEmptyTextView = libFrameworkAdapterEnterpriseServiceOrderListEmptyTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params; passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_invoice_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceListEmptyBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the throw after the block can report the missing view by
    // its resource name.
    int id;
    missingId: {
      id = R.id.lib_framework_adapter_enterprise_service_order_list_empty_text_view;
      TextView libFrameworkAdapterEnterpriseServiceOrderListEmptyTextView = rootView.findViewById(id);
      if (libFrameworkAdapterEnterpriseServiceOrderListEmptyTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with another root class throws
      // ClassCastException.
      return new AdapterInvoiceListEmptyBinding((RelativeLayout) rootView,
          libFrameworkAdapterEnterpriseServiceOrderListEmptyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
