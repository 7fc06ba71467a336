/*
 * Draws a resource drawable inline in text, scaled from its intrinsic size and centred on the
 * middle of the font's ascent-to-descent band. The constructor scales the drawable's bounds once.
 * getSize widens the line's font metrics when the image is taller than the text, so the line makes
 * room for it. draw translates the canvas so the image's centre meets that same middle point.
 */
package com.alvatia.utils.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span drawn centred on the text line, its drawable scaled by scaleX/scaleY.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Context context, int resourceId, float scaleX, float scaleY) {
        super(scaled(context, resourceId, scaleX, scaleY));
    }

    private static Drawable scaled(Context context, int resourceId, float scaleX, float scaleY) {
        Drawable drawable = context.getResources().getDrawable(resourceId);
        // Bounds are truncated to whole px, and getSize and draw both read these bounds later; for
        // example, a 48x48 drawable at scale 0.5 gets bounds 0,0,24,24.
        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * scaleX), (int) (drawable.getIntrinsicHeight() * scaleY));
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        int height = drawable.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            int fontHeight = fontFm.descent - fontFm.ascent;
            int center = fontFm.ascent + fontHeight / 2;
            // Worked numbers: ascent -30 and descent 10 give fontHeight 40 and center -10. A 60 px
            // image needs -40..20, so ascent becomes -40 and descent 20. A 20 px image fits, so
            // the font's -30 and 10 stay.
            fm.ascent = Math.min(fontFm.ascent, center - height / 2);
            fm.descent = Math.max(fontFm.descent, center + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        // The bounds start at 0, so right is the scaled width, which is used as the span's
        // advance.
        return drawable.getBounds().right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // save/restore keeps the translate from reaching text drawn after the span.
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline, so y plus the mean of descent and ascent is the text's middle.
        // Subtracting half the image height centres the image on it, the same centre getSize
        // reserved room around.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
