/*
 * Decoded reply to the chat statistics request: data carries consumed, remaining and total counts.
 * All three are nullable Ints, so a missing count stays null, not 0.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ChatStatisticsResponse : ZbjTinaBaseResponse() {


    /**
     * {"data":{
     * "consumeCount":0,
     * "surplusCount":0,
     * "totalCount":0},
     * "errLevel":"","errNo":"","errInfo":"","costTime":0,"reqId":0,"errDetail":""}
     */

    var data: Data? = null

    class Data : Serializable {

        var consumeCount: Int? = null
        var surplusCount: Int? = null
        var totalCount: Int? = null
    }
}
