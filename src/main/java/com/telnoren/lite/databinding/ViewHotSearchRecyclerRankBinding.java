/*
 * Binds the ranked hot-search list layout, whose LinearLayout root holds an empty view, a content
 * frame, a detail text, a list wrapper, one list and a tab row. Callers inflate it from
 * R.layout.view_hot_search_recycler_rank or bind an existing tree. bind looks up six children in
 * order and stores them in final fields through the private constructor. If any child is absent it
 * throws a NullPointerException that names the first missing id instead.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BaseEmptyView;

public final class ViewHotSearchRecyclerRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseEmptyView emptyView;

  @NonNull
  public final FrameLayout mContentLayout;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final LinearLayout tablayout;

  /**
   * Only bind calls this, after each lookup has succeeded, so every field is non-null for the
   * binding's whole life.
   */
  private ViewHotSearchRecyclerRankBinding(@NonNull LinearLayout rootView,
      @NonNull BaseEmptyView emptyView, @NonNull FrameLayout mContentLayout,
      @NonNull TextView mTvDetail, @NonNull LinearLayout recyclerLayout,
      @NonNull RecyclerView recyclerViewLeft, @NonNull LinearLayout tablayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mContentLayout = mContentLayout;
    this.mTvDetail = mTvDetail;
    this.recyclerLayout = recyclerLayout;
    this.recyclerViewLeft = recyclerViewLeft;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotSearchRecyclerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotSearchRecyclerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent it
    // might be added to.
    View root = inflater.inflate(R.layout.view_hot_search_recycler_rank, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotSearchRecyclerRankBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in a fixed order from empty_view to tablayout, and the first null breaks out
    // with id still set to that view's id; a tree lacking only mTvDetail, for instance, fails on
    // the third check.
    missingId: {
      id = com.telnoren.parttime.R.id.empty_view;
      BaseEmptyView emptyView = (BaseEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mContentLayout;
      FrameLayout mContentLayout = (FrameLayout) rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDetail;
      TextView mTvDetail = (TextView) rootView.findViewById(id);
      if (mTvDetail == null) {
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

      id = com.telnoren.parttime.R.id.tablayout;
      LinearLayout tablayout = (LinearLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; any other type throws ClassCastException here.
      return new ViewHotSearchRecyclerRankBinding((LinearLayout) rootView, emptyView, mContentLayout,
          mTvDetail, recyclerLayout, recyclerViewLeft, tablayout);
    }
    // getResourceName yields the package:id/name string used in the message, for example one
    // ending in id/tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
