package com.alvatia.utils.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws a segment in its colour, at the given size in px, bold when the segment says so.
 */
public class NormalSpan extends MetricAffectingSpan {

    private final SpanSetting span;
    private final int fontSize;

    public NormalSpan(SpanSetting span, int fontSize) {
        this.span = span;
        this.fontSize = fontSize;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp);
        tp.setColor(span.getColor());
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        apply(tp);
    }

    private void apply(TextPaint tp) {
        tp.setTextSize(fontSize);
        tp.setFakeBoldText(span.isBold());
        if (span.isBold()) {
            tp.setTypeface(Typeface.create(tp.getTypeface(), Typeface.BOLD));
        }
    }
}
