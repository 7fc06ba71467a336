package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of the user's props (ServiceConstants.USER_PROP_PACKAGE); status 1 = in use, 2 = used.
 */
@Post("vas/product/list")
class UserPropRequest : ZbjTinaBasePreRequest() {
    var pageNum: Int = 1
    var pageSize: Int = 10
    var status: Int = 1
}
