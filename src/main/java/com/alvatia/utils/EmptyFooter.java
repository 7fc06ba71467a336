package com.alvatia.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * A load-more footer that shows nothing, for lists whose loading needs no footer text.
 */
public class EmptyFooter extends View implements RefreshFooter {

    public EmptyFooter(Context context) {
        super(context);
    }

    public EmptyFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getView() {
        return this;
    }
}
