/*
 * Relative layout that logs every touch action and always claims the first touch of a gesture.
 */
package com.telnoren.finance.wallet.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.telnoren.finance.wallet.utils.Log;

public class BankCardItemLayout extends RelativeLayout {


    public BankCardItemLayout(Context context) {
        super(context);
    }

    public BankCardItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BankCardItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.i("TextView", "action:" + event.getAction());
        // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this layout, even
        // when the default handling would decline it, for example when the layout is not
        // clickable. super still runs, so pressed state and click tracking start as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            super.onTouchEvent(event);
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture, such as one taken over by a scrolling parent, does not count as a
            // click.
            return super.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }

    }
}
