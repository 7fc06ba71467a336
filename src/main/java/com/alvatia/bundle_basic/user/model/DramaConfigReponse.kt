/*
 * Response model whose nullable data wraps a single DramaConfig item of integer settings,
 * serializable like its wrapper.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class DramaConfigReponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : Serializable {
        var item: DramaConfig? = null
    }

    class DramaConfig : Serializable {
        var isContinuousUnlock: Int = 0
        /**
         * Unlike the nullable fields elsewhere, these ints are non-null with defaults: unlockNum
         * 5, lookNum 2, the rest 0; they keep these values unless the response sets them.
         */
        var unlockNum: Int = 5
        var lookNum: Int = 2
        var insertionPositionConfig: String? = null
        var recordNumberPlayletShowConfig: Int = 0
        var insertDrawAds: Int = 0
        var playletHomepageStyle: Int = 0
        var shortVideoHomepageStyle: Int = 0
        var enableUnlimitedSliding: Int = 0
    }
}
