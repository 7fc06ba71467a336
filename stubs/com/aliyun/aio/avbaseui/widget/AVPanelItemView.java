/* Stand-in for the Aliyun AUI foundation's AVPanelItemView: one entry (icon over text) of an editor panel (not the real library). */
package com.aliyun.aio.avbaseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a vertical, centred LinearLayout that holds a new ImageView above a new TextView, both
 * reached through the two getters.
 */
public class AVPanelItemView extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;

    public AVPanelItemView(Context context) {
        this(context, null);
    }

    public AVPanelItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVPanelItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        textView = new TextView(context);
        addView(iconView);
        addView(textView);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTextView() {
        return textView;
    }
}
