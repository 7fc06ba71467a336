package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Latest trades ("交易快报") for the rolling report, optionally of one category
 * (ServiceConstants.TRADE_REPORT).
 */
@Post("trade/express")
class ReportListRequest : ZbjTinaBasePreRequest() {
    var categoryId: String? = null
}
