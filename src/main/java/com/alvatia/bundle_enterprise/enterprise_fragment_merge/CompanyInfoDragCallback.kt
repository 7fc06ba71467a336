/*
 * Drag callback that always lets the app bar be dragged by touch, whatever its content.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import com.google.android.material.appbar.AppBarLayout

class CompanyInfoDragCallback:AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
