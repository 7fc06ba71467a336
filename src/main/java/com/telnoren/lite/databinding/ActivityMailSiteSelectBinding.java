/*
 * Holds typed references to the views of the activity_mail_site_select layout, a commit TextView,
 * a RecyclerView, and a Toolbar with a custom title, under a LinearLayout root. Both inflate
 * overloads end in bind, which finds the four children in a fixed order and builds the binding
 * only if none is null, otherwise throwing a NullPointerException that names the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityMailSiteSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invoiceMailCommit;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView invoiceMailRecyclerview;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarCustomTitle;

  private ActivityMailSiteSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView invoiceMailCommit, @NonNull RecyclerView invoiceMailRecyclerview,
      @NonNull Toolbar toolBar, @NonNull TextView toolBarCustomTitle) {
    this.rootView = rootView;
    this.invoiceMailCommit = invoiceMailCommit;
    this.invoiceMailRecyclerview = invoiceMailRecyclerview;
    this.toolBar = toolBar;
    this.toolBarCustomTitle = toolBarCustomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailSiteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailSiteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_mail_site_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailSiteSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the failing value, used below
    // for the exception message.
    missingId: {
      id = R.id.invoice_mail_commit;
      TextView invoiceMailCommit = rootView.findViewById(id);
      if (invoiceMailCommit == null) {
        break missingId;
      }

      id = R.id.invoice_mail_recyclerview;
      RecyclerView invoiceMailRecyclerview = rootView.findViewById(id);
      if (invoiceMailRecyclerview == null) {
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

      // The LinearLayout cast assumes the layout's root type; another root throws
      // ClassCastException even with every child present.
      return new ActivityMailSiteSelectBinding((LinearLayout) rootView, invoiceMailCommit,
          invoiceMailRecyclerview, toolBar, toolBarCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
