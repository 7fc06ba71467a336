/*
 * Bound by @Post to plInfoOpt/addFans, this request holds five nullable strings that start null;
 * authenticated is text rather than a Boolean.
 */
package com.alvatia.bundle_basic.pilgrimage.http.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "plInfoOpt/addFans")
class FansRequest : ZbjTinaBasePreRequest() {

    var dataId: String? = null
    var dataType: String? = null
    var operateType: String? = null
    var linkId: String? = null
    var authenticated: String? = null//是否实名认证
}
