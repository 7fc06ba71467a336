/*
 * Wraps the layout_foot_service_item layout, a LinearLayout root with a delete Button and a title
 * TextView, in an object holding typed references to them. inflate inflates and optionally
 * attaches the layout, then delegates to bind, which fails with NullPointerException naming the
 * first required view it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutFootServiceItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnDelete;

  public final TextView itemTitleLayout;

  private LayoutFootServiceItemBinding(LinearLayout rootView, Button btnDelete,
      TextView itemTitleLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.itemTitleLayout = itemTitleLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutFootServiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFootServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens after, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_foot_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFootServiceItemBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when both views are missing the error names btnDelete and
      // itemTitleLayout is never searched.
      Button btnDelete = rootView.findViewById(R.id.btnDelete);
      if (btnDelete == null) {
        id = R.id.btnDelete;
        break missingId;
      }
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // rather than the missing-view exception.
      TextView itemTitleLayout = rootView.findViewById(R.id.item_title_layout);
      if (itemTitleLayout == null) {
        id = R.id.item_title_layout;
        break missingId;
      }
      // The root cast to LinearLayout happens only after both children are found.
      return new LayoutFootServiceItemBinding((LinearLayout) rootView, btnDelete, itemTitleLayout);
    }
    // id is always assigned before each break, so it is set whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
