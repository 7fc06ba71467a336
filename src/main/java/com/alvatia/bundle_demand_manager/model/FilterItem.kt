package com.alvatia.bundle_demand_manager.model

/**
 * One choice of a filter list: the key sent to the server, the text shown, and whether it is chosen.
 */
class FilterItem {
    var key: String? = null

    var content: String? = null

    var mark: Boolean = false
}
