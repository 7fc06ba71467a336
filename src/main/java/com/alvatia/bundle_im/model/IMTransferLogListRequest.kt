/*
 * Request body for tim/getCustomerTransferLogList; only tOpenId starts null, and the other two
 * fields have defaults, so a bare instance is complete.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 根据BUYERid 获取转移记录列表
 */
@Post("tim/getCustomerTransferLogList")
class IMTransferLogListRequest : ZbjTinaBasePreRequest() {

    var fromType: Int = 0 //请求来源，非必填 0：app（默认），1：pc
    var tOpenId: String? = null //BUYERid，非必填
    var fastVersion: String = "1" //是否50版本 56 57 为 2
}
