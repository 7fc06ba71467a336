/*
 * Sends taps in a TextView to the ClickableSpan or ClickImageSpan under the finger. On press it
 * selects the span's text range. On release it calls the span's onClick. When both kinds of span
 * cover the touched offset, the ClickableSpan is the one used. Touches on no span clear the
 * selection. Other actions, such as moves, are not handled and return false.
 */
package com.telnoren.platform.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Class: 自定义控件 图片&文字可以点击
 */

public class ClickableMovementMethod extends LinkMovementMethod {

    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static ClickableMovementMethod sInstance;

    public static ClickableMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new ClickableMovementMethod();

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into text layout coordinates: padding is taken off and
            // scrolled distance is added back.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            // Gives the character offset nearest the touch on that line, which the span lookups
            // below use.
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            ClickImageSpan[] links1 = buffer.getSpans(off, off, ClickImageSpan.class);

            // The first span of each kind is the only one used; any other spans at the offset are
            // ignored.
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
                return true;
            } else if (links1.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links1[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(links1[0]),
                            buffer.getSpanEnd(links1[0]));
                }
                return true;
            } else {
                // A touch on plain text clears any earlier highlight and is not consumed.
                Selection.removeSelection(buffer);
            }
        }
        // Every action other than press and release ends here without calling the superclass.
        return false;
    }
}
