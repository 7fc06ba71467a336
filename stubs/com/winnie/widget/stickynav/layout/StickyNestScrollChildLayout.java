/* Stand-in for the stickynav library's StickyNestScrollChildLayout (not the real library): a vertical LinearLayout used as a page inside the sticky content. */
package com.winnie.widget.stickynav.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StickyNestScrollChildLayout extends LinearLayout {
    public StickyNestScrollChildLayout(Context context) {
        super(context);
    }

    public StickyNestScrollChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyNestScrollChildLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
