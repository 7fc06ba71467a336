/*
 * Holds silence status, type, end timestamp and a nested tips block; every field defaults to null.
 */
package com.alvatia.bundle_business.model.response

class SilentShopResponse {
    var silenceStatus: String? = null
    var silenceType: String? = null
    var periodEndTimestamp: Long? = null
    /**
     * Read-only and initialized to null, so ordinary Kotlin code cannot change it after
     * construction.
     */
    val tipsItemDto: TipsItemDto? = null

    class TipsItemDto {
        val reasonText: String? = null
        val reasonTipsText: String? = null
        val buttonText: String? = null
        val buttonUrl: String? = null
    }
}
