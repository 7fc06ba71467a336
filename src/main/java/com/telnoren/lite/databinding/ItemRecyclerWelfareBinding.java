/*
 * Binds the item_recycler_welfare layout, whose LinearLayout root holds a RecyclerView and a
 * TextView. inflate creates the tree and delegates to bind. bind checks rv_item and then tv_name,
 * stopping at the first one findViewById cannot find. It then returns the binding or throws a
 * NullPointerException carrying that id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvName;

  private ItemRecyclerWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params because attachToRoot is false. The addView below
    // attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_recycler_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerWelfareBinding bind(@NonNull View rootView) {
    // id is set only just before a break, so the lines after the block read the id of the first
    // missing view.
    int id;
    missingId: {
      RecyclerView rvItem = rootView.findViewById(R.id.rv_item);
      if (rvItem == null) {
        id = R.id.rv_item;
        break missingId;
      }

      // tv_name comes from io.dcloud.base.R rather than this module's R, so the layout must use
      // that id.
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        id = io.dcloud.base.R.id.tv_name;
        break missingId;
      }

      // The root is cast only after both children are found. Any other root type throws
      // ClassCastException here.
      return new ItemRecyclerWelfareBinding((LinearLayout) rootView, rvItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
