/*
 * Reply for the noPeople request. It holds a nullable Data of display texts and image and link
 * URLs, plus swichState, hot and tags values, all nullable.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMNoPeopleResponse : ZbjTinaBaseResponse() {
    class Data {
        var mainTitle //标题
                : String? = null
        var subTitle //子标题
                : String? = null
        var imgUrl //图片链接
                : String? = null
        var buttonText //按钮文案
                : String? = null
        var descText //详情文案
                : String? = null
        var imgLinkUrl //图片点击跳转链接
                : String? = null
        /**
         * Stored as a string, so callers compare against "0" or "1" rather than numbers.
         */
        var swichState: String? = null //    0 关闭；1 展示
        var hot //0冷 1热
                : Int? = null
        var tags //列表标签
                : String? = null
    }

    var data: Data? = null
}
