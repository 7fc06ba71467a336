/*
 * Binds the layout_invoice_status layout to typed fields so callers can use its three text views
 * without looking each one up. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each child by id and either returns a binding that holds them
 * all or throws with the first id it could not find. Once built, the binding keeps the root and
 * the found views and never changes them.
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

public final class LayoutInvoiceStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityInvoiceInfoDetailStatusMessage;

  @NonNull
  public final TextView activityInvoiceInfoDetailStatusTitle;

  @NonNull
  public final TextView activityInvoiceInfoDetailStatusValue;

  private LayoutInvoiceStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityInvoiceInfoDetailStatusMessage,
      @NonNull TextView activityInvoiceInfoDetailStatusTitle,
      @NonNull TextView activityInvoiceInfoDetailStatusValue) {
    this.rootView = rootView;
    this.activityInvoiceInfoDetailStatusMessage = activityInvoiceInfoDetailStatusMessage;
    this.activityInvoiceInfoDetailStatusTitle = activityInvoiceInfoDetailStatusTitle;
    this.activityInvoiceInfoDetailStatusValue = activityInvoiceInfoDetailStatusValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that suit its type, but with
    // attachToRoot false the call returns the layout's own root, not the parent, and attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.layout_invoice_status, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.activity_invoice_info_detail_status_message;
      TextView activityInvoiceInfoDetailStatusMessage = rootView.findViewById(id);
      if (activityInvoiceInfoDetailStatusMessage == null) {
        break missingId;
      }

      id = R.id.activity_invoice_info_detail_status_title;
      TextView activityInvoiceInfoDetailStatusTitle = rootView.findViewById(id);
      if (activityInvoiceInfoDetailStatusTitle == null) {
        break missingId;
      }

      id = R.id.activity_invoice_info_detail_status_value;
      TextView activityInvoiceInfoDetailStatusValue = rootView.findViewById(id);
      if (activityInvoiceInfoDetailStatusValue == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new LayoutInvoiceStatusBinding((RelativeLayout) rootView,
          activityInvoiceInfoDetailStatusMessage, activityInvoiceInfoDetailStatusTitle,
          activityInvoiceInfoDetailStatusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
