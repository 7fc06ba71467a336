/* Stand-in for the Aliyun AUI foundation's AVTickSeekbar: a seek bar (tick marks are not drawn) (not the real library). */
package com.aliyun.aio.avbaseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class AVTickSeekbar extends SeekBar {

    public AVTickSeekbar(Context context) {
        super(context);
    }

    public AVTickSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AVTickSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
