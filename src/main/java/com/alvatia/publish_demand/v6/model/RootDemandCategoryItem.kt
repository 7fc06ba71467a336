package com.alvatia.publish_demand.v6.model

/**
 * A group of the category page's left list (热门品类, 商务服务, 生活服务, 休闲趣玩) with its first-level categories.
 */
class RootDemandCategoryItem {
    var name: String? = null

    var list: MutableList<ChoiceCategoryResponse.Category>? = null
}
