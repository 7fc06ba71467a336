/*
 * Response giving a shop's main category and a category list, where each CategoryItem can hold
 * child items of the same type, forming a tree.
 */
package com.alvatia.bundle_drainage.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ShopCateResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var mainCategory: CategoryItem? = null
        var categoryList: List<CategoryItem>? = null
    }

    class CategoryItem {
        var categoryId: String? = null
        var categoryName: String? = null
        var category3idzbj: String? = null
        var level: Int? = null
        /**
         * Children reuse CategoryItem, so walking the tree means recursing until a child list is
         * null or empty.
         */
        var childCategoryList: List<CategoryItem>? = null
    }
}
