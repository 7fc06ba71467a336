/*
 * Wraps the item_recycler_select_position_right_item layout so callers reach its views through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind, which resolves the one child TextView and stores it with the root.
 * Callers that already hold an inflated tree can call bind directly.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerSelectPositionRightItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  private ItemRecyclerSelectPositionRightItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSelectPositionRightItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSelectPositionRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params and the root of
    // the layout is returned. Attaching is done by the addView call below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_select_position_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSelectPositionRightItemBinding bind(@NonNull View rootView) {
    // The root view doubles as the container.
    RelativeLayout view = (RelativeLayout) rootView;

    // The cast above runs first, so a root of any other type fails with ClassCastException before
    // this lookup.
    TextView name = rootView.findViewById(R.id.name);
    if (name == null) {
      // getResourceName gives the id's full name in package:type/entry form, so the exception
      // names the view the layout lacks.
      String missingId = rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemRecyclerSelectPositionRightItemBinding(view, view, name);
  }
}
