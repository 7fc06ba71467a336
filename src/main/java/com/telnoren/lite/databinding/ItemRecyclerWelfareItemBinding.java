/*
 * Binds the item_recycler_welfare_item layout: a RelativeLayout root, exposed both as the root and
 * as container, with one name TextView. inflate creates the tree and hands the root to bind. bind
 * returns the binding, or throws a NullPointerException with the resource name of name when that
 * view is absent.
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

public final class ItemRecyclerWelfareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  private ItemRecyclerWelfareItemBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRecyclerWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is added to it through addView, only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recycler_welfare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerWelfareItemBinding bind(@NonNull View rootView) {
    // id is assigned only just before the break, which is the sole path to the error code after
    // the block.
    int id;
    missingId: {
      // The root view doubles as the container.
      RelativeLayout view = (RelativeLayout) rootView;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      // rootView and view are one object, so getRoot() and container return the same
      // RelativeLayout. The cast above already throws ClassCastException for any other root type,
      // before the name lookup.
      return new ItemRecyclerWelfareItemBinding((RelativeLayout) rootView, view, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
