/*
 * Draws two drawables in onDraw: the background fills the view and the icon is inset by 8 dp on
 * each side. Their bounds are set only in onSizeChanged, so nothing shows before the first layout.
 * The colour setters tint the drawables in place and redraw.
 */
package com.alvatia.hovermenu.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A hover menu tab: a background shape with an icon centred on it, each in its own colour.
 */
public class DemoTabView extends View {

    private final Drawable circleDrawable;
    private final Drawable iconDrawable;
    private final int iconInsetLeft;
    private final int iconInsetTop;

    public DemoTabView(Context context, Drawable backgroundDrawable, Drawable iconDrawable) {
        super(context);
        // mutate makes the colour filters apply to this tab alone instead of to every user of the
        // same drawable state.
        this.circleDrawable = backgroundDrawable.mutate();
        this.iconDrawable = iconDrawable.mutate();
        int inset = (int) (8 * context.getResources().getDisplayMetrics().density);
        iconInsetLeft = inset;
        iconInsetTop = inset;
    }

    public void setTabBackgroundColor(int backgroundColor) {
        circleDrawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
        invalidate();
    }

    /** A null colour leaves the icon as drawn. */
    public void setTabForegroundColor(Integer foregroundColor) {
        if (foregroundColor != null) {
            iconDrawable.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            iconDrawable.clearColorFilter();
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circleDrawable.setBounds(0, 0, w, h);
        // At density 2 a 96 px tab gets an icon from 16 to 80 px on both axes.
        iconDrawable.setBounds(iconInsetLeft, iconInsetTop, w - iconInsetLeft, h - iconInsetTop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn first, so the icon is painted over it.
        circleDrawable.draw(canvas);
        iconDrawable.draw(canvas);
    }
}
