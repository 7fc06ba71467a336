package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMGetTargetInfoListRequest: one entry for each peer asked, in the same order.
 */
class IMGetTargetInfoListResponse : ZbjTinaBaseResponse() {
    var data: List<IMGetTargetInfoResponse.Data>? = null
}
