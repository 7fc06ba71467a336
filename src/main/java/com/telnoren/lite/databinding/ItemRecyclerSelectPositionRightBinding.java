/*
 * Wraps the item_recycler_select_position_right layout: the LinearLayout root, which also serves
 * as container, a GridLayout named grid and a TextView named name. inflate builds the view tree
 * and hands it to bind, which looks up grid and then name. bind returns an instance only when both
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerSelectPositionRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GridLayout grid;

  @NonNull
  public final TextView name;

  private ItemRecyclerSelectPositionRightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull GridLayout grid, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.grid = grid;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectPositionRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectPositionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root later, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_select_position_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectPositionRightBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // container aliases the root view itself, so it is never null; a root of another type throws
      // ClassCastException here, before either lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.grid;
      // grid is typed as android.widget.GridLayout, so a view with this id of another type fails
      // with ClassCastException rather than returning null.
      GridLayout grid = rootView.findViewById(R.id.grid);
      if (grid == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root is passed as both the root and container, so getRoot and container return the
      // same view.
      return new ItemRecyclerSelectPositionRightBinding((LinearLayout) rootView, container, grid,
          name);
    }
    // id is grid when the first lookup failed, and name when grid was found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
