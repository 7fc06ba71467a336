/*
 * Request body for the im/mix/getToolBarNewForm POST. The nested Toolbar holds scene and the two
 * open ids, with platform preset to "2" and source to "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 获取工具栏
 */
@Post("im/mix/getToolBarNewForm")
class IMGetToolRequest : ZbjTinaBasePreRequest() {
    class Toolbar {
        var scene: String? = null
        var subScene: String? = null
        var targetOpenId: String? = null
        var currentOpenId: String? = null
        var platform: String = "2" //2:android
        var source: String = "1" //1:威客，2:悠客
    }

    var toolbar: Toolbar? = null
}
