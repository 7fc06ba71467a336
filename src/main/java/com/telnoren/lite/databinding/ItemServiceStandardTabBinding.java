/*
 * Binds item_service_standard_tab, a RelativeLayout root with a TextView and a plain View. Both
 * inflate methods lead to bind, which finds service_tab_button and then service_tab_line and
 * returns an instance only when both are present, otherwise throwing NullPointerException naming
 * the first missing id.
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

public final class ItemServiceStandardTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, so a subclass such as Button at this id also passes the assignment.
   */
  @NonNull
  public final TextView serviceTabButton;

  /**
   * Declared as View, so whatever class sits at service_tab_line passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View serviceTabLine;

  private ItemServiceStandardTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView serviceTabButton, @NonNull View serviceTabLine) {
    this.rootView = rootView;
    this.serviceTabButton = serviceTabButton;
    this.serviceTabLine = serviceTabLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceStandardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceStandardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself, which bind requires;
    // attaching happens on the next step only when asked.
    View root = inflater.inflate(R.layout.item_service_standard_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceStandardTabBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.service_tab_button;
      TextView serviceTabButton = rootView.findViewById(id);
      if (serviceTabButton == null) {
        break missingId;
      }

      id = R.id.service_tab_line;
      View serviceTabLine = rootView.findViewById(id);
      if (serviceTabLine == null) {
        break missingId;
      }

      // Both views were found; a root other than RelativeLayout fails with ClassCastException
      // here.
      return new ItemServiceStandardTabBinding((RelativeLayout) rootView, serviceTabButton,
          serviceTabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
