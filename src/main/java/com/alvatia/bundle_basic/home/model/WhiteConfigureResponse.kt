/*
 * Response carrying a nullable Data with an area switch flag and a list of area strings.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Unlike the other responses here, the wrapper itself implements Serializable, not only its Data.
 */
class WhiteConfigureResponse : ZbjTinaBaseResponse(), Serializable {
    var data: Data? = null

    class Data : Serializable {
        var areaSwitch: Boolean? = null
        var areaList: List<String>? = null
    }
}
