/*
 * Request for im/mix/getTargetInfoList batching several entries under one top-level sign.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "im/mix/getTargetInfoList")
class IMGetTargetInfoListRequest : ZbjTinaBasePreRequest() {
    var sign: String? = null
    var userGetTargetImInfos: List<Data>? = null

    /**
     * Each entry reuses IMGetTargetInfoRequest.UserGetTargetImInfo and carries its own separate
     * sign.
     */
    class Data {
        var userGetTargetImInfo: IMGetTargetInfoRequest.UserGetTargetImInfo? = null
        var sign: String? = null
    }
}
