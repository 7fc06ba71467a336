/*
 * Binds the empty-state detail layout, a ConstraintLayout root with a FrameLayout title bar, two
 * ImageViews and two TextViews, to five final fields. inflate builds the tree from
 * R.layout.layout_demand_detail_empty and hands the root to bind. bind resolves ids in field
 * order, drawing them from both com.telnoren.parttime.R and com.telnoren.lite.R, and throws
 * NullPointerException naming the first one it cannot find; otherwise it constructs the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemandDetailEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIvBack;

  /**
   * Typed FrameLayout, so the element with empty_title_bar must be a FrameLayout or subclass, or
   * bind fails with ClassCastException at its assignment.
   */
  @NonNull
  public final FrameLayout emptyTitleBar;

  @NonNull
  public final TextView emptyTvTitle;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutDemandDetailEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIvBack, @NonNull FrameLayout emptyTitleBar,
      @NonNull TextView emptyTvTitle, @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyIvBack = emptyIvBack;
    this.emptyTitleBar = emptyTitleBar;
    this.emptyTvTitle = emptyTvTitle;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandDetailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandDetailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_demand_detail_empty, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandDetailEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.empty_iv_back;
      ImageView emptyIvBack = rootView.findViewById(id);
      if (emptyIvBack == null) {
        break missingId;
      }

      id = R.id.empty_title_bar;
      FrameLayout emptyTitleBar = rootView.findViewById(id);
      if (emptyTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_tv_title;
      TextView emptyTvTitle = rootView.findViewById(id);
      if (emptyTvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed; arguments follow
      // the constructor's parameter order.
      return new LayoutDemandDetailEmptyBinding((ConstraintLayout) rootView, emptyIvBack,
          emptyTitleBar, emptyTvTitle, ivEmpty, tvEmpty);
    }
    // Example: if only tv_empty is absent, the four earlier lookups succeed and the message names
    // tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
