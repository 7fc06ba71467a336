/*
 * Response model for banner data: data holds a list of swiper groups, each with a type and banner
 * items that carry an image and a link.
 */
package com.alvatia.bundle_business.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class BannerResponse : ZbjTinaBaseResponse() {
    class SwiperItem : Serializable {
        var type: Int? = null
        var swiperList: MutableList<BannerItem>? = null
    }

    class BannerItem : Serializable {
        var img: String? = null

        var link: String? = null
    }

    var data: Data? = null

    class Data: Serializable {
        var list: MutableList<SwiperItem>? = null
    }
}
