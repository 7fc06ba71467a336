/*
 * Request for im/mix/getAuthorityCommonWordsByRole; type is sent as 1 unless a caller overwrites
 * it.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("im/mix/getAuthorityCommonWordsByRole")
class IMGetCommonWordRequest : ZbjTinaBasePreRequest() {
    var type: Int = 1
}
