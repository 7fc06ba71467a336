/*
 * Response model for a page-detail call, where an optional Data block holds the page key and name,
 * its page types and its components. Each class is Serializable, and every field is nullable.
 */
package com.alvatia.bundle_channel.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ChannelPageResponse : ZbjTinaBaseResponse(), Serializable {

    //    详情
    var data: Data? = null

    class Data : Serializable {

        //组件
        var pageComponents: MutableList<PageComponents>? = null

        //页面KEY
        var pageKey: String? = null

        //页面名称
        var pageName: String? = null

        //页面类型
        var pageTypes: MutableList<PageType>? = null
    }

    class PageType : Serializable {
        var id: Int? = null
        var pageLink: String? = null
        var pageType: String? = null
        var pageTypeEnName: String? = null
        var pageTypeName: String? = null
        var qrCodeImage: String? = null
    }

    /**
     * componentConfig is held as a plain String rather than a typed object, and componentStatus is
     * a String here although the request sends it as an Int.
     */
    class PageComponents : Serializable {
        var componentConfig: String? = null
        var componentStatus: String? = null
        var componentType: String? = null
        var componentTypeEnName: String? = null
        var componentTypeName: String? = null
        var id: Int? = null
        var orderNum: Int? = null
    }
}
