/*
 * Plain mutable holder for one IM user record, with every field nullable and null by default.
 */
package com.alvatia.bundle_business.model.response

class ImUserRecordInfoResponse(
    var buyUserId :String? = null,
    var id: Int? = null,
    var name: String? = null,
    var openId: String? = null,
    var status: Int? = null,
    var uid: Int? = null,
    var useDays: Int? = null
)
