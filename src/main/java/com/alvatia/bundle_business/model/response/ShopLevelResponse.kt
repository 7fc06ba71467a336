/*
 * Holds a shop's grade level, its name and jump link, with shopId as text.
 */
package com.alvatia.bundle_business.model.response

class ShopLevelResponse {

    var shopId: String? = null
    var shopAvatar: String? = null
    var gradeLevel: Int? = null
    var gradeLevelName: String? = null
    var gradeLevelJumpUrl: String? = null

}
