package com.alvatia.bundle_basic.category.model

import java.io.Serializable

/**
 * A row of the left category list: a side bar (or a single category) holding its first-level
 * categories.
 */
class RootCategoryItem : Serializable {
    var name: String? = null
    var list: List<FirstCategoryItem>? = null
}
