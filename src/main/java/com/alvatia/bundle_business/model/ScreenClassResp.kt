package com.alvatia.bundle_business.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One category of the three-level category filter (task/list/category); a made-up "all" entry has
 * only a name and categoryId 0.
 */
class ScreenClassResp(var categoryName: String? = null) : MultiItemEntity {
    var categoryId: Int = 0
    var treeCategoryList: MutableList<ScreenClassResp>? = null
    var isSelected: Boolean = false

    override fun getItemType(): Int = 0
}
