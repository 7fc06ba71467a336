package com.telnoren.finance.wallet.activity.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wallet package's name for the platform's round image view.
 */
public class CircleImageView extends com.telnoren.platform.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
