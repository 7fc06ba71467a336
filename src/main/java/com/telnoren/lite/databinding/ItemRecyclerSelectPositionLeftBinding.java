/*
 * Binds the item_recycler_select_position_left layout, whose LinearLayout root is exposed twice,
 * through getRoot and through the container field, next to a view named line and a TextView named
 * name. inflate builds the layout and bind fills the fields, checking line first and then name. A
 * missing child stops binding with a NullPointerException naming its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerSelectPositionLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private ItemRecyclerSelectPositionLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectPositionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectPositionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; addView then attaches the root,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_select_position_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectPositionLeftBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // container is the root itself rather than a looked-up child, so it needs no null check and
      // is the same object getRoot returns; a non-LinearLayout root fails this cast before any
      // lookup.
      LinearLayout container = (LinearLayout) rootView;

      // line is typed as a plain View, so any view type with the id com.telnoren.base.R.id.line passes.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        break missingId;
      }

      // name is resolved through this module's R, while line uses another R class; only the
      // integer id matters to the search.
      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The root is passed both as the root and as container, so the two fields refer to one view.
      return new ItemRecyclerSelectPositionLeftBinding((LinearLayout) rootView, container, line,
          name);
    }
    // Only line or name can fail, so the message always names one of those two ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
