/*
 * Response body for the ad list call, holding a nullable list of banner entries with titles,
 * image, link, badge text, switch state and type. The nested classes are `@Keep` and
 * `Serializable`, while the outer response class is neither.
 */
package com.alvatia.bundle_basic.user.model

import androidx.annotation.Keep
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetBannerResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    @Keep
    class Data : Serializable {
        var list: List<Banner>? = null
    }

    @Keep
    class Banner : Serializable {
        var mainTitle: String? = null   //标题
        var subTitle: String? = null   //副标题
        var imgUrl: String? = null   //图片
        var imgLinkUrl: String? = null   //跳转地址
        /**
         * Typed as `Int` here, while `buttonText` in the other models is a `String`.
         */
        var buttonText: Int? = null
        var descText: String? = null   //角标
        var swichState: Int? = null
        var type: Int? = null   //1首页Banner
        var icon: String? = null   //1首页Banner（多种服务卡）
    }

}
