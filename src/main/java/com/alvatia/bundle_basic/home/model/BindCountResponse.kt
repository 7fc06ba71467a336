/*
 * Response model for the bind count request, giving the bound sub-account count, the upper limit
 * and an over-limit flag, each nullable.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class BindCountResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : Serializable {
        var bindNoAuthEnterprise // 绑定子账户数
                : Int? = null
        var exceedLimit // 是否超过上限
                : Boolean? = null
        var numberUpperLimit // 上限
                : Int? = null
    }
}
