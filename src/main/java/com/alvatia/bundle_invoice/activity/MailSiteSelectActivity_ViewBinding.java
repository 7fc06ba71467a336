/*
 * Binding for MailSiteSelectActivity: the constructor looks up the toolbar, recycler view and
 * commit button by id, stores them in the activity's fields and routes commit clicks to onClick;
 * unbind clears all of it, and only once.
 */
package com.alvatia.bundle_invoice.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.lite.R;

/**
 * Binds the activity's views and its commit click. unbind releases them.
 */
public class MailSiteSelectActivity_ViewBinding implements Unbinder {
  private MailSiteSelectActivity target;

  private View invoiceMailCommitView;

  public MailSiteSelectActivity_ViewBinding(MailSiteSelectActivity target) {
    // With no root given, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MailSiteSelectActivity_ViewBinding(final MailSiteSelectActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.invoiceMailRecyclerview = Utils.findRequiredViewAsType(source, R.id.invoice_mail_recyclerview, "field 'invoiceMailRecyclerview'", RecyclerView.class);
    // findRequiredView throws if the id is missing, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.invoice_mail_commit, "field 'invoiceMailCommit' and method 'onClick'");
    target.invoiceMailCommit = Utils.castView(view, R.id.invoice_mail_commit, "field 'invoiceMailCommit'", TextView.class);
    invoiceMailCommitView = view;
    // The debouncing listener ignores rapid repeat taps before it calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MailSiteSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.invoiceMailRecyclerview = null;
    target.invoiceMailCommit = null;

    // Removing the listener drops the anonymous class's hold on target.
    invoiceMailCommitView.setOnClickListener(null);
    invoiceMailCommitView = null;
  }
}
