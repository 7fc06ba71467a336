/*
 * Callback for a tapped span, given its setting and list index.
 */
package com.alvatia.utils.span;

public interface OnClickSpan {
    void onClick(SpanSetting span, int index);
}
