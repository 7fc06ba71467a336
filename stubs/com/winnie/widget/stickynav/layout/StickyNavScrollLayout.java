/* Stand-in for the stickynav library's StickyNavScrollLayout (not the real library): the sticky head/nav/content layout declared in XML. */
package com.winnie.widget.stickynav.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.winnie.widget.stickynav.base.StickyNavScrollBaseLayout;

public class StickyNavScrollLayout extends StickyNavScrollBaseLayout {
    public StickyNavScrollLayout(Context context) {
        super(context);
    }

    public StickyNavScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNavScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
