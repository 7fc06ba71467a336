package com.alvatia.utils.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable segment: drawn in its colour without underline, bold when the segment says so, and
 * handing the tap to the segment's OnClickSpan with the segment's position in the input list.
 */
public class CustomClickSpan extends ClickableSpan {

    private final SpanSetting span;
    private final int index;

    public CustomClickSpan(SpanSetting span, int index) {
        this.span = span;
        this.index = index;
    }

    @Override
    public void onClick(View widget) {
        if (span.getOnClickSpan() != null) {
            span.getOnClickSpan().onClick(span, index);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(span.getColor());
        ds.setUnderlineText(false);
        ds.setFakeBoldText(span.isBold());
    }
}
