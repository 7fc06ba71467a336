package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of gold-ingot records (ServiceConstants.USER_BALANCE_LIST); billType 1 purchases,
 * 2 usages.
 */
@Post("vas/user/balance/list")
class GetBalanceListRequest : ZbjTinaBasePreRequest() {
    var billType: Int = 1
    var page: Int = 1
    var pageSize: Int = 10
}
