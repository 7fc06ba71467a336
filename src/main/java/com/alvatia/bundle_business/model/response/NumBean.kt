/*
 * Pairs a category name with its left count, both nullable.
 */
package com.alvatia.bundle_business.model.response

class NumBean(
    var categoryName: String? = null,
    var leftNum: Int? = null
) {

}
