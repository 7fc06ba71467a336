/*
 * Measures a scrollable child's scroll state for four widget types: with isSlidingUp it gives how
 * far the content is scrolled from its top, otherwise how much content lies below the visible
 * area. A null view or any other type gives 0. The class holds no state.
 */
package com.alvatia.bundle_demand_manager.view.slidinguppanel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollableViewHelper {

  /**
   * For the two list types the result is an estimate that treats every row as tall as one visible
   * row.
   */
  public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
    if (scrollableView == null) {
      return 0;
    }

    if (scrollableView instanceof ScrollView) {
      if (isSlidingUp) {
        return scrollableView.getScrollY();
      } else {
        View child = ((ScrollView) scrollableView).getChildAt(0);
        // Example: child bottom 1500, view height 600 and scrollY 400 give 1500 - (600 + 400) =
        // 500 pixels still below the viewport.
        return (child.getBottom()
            - (scrollableView.getHeight() + scrollableView.getScrollY()));
      }
    } else if (scrollableView instanceof NestedScrollView) {
      if (isSlidingUp) {
        return scrollableView.getScrollY();
      } else {
        NestedScrollView nsv = ((NestedScrollView) scrollableView);
        View child = nsv.getChildAt(0);
        return (child.getBottom() - (nsv.getHeight() + nsv.getScrollY()));
      }
    } else if (scrollableView instanceof ListView) {
      ListView lv = ((ListView) scrollableView);
      // A list with no laid-out children falls through to the final return of 0.
      if (lv.getChildCount() > 0) {
        if (lv.getAdapter() == null) {
          return 0;
        }

        if (isSlidingUp) {
          View firstChild = lv.getChildAt(0);
          // Example: first visible position 3, row height 100 and a first child top of -20 give 3
          // * 100 + 20 = 320.
          return lv.getFirstVisiblePosition() * firstChild.getHeight() -
              firstChild.getTop();
        } else {
          View lastChild = lv.getChildAt(lv.getChildCount() - 1);
          // Approximate the list height from the last visible child
          int listHeight = (lv.getAdapter().getCount() -
              lv.getLastVisiblePosition() - 1) * lastChild.getHeight() +
              lastChild.getBottom();
          // Example: 10 items, last visible position 6, row height 100 and last child bottom 550
          // give (10 - 6 - 1) * 100 + 550 = 850, and a list bottom of 600 leaves 250.
          return listHeight - lv.getBottom();
        }
      }
    } else if (scrollableView instanceof RecyclerView) {
      RecyclerView rv = ((RecyclerView) scrollableView);
      if (rv.getChildCount() > 0) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (rv.getAdapter() == null) {
          return 0;
        }

        if (isSlidingUp) {
          View firstChild = rv.getChildAt(0);
          // Decorated sizes include item decorations, and the layout position stands in for the
          // first visible index.
          return lm.getDecoratedMeasuredHeight(firstChild) *
              rv.getChildLayoutPosition(firstChild)
              - lm.getDecoratedTop(firstChild);
        } else {
          View lastChild = rv.getChildAt(rv.getChildCount() - 1);
          // Approximate the list height from the last visible child
          int listHeight = (rv.getAdapter().getItemCount() -
              rv.getChildLayoutPosition(lastChild) - 1) *
              lm.getDecoratedMeasuredHeight(lastChild) +
              lm.getDecoratedBottom(lastChild);
          return listHeight - rv.getBottom();
        }
      }
    }
    // Reached for unsupported types and for lists that have no children yet.
    return 0;
  }

}
