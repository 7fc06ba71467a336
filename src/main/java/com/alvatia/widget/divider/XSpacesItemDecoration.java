package com.alvatia.widget.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around the rows of a vertical list, in pixels: top before the first row, dividing between
 * rows, bottom after the last row, and left and right beside every row.
 */
public class XSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private float dividing;
    private float left;
    private float right;
    private float top;
    private float bottom;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = Math.round(left);
        outRect.right = Math.round(right);
        outRect.top = Math.round(position == 0 ? top : dividing);
        outRect.bottom = position == count - 1 ? Math.round(bottom) : 0;
    }

    public float getDividing() {
        return dividing;
    }

    public void setDividing(float dividing) {
        this.dividing = dividing;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }
}
