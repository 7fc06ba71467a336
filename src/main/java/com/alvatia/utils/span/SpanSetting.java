/*
 * A mutable holder with no logic of its own. The span classes keep a reference to it and read its
 * colour, weight and click handler at each draw or tap. So a change made after the spans exist
 * shows at their next draw.
 */
package com.alvatia.utils.span;

/**
 * One segment of the text that SpanTextUtils joins: its text (or an image resource), size in sp
 * (0 = the TextView's size), colour (0 = the TextView's colour), weight and click handler.
 */
public class SpanSetting {

    private CharSequence charSequence;
    private float fontSize;
    private int color;
    private boolean bold;
    private int pic;
    /**
     * Both scales start at 1, so an image keeps its intrinsic size until set. VerticalImageSpan
     * multiplies by them: a 48 px wide icon with scaleX 0.5 becomes 24 px.
     */
    private float scaleX = 1f;
    private float scaleY = 1f;
    /**
     * May stay null; CustomClickSpan then ignores the tap.
     */
    private OnClickSpan onClickSpan;

    public CharSequence getCharSequence() {
        return charSequence;
    }

    public void setCharSequence(CharSequence charSequence) {
        this.charSequence = charSequence;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public OnClickSpan getOnClickSpan() {
        return onClickSpan;
    }

    public void setOnClickSpan(OnClickSpan onClickSpan) {
        this.onClickSpan = onClickSpan;
    }
}
