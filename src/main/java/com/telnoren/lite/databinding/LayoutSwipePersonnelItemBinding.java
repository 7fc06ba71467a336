/*
 * Wraps one inflated swipe-personnel row so callers reach its delete button and title text through
 * typed fields instead of repeated lookups. Both inflate overloads load
 * R.layout.layout_swipe_personnel_item and pass the root to bind. bind can also wrap a row
 * inflated elsewhere: it finds both children by ID and builds the binding. The fields are set once
 * in the constructor, so each binding stays tied to a single view tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSwipePersonnelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView itemTitleLayout;

  private LayoutSwipePersonnelItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull TextView itemTitleLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.itemTitleLayout = itemTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipePersonnelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipePersonnelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters without adding
    // the view. The view is added below only on request, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_swipe_personnel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipePersonnelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it naming the absent view.
    // For example, if btnDelete is found but item_title_layout is not, the exception names
    // item_title_layout.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.item_title_layout;
      TextView itemTitleLayout = rootView.findViewById(id);
      if (itemTitleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new LayoutSwipePersonnelItemBinding((LinearLayout) rootView, btnDelete,
          itemTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
