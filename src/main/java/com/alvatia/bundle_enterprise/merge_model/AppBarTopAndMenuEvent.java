/*
 * Event holding three public ints: pos, which defaults to 0, topBar and menu.
 */
package com.alvatia.bundle_enterprise.merge_model;

public class AppBarTopAndMenuEvent {
    public int pos = 0;
    public int topBar;
    public int menu;
}
