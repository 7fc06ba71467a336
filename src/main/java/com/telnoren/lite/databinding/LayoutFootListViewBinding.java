/*
 * Wraps layout_foot_list_view, whose root is a SmartRefreshLayout holding a RecyclerView, in an
 * object with typed references to both. inflate inflates the layout, optionally attaches it to the
 * parent and passes the root to bind. bind requires the RecyclerView to be present and reuses the
 * root as the refresh layout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class LayoutFootListViewBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout swipeRefreshLayout;

  private LayoutFootListViewBinding(SmartRefreshLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static LayoutFootListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFootListViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_foot_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFootListViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The recycler_view id is resolved from com.taobao.weex.R, so the inflated tree must contain
      // a view carrying exactly that id.
      RecyclerView recyclerView = rootView.findViewById(com.taobao.weex.R.id.recycler_view);
      if (recyclerView == null) {
        id = com.taobao.weex.R.id.recycler_view;
        break missingId;
      }
      // swipeRefreshLayout and rootView are the same object; this unchecked cast runs only after
      // the RecyclerView is found and throws ClassCastException if the root is another type.
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;
      return new LayoutFootListViewBinding((SmartRefreshLayout) rootView, recyclerView, swipeRefreshLayout);
    }
    // Only a missing RecyclerView leads here, so the message always names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
