/*
 * Serializable holder for title and subtitle text of two sections; every field may be null.
 */
package com.alvatia.bundle_basic.category.model

import java.io.Serializable

class CategoryIDItemTitle : Serializable {
    var selfSupportTitle: String? = null
    var selfSupportSubTitle: String? = null
    var recommendTitle: String? = null
    var recommendSubTitle: String? = null
}
