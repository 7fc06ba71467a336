/*
 * Holds the current HoverTheme, usable either as one process-wide instance or as a plain object
 * built with the public constructor. init must run before getInstance, which throws otherwise. A
 * second init call is ignored and keeps the first theme, though setTheme can still replace it
 * afterwards.
 */
package com.alvatia.hovermenu.theming;

public class HoverThemeManager implements HoverThemer {

    private static HoverThemeManager sInstance;

    private HoverTheme mTheme;

    public static synchronized void init(HoverTheme theme) {
        if (sInstance == null) {
            sInstance = new HoverThemeManager(theme);
        }
    }

    public static synchronized HoverThemeManager getInstance() {
        if (sInstance == null) {
            throw new RuntimeException("Cannot obtain HoverThemeManager before calling init().");
        }
        return sInstance;
    }

    public HoverThemeManager(HoverTheme theme) {
        super();
        setTheme(theme);
    }

    public HoverTheme getTheme() {
        return mTheme;
    }

    @Override
    public void setTheme(HoverTheme theme) {
        mTheme = theme;
    }
}
