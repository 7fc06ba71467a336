/*
 * Binds the hot-search recycler layout, a RelativeLayout root holding an empty view, a wrapper
 * layout and two lists. inflate creates the tree from R.layout.view_hot_search_recycler and passes
 * it to bind. bind resolves the four children in declaration order and returns a binding only if
 * all exist. Otherwise it throws with the resource name of the first absent one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BaseEmptyView;

public final class ViewHotSearchRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseEmptyView emptyView;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  /**
   * Reachable only from bind, which guarantees that no argument is null.
   */
  private ViewHotSearchRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseEmptyView emptyView, @NonNull LinearLayout recyclerLayout,
      @NonNull RecyclerView recyclerViewLeft, @NonNull RecyclerView recyclerViewRight) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerLayout = recyclerLayout;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotSearchRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below, so the
    // returned view is the inflated root.
    View root = inflater.inflate(R.layout.view_hot_search_recycler, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotSearchRecyclerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Checks stop at the first null, so when several ids are absent only the earliest in this
    // order, starting from empty_view, is reported.
    missingId: {
      id = com.telnoren.parttime.R.id.empty_view;
      BaseEmptyView emptyView = (BaseEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycler_layout;
      LinearLayout recyclerLayout = (LinearLayout) rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerViewLeft;
      RecyclerView recyclerViewLeft = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLeft == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerViewRight;
      RecyclerView recyclerViewRight = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view message.
      return new ViewHotSearchRecyclerBinding((RelativeLayout) rootView, emptyView, recyclerLayout,
          recyclerViewLeft, recyclerViewRight);
    }
    // The numeric id is resolved to its readable package:id/name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
