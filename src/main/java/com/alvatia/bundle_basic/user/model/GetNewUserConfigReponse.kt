/*
 * Response model for a popup. Data holds a Long timing value, an integer on/off state and a
 * PopupVO with the popup's titles, images, link, button and description texts.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetNewUserConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var popupMinute: Long? = null  //显示时间
        var popupState //0：不显示。 1：显示
                : Int? = null
        var popupVO: PopupVO? = null //显示内容
    }

    /**
     * Repeats the display fields of GetManagerDataResponse.Data, but has no hot, sort, type,
     * turnsType or nested items.
     */
    class PopupVO : Serializable{
        var mainTitle: String? = null
        var subTitle: String? = null
        var imgUrl: String? = null
        var imgLinkUrl: String? = null
        var buttonText: String? = null
        var descText: String? = null
        var swichState //开关
                : Int? = null
        var tags: String? = null
    }
}
