/*
 * Overrides both title setters of QMUI's top bar so the title view they return is set in the bold
 * default typeface. The resource-id form resolves the string and goes through the String form, so
 * the bolding happens in one place.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * QMUI's top bar with its title in bold.
 */
public class BoldQMUITopBar extends QMUITopBar {

    public BoldQMUITopBar(Context context) {
        super(context);
    }

    public BoldQMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public QMUIQQFaceView setTitle(String title) {
        QMUIQQFaceView titleView = super.setTitle(title);
        // Only a returned title view is restyled; a null one is passed back unchanged.
        if (titleView != null) {
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return titleView;
    }

    @Override
    public QMUIQQFaceView setTitle(int resId) {
        return setTitle(getContext().getString(resId));
    }
}
