/*
 * Response model whose data holds a list of ImRemindItemVO entries. Each entry is a button text,
 * an image source and an integer type, all nullable.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetPopConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    //图标的配置 1 地图模式 2 消息
    class Data : Serializable {
        var list: List<ImRemindItemVO>? = null
    }

    class ImRemindItemVO : Serializable {
        var buttonText: String? = null
        var imgSrc: String? = null
        var type: Int? = null
    }
}
