/*
 * Binds a layout whose root is a swipe-refresh container wrapping a sticky-nav scroll view. The
 * inflate methods create the tree and call bind. Bind looks up the scroll view by id and reuses
 * the root itself as the refresh layout. The result is that rootView and swipeRefreshLayout always
 * point to the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.winnie.widget.stickynav.view.StickyNavScrollView;
import com.telnoren.lite.R;
import com.alvatia.widget.ZbjSwipeRefreshLayout;

public final class LayoutServiceEvaluateBinding implements ViewBinding {
  @NonNull
  private final ZbjSwipeRefreshLayout rootView;

  @NonNull
  public final StickyNavScrollView evaluateStickyScrollView;

  /**
   * Same object as rootView, set from the root cast in bind rather than from a child lookup.
   */
  @NonNull
  public final ZbjSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only bind calls this, passing the root twice, once as rootView and once as swipeRefreshLayout.
   */
  private LayoutServiceEvaluateBinding(@NonNull ZbjSwipeRefreshLayout rootView,
      @NonNull StickyNavScrollView evaluateStickyScrollView,
      @NonNull ZbjSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.evaluateStickyScrollView = evaluateStickyScrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ZbjSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and addView attaches; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_service_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the only id lookup, so it is the only name the exception can report.
      id = R.id.evaluate_sticky_scroll_view;
      StickyNavScrollView evaluateStickyScrollView = rootView.findViewById(id);
      if (evaluateStickyScrollView == null) {
        break missingId;
      }

      // No lookup is made for this one; the root must be a ZbjSwipeRefreshLayout, or this cast
      // throws ClassCastException instead of the missing-view exception.
      ZbjSwipeRefreshLayout swipeRefreshLayout = (ZbjSwipeRefreshLayout) rootView;

      return new LayoutServiceEvaluateBinding((ZbjSwipeRefreshLayout) rootView,
          evaluateStickyScrollView, swipeRefreshLayout);
    }
    // Reached only when evaluate_sticky_scroll_view is missing; id still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
