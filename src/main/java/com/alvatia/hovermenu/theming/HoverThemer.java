/*
 * Contract for objects whose HoverTheme can be replaced at runtime.
 */
package com.alvatia.hovermenu.theming;

public interface HoverThemer {

    void setTheme(HoverTheme theme);
}
