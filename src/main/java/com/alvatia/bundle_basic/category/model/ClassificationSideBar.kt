/*
 * One side-bar entry: nullable id, title, open flag, category id string and first-level
 * categories.
 */
package com.alvatia.bundle_basic.category.model

class ClassificationSideBar {

    var id:String? = null
    var title:String? = null
    var open : Boolean? = null
    var categoryIds :String? =null
    var categoryList :List<FirstCategoryItem>? =null
}
