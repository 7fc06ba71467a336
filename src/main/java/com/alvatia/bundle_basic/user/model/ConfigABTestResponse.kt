/*
 * Decoded reply to the AB switch request: data holds one AbSysSwitch, a switch name with its
 * integer value. Both are nullable, so callers must handle a missing name or value.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ConfigABTestResponse : ZbjTinaBaseResponse() {

    /**
     * data :
     * {"switchName":"ab_wid_4456","switchValue":0}
     * errLevel :
     * errNo :
     * errInfo :
     * costTime : 0
     * reqId : 0
     * errDetail :
     */

    var data: AbSysSwitch? = null

    class AbSysSwitch

        : Serializable {
        /**
         * switchName : ab_wid_4456
         * switchValue : 0
         */

        var switchName: String? = null
        var switchValue: Int? = null
    }
}
