package com.alvatia.bundle_shop.model.shop

/**
 * One case of a shop home page's case module: opens the case detail by directory_id.
 */
class CaseModule {
    var directory_id: String = ""
    var title: String? = null
    var content: String? = null
    var label: List<String>? = null
    var file_url: String? = null
}
