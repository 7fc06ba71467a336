/*
 * Response carrying retention settings as six nullable Int counts and times inside a Serializable
 * Data; no units are stated here, and any value the response omits stays null.
 */
package com.alvatia.bundle_drainage.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 *  获取挽留配置
 */
class RetentionConfigResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var inShopNum: Int? = null
        var searchNum: Int? = null
        var stayShopTime: Int? = null
        var stayStillTime: Int? = null
        var stayTime: Int? = null
        var noActionTime: Int? = null
    }
}
