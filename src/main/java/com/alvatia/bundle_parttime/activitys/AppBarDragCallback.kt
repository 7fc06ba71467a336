/*
 * Lets the app bar be dragged by touch at all times, since canDrag always answers true.
 */
package com.alvatia.bundle_parttime.activitys

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
