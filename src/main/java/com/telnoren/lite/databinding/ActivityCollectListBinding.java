/*
 * Wraps the collect-list layout: inflate builds its view tree, and bind looks up the empty-view
 * include, the RecyclerView, the SmartRefreshLayout and the QMUITopBar under a given root and
 * stores them in final fields. Both inflate overloads end in bind, and the constructor is private,
 * so every instance comes from a root where all four views were found. When a lookup fails, bind
 * throws a NullPointerException naming the resource of the first missing id instead of returning a
 * partly filled binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityCollectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCollectEmptyViewBinding ilEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityCollectListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCollectEmptyViewBinding ilEmptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.ilEmptyView = ilEmptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can make layout params for root. Attaching by hand
    // keeps root as the value handed to bind, since inflating with attach set would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_collect_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.ilEmptyView;
      View ilEmptyView = rootView.findViewById(id);
      if (ilEmptyView == null) {
        break missingId;
      }
      // The include is found by its own id, and that included subtree is handed to its binding's
      // bind as the root.
      LayoutCollectEmptyViewBinding binding_ilEmptyView = LayoutCollectEmptyViewBinding.bind(ilEmptyView);

      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityCollectListBinding((LinearLayout) rootView, binding_ilEmptyView,
          recyclerView, swipeRefreshLayout, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
