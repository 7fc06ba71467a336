package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CheckLKYResponse : ZbjTinaBaseResponse() {

    /**
     * data :
     * {"jumpUrl":"...","jumpType":"3","sceneName":"货代","sceneType":"freightForwarder"}
     * errLevel :
     * errNo :
     * errInfo :
     * costTime : 0
     * reqId : 0
     * errDetail :
     */

    var data: Data? = null

    class Data {
        /**
         * jumpType : 3
         * sceneName : 货代
         * sceneType : freightForwarder
         */

        var jumpUrl: String? = null
        /**
         * jumpType arrives as a string ("3" in the sample), so compare it as text, not as a
         * number.
         */
        var jumpType: String? = null
        var sceneName: String? = null
        var sceneType: String? = null
    }
}
