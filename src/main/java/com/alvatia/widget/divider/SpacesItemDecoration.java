package com.alvatia.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the items of a list or grid, in pixels: horizontalSpace between neighbours side
 * by side (half on each side of an item) and space below each item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private int space;

    public SpacesItemDecoration(int horizontalSpace, int space) {
        this.horizontalSpace = horizontalSpace;
        this.space = space;
    }

    /** The gap below each item. */
    public void setSpace(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontalSpace / 2;
        outRect.right = horizontalSpace - horizontalSpace / 2;
        outRect.bottom = space;
    }
}
