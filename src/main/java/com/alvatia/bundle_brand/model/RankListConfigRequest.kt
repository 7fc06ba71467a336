package com.alvatia.bundle_brand.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The brand board's configuration: type 1 the shop board, 2 the hot services board.
 */
@Post("rankList/config")
class RankListConfigRequest : ZbjTinaBasePreRequest() {
    var type: Int? = null
}
