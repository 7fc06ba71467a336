/*
 * Immutable pair of an accent color and a base color, set once in the constructor and read through
 * the getters.
 */
package com.alvatia.hovermenu.theming;

public class HoverTheme {

    private final int mAccentColor;
    private final int mBaseColor;

    public HoverTheme(int accentColor, int baseColor) {
        mAccentColor = accentColor;
        mBaseColor = baseColor;
    }

    public int getAccentColor() {
        return mAccentColor;
    }

    public int getBaseColor() {
        return mBaseColor;
    }
}
