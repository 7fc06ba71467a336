/*
 * Wraps the official service list layout, rooted at a LinearLayout, and holds five child views: a
 * BottomLoadMoreView, a NestedScrollView and three MyRecyclerView lists. inflate inflates the
 * layout and passes the root to bind. bind looks the ids up in order and either builds the binding
 * or throws, naming the first id that found no view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;
import com.alvatia.widget.MyRecyclerView;

/**
 * A view binding class for the layout {@code layout_official_service_list.xml}.
 */
public final class LayoutOfficialServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomLoadMoreView bottomLoadMoreView;

  @NonNull
  public final NestedScrollView emptyView;

  /**
   * recyclerTypeView, recyclerView and recyclerViewCard share one class, so bind tells them apart
   * only by id, and a layout with two of these ids swapped would still bind without error.
   */
  @NonNull
  public final MyRecyclerView recyclerTypeView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyRecyclerView recyclerViewCard;

  /**
   * Private; its only caller is bind, once every lookup has returned non-null.
   */
  private LayoutOfficialServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLoadMoreView bottomLoadMoreView, @NonNull NestedScrollView emptyView,
      @NonNull MyRecyclerView recyclerTypeView, @NonNull MyRecyclerView recyclerView,
      @NonNull MyRecyclerView recyclerViewCard) {
    this.rootView = rootView;
    this.bottomLoadMoreView = bottomLoadMoreView;
    this.emptyView = emptyView;
    this.recyclerTypeView = recyclerTypeView;
    this.recyclerView = recyclerView;
    this.recyclerViewCard = recyclerViewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfficialServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfficialServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attach is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_official_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfficialServiceListBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that the failing id is still known once a break has left
    // the block.
    int id;
    missingId: {
      // All five ids come from com.telnoren.parttime.R, and the layout must define views under those
      // ids.
      id = com.telnoren.parttime.R.id.bottomLoadMoreView;
      BottomLoadMoreView bottomLoadMoreView = (BottomLoadMoreView) rootView.findViewById(id);
      if (bottomLoadMoreView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.emptyView;
      NestedScrollView emptyView = (NestedScrollView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerTypeView;
      // A view with this id but of another class makes the cast throw ClassCastException, not the
      // missing-view exception.
      MyRecyclerView recyclerTypeView = (MyRecyclerView) rootView.findViewById(id);
      if (recyclerTypeView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      MyRecyclerView recyclerView = (MyRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerViewCard;
      MyRecyclerView recyclerViewCard = (MyRecyclerView) rootView.findViewById(id);
      if (recyclerViewCard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a view that is not a
      // LinearLayout.
      return new LayoutOfficialServiceListBinding((LinearLayout) rootView, bottomLoadMoreView,
          emptyView, recyclerTypeView, recyclerView, recyclerViewCard);
    }
    // getResourceName gives the package:type/entry name of the saved id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
