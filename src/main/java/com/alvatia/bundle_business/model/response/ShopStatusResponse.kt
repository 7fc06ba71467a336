/*
 * Holds a status and a shut time; both default to null when absent.
 */
package com.alvatia.bundle_business.model.response

class ShopStatusResponse(
    var shutTime: Long? = null,
    var status: Int? = null
)
