/* Stand-in for SmartGuide's CustomClip (not the real library): a rounded rectangle cut out of the guide's mask, placed by alignment and offsets (px). */
package aiven.guide.view.clip;

import android.graphics.RectF;

import aiven.guide.view.SmartGuide;

public class CustomClip {
    SmartGuide.AlignX alignX = SmartGuide.AlignX.ALIGN_LEFT;
    SmartGuide.AlignY alignY = SmartGuide.AlignY.ALIGN_TOP;
    boolean passThrough = true;
    float offsetX;
    float offsetY;
    float width;
    float height;
    float radius;

    public static CustomClip newClipPos() {
        return new CustomClip();
    }

    public CustomClip setAlignX(SmartGuide.AlignX alignX) {
        this.alignX = alignX;
        return this;
    }

    public CustomClip setAlignY(SmartGuide.AlignY alignY) {
        this.alignY = alignY;
        return this;
    }

    /** true: a touch in the clip also reaches the views below the guide. */
    public CustomClip setEventPassThrough(boolean passThrough) {
        this.passThrough = passThrough;
        return this;
    }

    public boolean isEventPassThrough() {
        return passThrough;
    }

    public CustomClip setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public CustomClip setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public CustomClip setClipSize(float width, float height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public CustomClip clipRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public float getRadius() {
        return radius;
    }

    /** Where the clip lies in a guide of this size. */
    public RectF bounds(int guideWidth, int guideHeight) {
        float left = SmartGuide.place(alignX.ordinal(), guideWidth, width, offsetX);
        float top = SmartGuide.place(alignY.ordinal(), guideHeight, height, offsetY);
        return new RectF(left, top, left + width, top + height);
    }
}
