/*
 * Mutable data class holding a category's id, name and tag items, all nullable.
 */
package com.alvatia.bundle_demand_manager.model.detail

data class CategoryConfigBean(
    var categoryId: String? = null,
    var categoryName: String? = null,
    var tagItems: List<TagItem>? = null
)
