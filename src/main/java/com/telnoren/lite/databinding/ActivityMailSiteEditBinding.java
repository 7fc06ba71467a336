/*
 * Exposes typed views of the activity_mail_site_edit layout under a RelativeLayout root: four
 * EditText fields, a commit TextView, a divider View, and a Toolbar with a custom title TextView.
 * inflate inflates the layout and calls bind, which finds the eight children in a fixed order,
 * taking one id from com.telnoren.base.R and the rest from com.telnoren.lite.R. A null lookup ends
 * bind early with a NullPointerException naming that id; otherwise the private constructor stores
 * every view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityMailSiteEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText invoiceEditCity;

  @NonNull
  public final TextView invoiceMailCommit;

  @NonNull
  public final EditText invoiceSiteAddress;

  @NonNull
  public final EditText invoiceSitePerson;

  @NonNull
  public final EditText invoiceSiteTel;

  /**
   * Declared as plain View, so callers get no widget-specific methods from it without their own
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarCustomTitle;

  private ActivityMailSiteEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText invoiceEditCity, @NonNull TextView invoiceMailCommit,
      @NonNull EditText invoiceSiteAddress, @NonNull EditText invoiceSitePerson,
      @NonNull EditText invoiceSiteTel, @NonNull View line, @NonNull Toolbar toolBar,
      @NonNull TextView toolBarCustomTitle) {
    this.rootView = rootView;
    this.invoiceEditCity = invoiceEditCity;
    this.invoiceMailCommit = invoiceMailCommit;
    this.invoiceSiteAddress = invoiceSiteAddress;
    this.invoiceSitePerson = invoiceSitePerson;
    this.invoiceSiteTel = invoiceSiteTel;
    this.line = line;
    this.toolBar = toolBar;
    this.toolBarCustomTitle = toolBarCustomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailSiteEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailSiteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mail_site_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailSiteEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null one breaks out with id still holding its
    // value, so only that id is reported.
    missingId: {
      id = R.id.invoice_edit_city;
      // Generic findViewById casts to EditText on assignment; a view of an unrelated class at this
      // id throws ClassCastException rather than the missing-id exception.
      EditText invoiceEditCity = rootView.findViewById(id);
      if (invoiceEditCity == null) {
        break missingId;
      }

      id = R.id.invoice_mail_commit;
      TextView invoiceMailCommit = rootView.findViewById(id);
      if (invoiceMailCommit == null) {
        break missingId;
      }

      id = R.id.invoice_site_address;
      EditText invoiceSiteAddress = rootView.findViewById(id);
      if (invoiceSiteAddress == null) {
        break missingId;
      }

      id = R.id.invoice_site_person;
      EditText invoiceSitePerson = rootView.findViewById(id);
      if (invoiceSitePerson == null) {
        break missingId;
      }

      id = R.id.invoice_site_tel;
      EditText invoiceSiteTel = rootView.findViewById(id);
      if (invoiceSiteTel == null) {
        break missingId;
      }

      // The divider id comes from com.telnoren.base.R, unlike the others. It must match the id in the
      // inflated layout, or bind fails on line.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // The RelativeLayout cast is the last point of failure; a different root type throws
      // ClassCastException after all eight lookups succeeded.
      return new ActivityMailSiteEditBinding((RelativeLayout) rootView, invoiceEditCity,
          invoiceMailCommit, invoiceSiteAddress, invoiceSitePerson, invoiceSiteTel, line, toolBar,
          toolBarCustomTitle);
    }
    // The id is turned into its full resource name for the message, and getResourceName throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
