/*
 * Publish-mode response model; data and every Data field are nullable and start as null, so
 * readers must handle absent values.
 */
package com.alvatia.bundle_basic.publishmode

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PublishModeNewResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var drillingCateFlag: Int? = null
        var step: Int? = null
        var stepPublish: Boolean? = null
        var version: String? = null
        var zmnCategoryFlag: Boolean? = null
    }
}
