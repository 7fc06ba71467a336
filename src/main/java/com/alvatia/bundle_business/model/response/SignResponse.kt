package com.alvatia.bundle_business.model.response

/**
 * Sign board module and pop-up (signBoard/getSignBoardModule|Pop).
 */
class SignResponse {
    /** 1 the board is shown. */
    var status: Int? = null
    var background: String? = null
    var icon: String? = null
    var title: String? = null
    var subtitle: String? = null
    var signDays: Int? = null
    var content: String? = null
    var buttonName: String? = null
    var signStatus: String? = null
    var url: String? = null
}
