package com.alvatia.utils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Rounds the given corners of a loaded image with the given radius in pixels.
 */
public class GlideRoundedCornersTransform extends RoundedCornersTransformation {

    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT
    }

    public GlideRoundedCornersTransform(int radius, CornerType cornerType) {
        super(radius, 0, RoundedCornersTransformation.CornerType.valueOf(cornerType.name()));
    }
}
