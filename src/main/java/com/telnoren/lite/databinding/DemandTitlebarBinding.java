/*
 * Binds a title bar layout with a ConstraintLayout root: two ImageViews and one CheckedTextView.
 * inflate builds the view tree, and bind resolves the three IDs in order. bind builds the binding
 * only when all three exist and otherwise throws, naming the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DemandTitlebarBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivMore;

  /**
   * Typed as CheckedTextView, so the view under tv_title in this layout must be of that class.
   * DemandDetailShowItemBinding binds the same base ID to a plain TextView.
   */
  public final CheckedTextView tvTitle;

  private DemandTitlebarBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivMore,
      CheckedTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DemandTitlebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemandTitlebarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false. Otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.demand_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemandTitlebarBinding bind(View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // iv_back and tv_title come from com.telnoren.base.R, and iv_more comes from com.telnoren.parttime.R.
      // The layout must use those exact IDs.
      id = com.telnoren.base.R.id.iv_back;
      // For a layout with none of the three views, the exception names iv_back, because it is
      // checked first.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      CheckedTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new DemandTitlebarBinding((ConstraintLayout) rootView, ivBack, ivMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
