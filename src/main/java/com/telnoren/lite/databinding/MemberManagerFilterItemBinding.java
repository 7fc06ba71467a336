/*
 * Binds a filter-item layout with a RelativeLayout root, exposing a title TextView and a nested
 * RecyclerView. inflate optionally attaches the root and delegates to bind, which looks up
 * recycler_child then tv_lable_title and either builds the binding or throws naming the first
 * missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class MemberManagerFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only locates this RecyclerView; it sets no adapter or layout manager, so the
   * caller must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final TextView tvLableTitle;

  private MemberManagerFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerChild, @NonNull TextView tvLableTitle) {
    this.rootView = rootView;
    this.recyclerChild = recyclerChild;
    this.tvLableTitle = tvLableTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberManagerFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberManagerFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent only informs the root's layout params, and attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.member_manager_filter_item, parent, false);
    // Reached only when attachToParent is true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberManagerFilterItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // recycler_child is looked up first, so if both views are missing the error names
      // recycler_child, not tv_lable_title.
      id = R.id.recycler_child;
      RecyclerView recyclerChild = rootView.findViewById(R.id.recycler_child);
      if (recyclerChild == null) {
        break missingId;
      }

      id = R.id.tv_lable_title;
      TextView tvLableTitle = rootView.findViewById(R.id.tv_lable_title);
      if (tvLableTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root runs only after both lookups succeed.
      return new MemberManagerFilterItemBinding((RelativeLayout) rootView, recyclerChild,
          tvLableTitle);
    }
    // The numeric id is converted to a package:id/entry name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
