package com.alvatia.bundle_find.model

/**
 * One bottom tab of the earn-money centre: its title, icons, background colour, which page it
 * opens (MakeMoneyActivity's POS_* values) and, for a web tab, the url.
 */
class MoneyBottomMenu {
    var title: String? = null
    var defaultIcon: String? = null
    var selectedIcon: String? = null
    var backgroudColor: Int? = 0
    var type: Int = 0
    var url: String? = null
}
