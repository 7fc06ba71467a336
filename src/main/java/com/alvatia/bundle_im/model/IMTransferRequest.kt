package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 转移客服归属 存入数据库
 */

@Post("fast50/tim/transferCustomer")
class IMTransferRequest : ZbjTinaBasePreRequest() {

    var fromOpenId: String? = null //buyerOpenId，非必填
    var toOpenId: String? = null //sellerOpenId，非必填
    var transferDescription: String? = null //转移文案 非必填
    var transferUserId: String? = null //操作人userId 非必填
    /**
     * Same default as IMTransferLogListRequest, so both transfer calls send one version value.
     */
    var fastVersion: String = "1" //是否50版本 56 57 为 2

}
