/*
 * Binds the fragment_searchusers layout: inflate reads the layout and hands its root to bind,
 * which looks up six child views by ID and passes them, with the root, to the private constructor.
 * A missing view ends the lookups, and its resource name is thrown in a NullPointerException, so
 * no binding exists with an unset field. getRoot returns the root as the RelativeLayout that bind
 * casts it to.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentSearchusersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private FragmentSearchusersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivToTop, @NonNull NestedScrollView layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivToTop = ivToTop;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchusersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchusersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; a parent, if
    // given, still supplies LayoutParams for the root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_searchusers, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchusersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every ID in this block comes from com.telnoren.parttime.R. The first missing one, in this order,
    // is the one named in the exception.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.telnoren.parttime.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      // For example, if ivToTop is missing, id now holds its ID, the break skips the four lookups
      // after it, and the exception names ivToTop.
      id = com.telnoren.parttime.R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(com.telnoren.parttime.R.id.ivToTop);
      if (ivToTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      NestedScrollView layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a RelativeLayout.
      return new FragmentSearchusersBinding((RelativeLayout) rootView, ivEmpty, ivToTop,
          layoutEmpty, recyclerView, smartRefreshLayout, tvEmpty);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
