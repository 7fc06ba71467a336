/* Stand-in for recyclerview-flexibledivider's VerticalDividerItemDecoration (not the real library): a divider line to the right of each item of a horizontal list. */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {
    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected int intrinsicSize(Drawable drawable) {
        return drawable.getIntrinsicWidth();
    }

    @Override
    protected Rect dividerBounds(RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        int top = parent.getPaddingTop() + mMarginStart;
        int bottom = parent.getHeight() - parent.getPaddingBottom() - mMarginEnd;
        return new Rect(left, top, left + mSize, bottom);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // The space always goes to the right; the library puts it on the left when the
        // LinearLayoutManager lays out in reverse.
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
