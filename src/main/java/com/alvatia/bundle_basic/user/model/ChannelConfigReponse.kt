/*
 * Decoded reply listing notification channels: data holds an optional sendVersion string and a
 * list of Channel entries. Each Channel has a name and three integer statuses that default to 0,
 * so an unset status reads as 0 rather than null.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ChannelConfigReponse : ZbjTinaBaseResponse() {


    /**
     * {"data":{"list":[
     * {"verifyStatus":0,"channleName":"push","switchStatus":1},
     * {"verifyStatus":0,"channleName":"wechat","switchStatus":1},
     * {"verifyStatus":0,"channleName":"gzh","switchStatus":1},
     * {"verifyStatus":0,"channleName":"sms","switchStatus":1},
     * {"verifyStatus":0,"channleName":"wx","switchStatus":1},]},
     * "errLevel":"","errNo":"","errInfo":"","costTime":0,"reqId":0,"errDetail":""}
     */

    var data: Data? = null

    class Data : Serializable {

        var sendVersion:String? = null

        var list: List<Channel>? = null

    }

    class Channel : Serializable {
        /**
         * The spelling matches the channleName key in the sample reply above.
         */
        var channleName: String? = null
        var switchStatus: Int = 0
        var switchStatus2: Int = 0
        var verifyStatus: Int = 0

    }
}
