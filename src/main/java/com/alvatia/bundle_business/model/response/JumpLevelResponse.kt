/*
 * Pairs a shop id with an integer jump state, both nullable.
 */
package com.alvatia.bundle_business.model.response

class JumpLevelResponse {
    var shopId: String? = null
    var jumpState: Int? = null
}
