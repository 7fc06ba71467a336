/* Stand-in for the Megvii ID-card quality SDK's CardDetectConfig: thresholds and switches of the card quality check (not the real library). */
package com.megvii.megcardquality.bean;

public class CardDetectConfig {
    private boolean isTargetCard = true;
    private float clear = 0.8f;
    private float inBound = 0.8f;
    private float occludeThreshold = 0.5f;
    private float highlightThreshold = 0.5f;
    private float shadowThreshold = 0.5f;
    private float minbrightThreshold = 0.2f;
    private float maxbrightThreshold = 0.8f;
    private boolean ignoreInbound;
    private boolean ignoreHighlight;
    private boolean ignoreShadow;
    private boolean ignoreOcclude;
    private boolean allowConvert;
    private boolean detectIdcard = true;
    private boolean detectIdcardPortrait;

    public boolean getIsTargetCard() {
        return isTargetCard;
    }

    public float getClear() {
        return clear;
    }

    public float getInBound() {
        return inBound;
    }

    public void setInBound(float inBound) {
        this.inBound = inBound;
    }

    public float getOccludeThreshold() {
        return occludeThreshold;
    }

    public float getHighlightThreshold() {
        return highlightThreshold;
    }

    public float getShadowThreshold() {
        return shadowThreshold;
    }

    public float getMinbrightThreshold() {
        return minbrightThreshold;
    }

    public float getMaxbrightThreshold() {
        return maxbrightThreshold;
    }

    public boolean isIgnoreInbound() {
        return ignoreInbound;
    }

    public void setIgnoreInbound(boolean ignoreInbound) {
        this.ignoreInbound = ignoreInbound;
    }

    public boolean isIgnoreHighlight() {
        return ignoreHighlight;
    }

    public void setIgnoreHighlight(boolean ignoreHighlight) {
        this.ignoreHighlight = ignoreHighlight;
    }

    public boolean isIgnoreShadow() {
        return ignoreShadow;
    }

    public void setIgnoreShadow(boolean ignoreShadow) {
        this.ignoreShadow = ignoreShadow;
    }

    public boolean isIgnoreOcclude() {
        return ignoreOcclude;
    }

    public void setIgnoreOcclude(boolean ignoreOcclude) {
        this.ignoreOcclude = ignoreOcclude;
    }

    public boolean isAllowConvert() {
        return allowConvert;
    }

    public void setAllowConvert(boolean allowConvert) {
        this.allowConvert = allowConvert;
    }

    public boolean isDetectIdcard() {
        return detectIdcard;
    }

    public void setDetectIdcard(boolean detectIdcard) {
        this.detectIdcard = detectIdcard;
    }

    public boolean isDetectIdcardPortrait() {
        return detectIdcardPortrait;
    }

    public void setDetectIdcardPortrait(boolean detectIdcardPortrait) {
        this.detectIdcardPortrait = detectIdcardPortrait;
    }
}
