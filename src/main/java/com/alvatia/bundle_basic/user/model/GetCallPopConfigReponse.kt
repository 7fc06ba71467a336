/*
 * Response body for the demand call popup config. `data` carries a popup interval in minutes, a
 * state code and a `PopupVO` with display text, image, link, switch state and a comma-separated
 * tags string. All nested types are `@Keep` and `Serializable`.
 */
package com.alvatia.bundle_basic.user.model

import androidx.annotation.Keep
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

@Keep
class GetCallPopConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    @Keep
    class Data : Serializable {
        var popupMinute: Long? = null
        var popupState: Int? = null
        var popupVO: PopupVO? = null
    }

    @Keep
    class PopupVO : Serializable {
        var mainTitle: String? = null
        var subTitle: String? = null
        var imgUrl: String? = null
        var imgLinkUrl: String? = null
        var buttonText: String? = null
        var descText: String? = null
        var swichState: Int? = null
        // 多用途标签 分割 如 photo,5  多段分割可能不准
        // 0 图片水印 1:本地重定向拍照界面 2:更新关注tab标签 3:0/1 强制权限 4:0/1 强制实名 5:分享
        var tags: String? = null
    }

}
