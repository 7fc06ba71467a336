/*
 * Binds layout_list_player_recyclerview, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. The binding's root is that parent. bind looks up
 * the list, its pull-to-refresh container, the empty-state layout and its refresh text among the
 * parent's descendants, and throws when any of them is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutListPlayerRecyclerviewBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent was passed to inflate, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView listPlayerRecyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlEmptyView;

  @NonNull
  public final TextView tvRefresh;

  private LayoutListPlayerRecyclerviewBinding(@NonNull View rootView,
      @NonNull RecyclerView listPlayerRecyclerview, @NonNull SwipeRefreshLayout refreshView,
      @NonNull RelativeLayout rlEmptyView, @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.listPlayerRecyclerview = listPlayerRecyclerview;
    this.refreshView = refreshView;
    this.rlEmptyView = rlEmptyView;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no overload without parent and no attach flag, since the
   * inflated views end up inside parent.
   */
  @NonNull
  public static LayoutListPlayerRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at runtime what the annotation only declares, so a null passed by callers that ignore
    // the annotation fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null root, so
    // after this call they are already children of parent.
    inflater.inflate(R.layout.layout_list_player_recyclerview, parent);
    // bind receives parent, not the inflater's return value, so the lookups search the parent's
    // whole subtree.
    return bind(parent);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_player_recyclerview;
      RecyclerView listPlayerRecyclerview = rootView.findViewById(id);
      if (listPlayerRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      SwipeRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_empty_view;
      RelativeLayout rlEmptyView = rootView.findViewById(id);
      if (rlEmptyView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // No cast is made, so bind accepts a root of any View type.
      return new LayoutListPlayerRecyclerviewBinding(rootView, listPlayerRecyclerview, refreshView,
          rlEmptyView, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
