/*
 * Response model carrying a list of Notify entries. Each entry has integer and string codes such
 * as signType, notifyType, mode, demandStatus, orderStatus and actionType, plus a NotifyContent
 * block with an icon, an image, a link and titles.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetNotifyReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var list: List<Notify>? = null
    }

    class Notify : Serializable {
        var signType: Int? = null
        var notifyId: String? = null
        /**
         * Display part of the entry. It can be null even when the surrounding Notify is present.
         */
        var notifyContent: NotifyContent? = null
        var notifyType: Int? = null
        var mode: String? = null
        var demandStatus: String? = null
        var orderStatus: String? = null
        var actionType: Int? = null
    }

    class NotifyContent : Serializable {
        var icon: String? = null
        var imgSrc: String? = null
        var linkUrl: String? = null
        var subTitle: String? = null
        var title: String? = null
    }
}
