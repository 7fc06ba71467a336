/*
 * Models a response nested three levels deep. Data holds topic, a list of SincereChoose groups,
 * and each group pairs a dialogType with an array of SincereChooseItem entries.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class SincereChooseConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var topic: List<SincereChoose>? = null
    }

    class SincereChoose : Serializable {
        var dialogType: Int? = null
        var array: List<SincereChooseItem>? = null
    }

    class SincereChooseItem : Serializable {
        var img: String? = null
        var detail: String? = null
        var title: String? = null
    }
}
