/*
 * Holds a response whose data block carries titles, an image address, description and button
 * texts, an integer switch, and a carousel list of PubImage items that each add a jump address and
 * tags.
 */
package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class NoPubConfigReponse:ZbjTinaBaseResponse() {
    /**
     * Defaults to null and stays so when the response has no data block, so readers must
     * null-check it.
     */
    var data: Data? = null
    class Data : Serializable {
        var mainTitle: String? = null // 主标题
        var subTitle: String? = null // 子标题
        var imgUrl: String? = null // 图片地址
        var descText: String? = null // 描述文字
        var buttonText: String? = null // 按钮文字
        var swichState: Int? = null //开关
        var list: List<PubImage>? = null //轮播图
    }

    class PubImage : Serializable {
        var mainTitle: String? = null // 主标题
        var subTitle: String? = null // 子标题
        var imgUrl: String? = null // 图片地址
        var imgLinkUrl: String? = null // 图片跳转地址
        var descText: String? = null // 描述文字
        var buttonText: String? = null // 按钮文字
        var swichState: Int? = null //开关
        var tags: String? = null //标签
    }
}
