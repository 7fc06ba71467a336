/*
 * Binds layout_case_list, a FrameLayout holding a NestedScrollView emptyView, an ImageView
 * go_head_img and a RecyclerView. The inflate overloads create the tree and pass it to bind, which
 * finds the three children in order and only then casts the root. A lookup that returns null ends
 * the block, and the id it used is reported in a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutCaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final ImageView goHeadImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the four views exactly as bind found them; the fields are final, so the binding always
   * refers to the same views.
   */
  private LayoutCaseListBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView emptyView,
      @NonNull ImageView goHeadImg, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.goHeadImg = goHeadImg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_list, parent, false);
    // attachToParent true needs a non-null parent. The call happens after inflation, so bind below
    // receives the FrameLayout and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three ids come from com.telnoren.parttime.R. They must match the ids in this layout, or the
      // first missing one is named in the exception.
      id = com.telnoren.parttime.R.id.emptyView;
      NestedScrollView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.go_head_img;
      ImageView goHeadImg = rootView.findViewById(id);
      if (goHeadImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root of the wrong class is
      // reported only when no child is missing.
      return new LayoutCaseListBinding((FrameLayout) rootView, emptyView, goHeadImg, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
