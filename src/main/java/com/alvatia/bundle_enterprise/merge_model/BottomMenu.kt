/*
 * Plain holder for one bottom menu item, with a type, a title and two drawable icons.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.telnoren.lite.R

class BottomMenu {
    var type:Int = 0
    var title: String? = "首页"
    /**
     * Both icons are drawable resource ids, one per default and selected state.
     */
    var defaultIcon:Int = R.drawable.enter_default_button
    var selectedIcon:Int = R.drawable.enter_active_button
}
