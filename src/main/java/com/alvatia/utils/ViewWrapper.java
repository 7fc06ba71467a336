/*
 * Exposes a view's layout-params height as a float getter and setter; setting it truncates to int
 * and requests a new layout.
 */
package com.alvatia.utils;

import android.view.View;

public class ViewWrapper {
    private final View target;

    public ViewWrapper(View target) {
        this.target = target;
    }

    public void setTrueHeight(float heightCfg) {
        target.getLayoutParams().height = (int) heightCfg;
        target.requestLayout();
    }

    public float getTrueHeight() {
        return target.getLayoutParams().height;
    }
}
