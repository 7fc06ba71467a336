/*
 * Response model for the AI entrance config request: data holds a status and a list of ItemBean
 * entries, each with an id, name, display text, status and image URL.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class AIConfigResponse : ZbjTinaBaseResponse() {
    var data: DataBean? = null

    class DataBean : Serializable {
        var status = 0
        var list: List<ItemBean>? = null
    }

    class ItemBean : Serializable {
        var entranceId: String? = null
        var entranceName: String? = null
        var showName: String? = null
        var showDes: String? = null
        var status = 0
        var imgUrl: String? = null

    }
}
