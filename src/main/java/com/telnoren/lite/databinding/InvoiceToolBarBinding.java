/*
 * Binds the invoice_tool_bar layout, whose root is a Toolbar holding a TextView with the ID
 * tool_bar_custom_title. inflate inflates the layout and passes the root to bind. bind needs only
 * one lookup, because the toolbar field is the root itself.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * {@link ViewBinding} class for invoice_tool_bar.xml.
 */
public final class InvoiceToolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Refers to the same Toolbar as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarCustomTitle;

  private InvoiceToolBarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolBar,
      @NonNull TextView toolBarCustomTitle) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.toolBarCustomTitle = toolBarCustomTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceToolBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID is assigned, so it can never lead to the missing-view path. A
      // root of another type throws ClassCastException here instead.
      Toolbar toolBar = (Toolbar) rootView;

      id = R.id.tool_bar_custom_title;
      TextView toolBarCustomTitle = rootView.findViewById(id);
      if (toolBarCustomTitle == null) {
        break missingId;
      }

      return new InvoiceToolBarBinding((Toolbar) rootView, toolBar, toolBarCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID back into its package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
