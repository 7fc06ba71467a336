package com.alvatia.widget.skeleton;

/**
 * A loading placeholder bound to a view: show() puts the placeholder in the view's place, hide()
 * gives the view back.
 */
public interface SkeletonScreen {

    void show();

    void hide();
}
