/*
 * Scrolls a chosen adapter position so that its item ends at the top of the list.
 * customScrollToPosition scrolls an item that is already visible by its child's top offset. An
 * item below the visible range is first brought on screen with smoothScrollToPosition, and flags
 * ask the scroll listener to finish the move once scrolling stops. Visible positions come only
 * from a LinearLayoutManager; any other layout manager reports 0.
 */
package com.alvatia.bundle_basic.switch_city.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that can smoothly scroll a given position to the top.
 */
public class SwitchRecyclerView extends RecyclerView {

    /**
     * readyMove marks a pending second step, moving is true while the first scroll runs, and
     * scrollIndex holds the target adapter position.
     */
    private boolean readyMove = false;
    private boolean moving = false;
    private int scrollIndex;

    public SwitchRecyclerView(Context context) {
        super(context);
        init();
    }

    public SwitchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle clears moving, so a pending second step runs on this same state change.
                if (newState == SCROLL_STATE_IDLE) {
                    moving = false;
                }
                // after scrolling the target into view, move it to the top
                if (!moving && readyMove) {
                    // Converts the adapter position to a child index. For example, target 12 with
                    // first visible 8 gives child 4, and the list scrolls by that child's top.
                    int n = scrollIndex - getFirstVisibleItem();
                    if (n >= 0 && n <= getChildCount() && getChildAt(n) != null) {
                        int top = getChildAt(n).getTop();
                        smoothScrollBy(0, top);
                    }
                    // Clearing readyMove makes the correction run once, and the next idle state
                    // resets moving.
                    moving = true;
                    readyMove = false;
                }
            }
        });
    }

    public void customScrollToPosition(int n) {
        int firstItem = getFirstVisibleItem();
        int lastItem = getLastVisibleItem();
        // At or above the first visible item, smoothScrollToPosition alone is used, with no
        // follow-up step.
        if (n <= firstItem) {
            smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // A visible target is reached in one scroll. For example, first visible 3 and target 5
            // give child 2.
            int moveItem = n - firstItem;
            if (moveItem >= 0 && moveItem <= getChildCount())
                smoothScrollBy(0, getChildAt(moveItem).getTop());
        } else {
            // Here the default scroll only brings the item into view, so the flags hand the final
            // move to the listener.
            smoothScrollToPosition(n);
            readyMove = true;
            moving = true;
            scrollIndex = n;
        }
    }

    private int getFirstVisibleItem() {
        LayoutManager lm = getLayoutManager();
        return lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).findFirstVisibleItemPosition() : 0;
    }

    private int getLastVisibleItem() {
        LayoutManager lm = getLayoutManager();
        return lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).findLastVisibleItemPosition() : 0;
    }
}
