/*
 * Binds a layout whose root is a RelativeLayout holding an empty-state LinearLayout and a
 * RecyclerView. The inflate overloads inflate R.layout.fragment_enter_index_news and call bind,
 * which looks up the two child views and throws a NullPointerException naming the first ID it
 * cannot find.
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

/**
 * 新闻页.
 */
public final class FragmentEnterIndexNewsBinding implements ViewBinding {
  /**
   * Same object as coordinator; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 布局容器.
   */
  @NonNull
  public final RelativeLayout coordinator;

  /**
   * 空布局.
   */
  @NonNull
  public final LinearLayout mEmptyLayout;

  /**
   * 新闻列表.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind once both lookups succeeded.
   */
  private FragmentEnterIndexNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinator, @NonNull LinearLayout mEmptyLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.mEmptyLayout = mEmptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterIndexNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterIndexNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only shapes its layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_enter_index_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterIndexNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The root view is used as coordinator without any ID lookup, so this step cannot fail, but
      // the cast needs the root to be a RelativeLayout.
      RelativeLayout coordinator = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.mEmptyLayout;
      LinearLayout mEmptyLayout = rootView.findViewById(id);
      if (mEmptyLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentEnterIndexNewsBinding((RelativeLayout) rootView, coordinator, mEmptyLayout,
          recyclerView);
    }
    // id holds whichever of the two IDs failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
