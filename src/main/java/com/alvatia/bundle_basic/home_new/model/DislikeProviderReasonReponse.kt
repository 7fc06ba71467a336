package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class DislikeProviderReasonReponse : ZbjTinaBaseResponse() {
    /**
     * Null when absent. Each Reason pairs a numeric id with display text and an icon; all may be
     * null.
     */
    var data: Data? = null

    class Data : Serializable {
        var reasonList: List<Reason>? = null
    }

    class Reason : Serializable {
        var resonId: Int? = null //1:服务经验不足, 11:老服务商回头客, 12:服务商无响应, 2:服务报价过高, 3:擅自接触联系, 31:骚扰电话, 32:信息骚扰, 4:不了解/不感兴趣, 5:其他
        var reason: String? = null //不是         我要找的服务商1;点错了;买家不回复;其他原因5
        var icon: String? = null
    }
}
