/*
 * Binds the activity_eval_default layout: a LinearLayout root holding an included empty-state
 * view, a sticky recycler view, a refresh layout and a top bar. bind looks up the four IDs in
 * order and wraps the included view in its own ViewServiceGoodEvEmptyviewBinding, so callers reach
 * that view's children through emptyView. The first missing ID stops construction, and the
 * exception message carries that ID's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.StickyXRecyclerView;

public final class ActivityEvalDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View; its root is the view found under the emptyView ID.
   */
  @NonNull
  public final ViewServiceGoodEvEmptyviewBinding emptyView;

  @NonNull
  public final StickyXRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityEvalDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ViewServiceGoodEvEmptyviewBinding emptyView,
      @NonNull StickyXRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvalDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvalDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts to
    // LinearLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eval_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvalDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs right after the null check and before the remaining lookups, so the nested bind
      // happens while recyclerView, smartRefreshLayout and topbar are still unchecked.
      ViewServiceGoodEvEmptyviewBinding binding_emptyView = ViewServiceGoodEvEmptyviewBinding.bind(emptyView);

      id = com.telnoren.parttime.R.id.recyclerView;
      StickyXRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Passes binding_emptyView rather than the raw emptyView, matching the nested-binding type
      // of the field.
      return new ActivityEvalDefaultBinding((LinearLayout) rootView, binding_emptyView, recyclerView,
          smartRefreshLayout, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
