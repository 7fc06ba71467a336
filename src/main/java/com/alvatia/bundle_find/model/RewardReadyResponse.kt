/*
 * Response to the reward-video ready request, carrying a String recordId inside a nullable data
 * block.
 */
package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class RewardReadyResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var recordId: String? = null
    }
}
