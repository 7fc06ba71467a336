/*
 * Makes the AppBarLayout behavior always allow dragging the bar by touch.
 */
package com.alvatia.bundle_demand_manager

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }

}
