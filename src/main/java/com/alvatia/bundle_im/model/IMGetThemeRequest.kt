/*
 * Request body for the im/mix/getImTheme POST. It wraps scene, data id and open-id fields in a
 * nested Theme, with source defaulting to "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 获取主题颜色
 */
@Post("im/mix/getImTheme")
class IMGetThemeRequest : ZbjTinaBasePreRequest() {
    class Theme {
        var scene: String? = null
        var subScene: String? = null
        var dataId: String? = null
        var source: String = "1" //1:威客，2:悠客
        var topenid: String? = null
        var fopenid: String? = null
    }

    var theme: Theme? = null
}
