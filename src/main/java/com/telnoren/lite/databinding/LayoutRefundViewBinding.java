/*
 * Binds layout_refund_view, whose root is a SmartRefreshLayout that contains a RecyclerView, and
 * exposes that root both through getRoot and as swipeRefreshLayout. bind checks only the
 * RecyclerView ID, because the root needs no lookup.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class LayoutRefundViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerLayout;

  /**
   * The same object as rootView, since bind assigns both from the single view it is given.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private LayoutRefundViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerLayout, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerLayout = recyclerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_refund_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefundViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only ID checked, and it comes from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.recycler_layout;
      RecyclerView recyclerLayout = (RecyclerView) rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      // The root is cast only after the RecyclerView is found, so a missing recycler_layout is
      // reported before a wrong root type would be.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      return new LayoutRefundViewBinding((SmartRefreshLayout) rootView, recyclerLayout,
          swipeRefreshLayout);
    }
    // The only break comes from the recycler_layout check, so id here is always that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
