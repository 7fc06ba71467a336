/*
 * Serializable root that bundles the first-level category list, its titles and its bar
 * configuration, all nullable.
 */
package com.alvatia.bundle_basic.category.model

import java.io.Serializable

class ClassificationData : Serializable {
    var categoryList: List<FirstCategoryItem>? = null
    var title: CategoryIDItemTitle? = null
    var barConfg: CategoryBar? = null
}
