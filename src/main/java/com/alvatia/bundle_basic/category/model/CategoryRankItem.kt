/*
 * Serializable ranking entry whose ints default to zero and whose strings default to empty, never
 * null.
 */
package com.alvatia.bundle_basic.category.model

import java.io.Serializable

class CategoryRankItem : Serializable {

    var targetType: Int = 0
    var type: Int = 0
    var categoryId: String = ""
    var title: String = ""
    var name: String = ""

}
