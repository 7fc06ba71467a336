/*
 * Models a response whose data wraps a nullable list of QwForm entries plus two Boolean flags.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class QwFormConfigReponse: ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data: Serializable {
        var data: MutableList<QwForm>? = null
        /**
         * Both flags are non-null and stay false when never set.
         */
        var isOpenWx : Boolean = false
        var isNeedYzm : Boolean = false
    }
    class QwForm: Serializable {
        var modelCode: String? = null
        var sceneId: String? = null
        var jumpUrl: String? = null
        var sign: String? = null
        var classLabel: String? = null
    }
}
