package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.adv.UnionJsonUtils

@Post("im/mix/sendQrCode")
class IMSendQrCodeRequest : ZbjTinaBasePreRequest() {
    var fromTid: String? = null
    var scene: String? = null //	string	否	类型
    var shopId: String? = null //	string	否	店铺
    var subScene: String? = null //	string	否	场景分类
    var toTid: String? = null //	string	openid 或tid
    var uid: String? = null //	string	否	买家 ID
    /**
     * Filled once when the request is built, so reusing it keeps the earlier union data.
     */
    var unionJson: String = UnionJsonUtils.getData()
    var source: String = "28"
}
