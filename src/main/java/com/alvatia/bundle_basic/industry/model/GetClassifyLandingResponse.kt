/*
 * Holds the classify landing page payload that the base response wraps. Data carries the page's
 * name, identifiers, SEO text, a nullable item list and a publish block. Each ClassifyLandingItem
 * is one entry with image and hover links. All fields start as null.
 */
package com.alvatia.bundle_basic.industry.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class GetClassifyLandingResponse : ZbjTinaBaseResponse(), Serializable {
    var data: Data? = null

    class Data : Serializable {
        var name: String? = null
        var pagesign: String? = null //页面标识
        var pdcode: String? = null
        var seoTitle: String? = null
        var seoKeyword: String? = null
        var seoDesc: String? = null
        var list: List<ClassifyLandingItem>? = null
        /**
         * Nullable, so a missing value stays null, which is neither of the two states listed.
         */
        var switchType: Int? = null //   开关，0不展示，1展示
        var classifyAlias: String? = null
        var publishInfo: BottomGuidePublishInfo? = null
    }

    class ClassifyLandingItem : Serializable {
        var id: Int? = null
        var name: String? = null
        var imgUrl: String? = null
        var idstr: String? = null
        var hoverUrl: String? = null
    }
}
