/*
 * Connects the fields and click handlers of MailSiteEditActivity to the views found under a root
 * view. For the commit and city views it keeps a reference and installs a debouncing listener that
 * forwards to onClick or selectCity. unbind reverses this: it nulls the activity's fields,
 * detaches the listeners and makes a second call fail.
 */
package com.alvatia.bundle_invoice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

public class MailSiteEditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; unbind uses that null to detect a repeated call.
   */
  private MailSiteEditActivity target;

  /**
   * Kept only so that unbind can remove the click listeners installed on these views.
   */
  private View invoiceMailCommitView;
  private View invoiceEditCityView;

  public MailSiteEditActivity_ViewBinding(MailSiteEditActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MailSiteEditActivity_ViewBinding(final MailSiteEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup's description string names the field, and also the method where there is one,
    // for the error raised if the view is missing or has the wrong type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.invoiceSiteAddress = Utils.findRequiredViewAsType(source, R.id.invoice_site_address, "field 'invoiceSiteAddress'", EditText.class);
    target.invoiceSitePerson = Utils.findRequiredViewAsType(source, R.id.invoice_site_person, "field 'invoiceSitePerson'", EditText.class);
    target.invoiceSiteTel = Utils.findRequiredViewAsType(source, R.id.invoice_site_tel, "field 'invoiceSiteTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.invoice_mail_commit, "field 'invoiceMailCommit' and method 'onClick'");
    target.invoiceMailCommit = Utils.castView(view, R.id.invoice_mail_commit, "field 'invoiceMailCommit'", TextView.class);
    invoiceMailCommitView = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_edit_city, "field 'invoiceEditCity' and method 'selectCity'");
    target.invoiceEditCity = Utils.castView(view, R.id.invoice_edit_city, "field 'invoiceEditCity'", EditText.class);
    invoiceEditCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
  }

  @Override
  public void unbind() {
    MailSiteEditActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.invoiceSiteAddress = null;
    target.invoiceSitePerson = null;
    target.invoiceSiteTel = null;
    target.invoiceMailCommit = null;
    target.invoiceEditCity = null;

    // Removing the listeners stops these views from calling into the released activity.
    invoiceMailCommitView.setOnClickListener(null);
    invoiceMailCommitView = null;
    invoiceEditCityView.setOnClickListener(null);
    invoiceEditCityView = null;
  }
}
