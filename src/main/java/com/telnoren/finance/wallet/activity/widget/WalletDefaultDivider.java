/*
 * getItemOffsets reserves room after each child, and onDraw paints the divider into that room, so
 * both use the same size and orientation. The thickness comes from the drawable's own height or
 * width, or from a hairline when the drawable reports none.
 */
package com.telnoren.finance.wallet.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line between the rows of a wallet list: under each row for orientation 0 (vertical list),
 * after each column otherwise. The line is the given drawable, or a light grey hairline.
 */
public class WalletDefaultDivider extends RecyclerView.ItemDecoration {

    /**
     * 0 means rows stacked vertically; any other value is treated as horizontal.
     */
    private final int orientation;

    private final Drawable divider;

    /**
     * Thickness in pixels, fixed at construction.
     */
    private final int size;

    public WalletDefaultDivider(Context context, int orientation) {
        this(context, orientation, 0);
    }

    public WalletDefaultDivider(Context context, int orientation, int drawableRes) {
        this.orientation = orientation;
        // A resource id of 0 means no drawable was given.
        Drawable drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
        // Half a dp in pixels, at least 1. At density 1.5, 0.75 truncates to 0 and is raised to 1;
        // at density 3, 1.5 gives 1.
        int hairline = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                context.getResources().getDisplayMetrics()));
        if (drawable == null) {
            drawable = new ColorDrawable(Color.parseColor("#EEEEEE"));
        }
        // A ColorDrawable reports -1 here, so the grey default always falls back to the hairline.
        int intrinsic = orientation == 0 ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth();
        this.divider = drawable;
        this.size = intrinsic > 0 ? intrinsic : hairline;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 0) {
            // The gap goes under every item, the last one included.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children that are attached are visited, so dividers follow the rows on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 0) {
                // The line starts below the child's bottom margin and spans the list's width
                // inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size);
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
