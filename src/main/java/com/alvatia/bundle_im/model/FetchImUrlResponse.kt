/*
 * Response holding a list of page entries, each with an id, a title and two mini program paths.
 * Both data and list may be null.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class FetchImUrlResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        /**
         * May be null or empty; entries are returned in the order they were parsed.
         */
        var list: List<ImUrl>? = null
    }

    class ImUrl {
        /**
         * 唯一ID
         */
        var id: String? = null

        /**
         * 页面标题
         */
        var title: String? = null

        /**
         * app小程序路径
         */
        var appPath: String? = null

        /**
         * 朱袋鼠小程序路径
         */
        var miniprogramPath: String? = null
    }
}
