/*
 * An image span built from a bitmap whose subclasses supply onClick, which ClickableMovementMethod
 * calls when a tap is released on it.
 */
package com.telnoren.platform.widget;

import android.graphics.Bitmap;
import android.text.style.ImageSpan;
import android.view.View;

/**
 * Class: 自定义控件 图片可以点击
 */

public abstract class ClickImageSpan extends ImageSpan {
    public ClickImageSpan(Bitmap b) {
        super(b);
    }

    public abstract void onClick(View view);
}
