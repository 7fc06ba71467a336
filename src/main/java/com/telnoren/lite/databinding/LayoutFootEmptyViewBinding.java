/*
 * Wraps the layout_foot_empty_view layout in an object that holds typed references to its root
 * LinearLayout and its single TextView. Both inflate overloads inflate the layout, optionally
 * attach it, and then call bind. bind looks up the required child and throws NullPointerException
 * naming the id when it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutFootEmptyViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout emptyLayout;

  public final TextView tvEmpty;

  private LayoutFootEmptyViewBinding(LinearLayout rootView, LinearLayout emptyLayout,
      TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  public static LayoutFootEmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFootEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attachment is done
    // separately below; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_foot_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFootEmptyViewBinding bind(View rootView) {
    // emptyLayout is the root itself, cast without a check, so a root that is not a LinearLayout
    // throws ClassCastException before any child lookup.
    LinearLayout emptyLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      // findViewById searches the root and all its descendants for the id taken from
      // com.telnoren.parttime.R.
      TextView tvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty);
      if (tvEmpty == null) {
        id = com.telnoren.parttime.R.id.tv_empty;
        break missingId;
      }
      return new LayoutFootEmptyViewBinding((LinearLayout) rootView, emptyLayout, tvEmpty);
    }
    // Reached only through break missingId; id then holds the id whose lookup returned null, and
    // it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
