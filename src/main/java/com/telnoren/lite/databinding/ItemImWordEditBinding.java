/*
 * Binds the item_im_word_edit layout, a LinearLayout root holding a SwipeMenuLayout, a
 * LinearLayout and three TextViews, to a typed holder. inflate creates the tree and calls bind,
 * which resolves each view in turn with ids from this module's R and two other R classes,
 * returning the holder only when all five are found.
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

import org.jios.elemt.swipe.SwipeMenuLayout;

public final class ItemImWordEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLeft;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  private ItemImWordEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLeft,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImWordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImWordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.item_im_word_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImWordEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_left;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      LinearLayout itemLeft = rootView.findViewById(id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.swipeMenuLayout;
      // SwipeMenuLayout comes from an imported library; a view with this id of another class
      // triggers ClassCastException here.
      SwipeMenuLayout swipeMenuLayout = rootView.findViewById(id);
      if (swipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // tv_edit is resolved from com.telnoren.parttime.R and tv_name from io.dcloud.base.R. The
      // layout's views must carry those exact ids.
      id = com.telnoren.parttime.R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a root of another type fails with
      // ClassCastException only after all five lookups succeed.
      return new ItemImWordEditBinding((LinearLayout) rootView, itemLeft, swipeMenuLayout,
          tvDelete, tvEdit, tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
