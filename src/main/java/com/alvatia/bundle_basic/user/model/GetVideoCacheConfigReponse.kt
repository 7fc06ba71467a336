/*
 * Response model whose data.android holds an optional list of video-cache entries, each carrying
 * only a nullable adId.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetVideoCacheConfigReponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : Serializable {
        var android: List<VideoCache>? = null
    }

    class VideoCache : Serializable {
        var adId: String? = null
    }
}
