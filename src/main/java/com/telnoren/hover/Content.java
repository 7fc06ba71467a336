package com.telnoren.hover;

import android.view.View;

/**
 * What a hover menu section shows when its tab is selected.
 */
public interface Content {

    /** The view shown in the menu's content area. */
    View getView();

    /** True when the content fills the whole content area rather than wrapping its height. */
    boolean isFullscreen();

    /** The content became visible. */
    void onShown();

    /** The content is no longer visible. */
    void onHidden();
}
