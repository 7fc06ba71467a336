/*
 * Serializable record of three category levels, each with a nullable id and name, plus a nullable
 * drilling flag.
 */
package com.alvatia.bundle_basic.home_new.model

import java.io.Serializable

class CategoryBehaviorData : Serializable{

    var category1Id: Long? = null
    var category1Name: String? = null
    var category2Id: Long? = null
    var category2Name: String? = null
    var category3Id: Long? = null
    var category3Name: String? = null
    var drillingCateFlag: Boolean? = null

}
