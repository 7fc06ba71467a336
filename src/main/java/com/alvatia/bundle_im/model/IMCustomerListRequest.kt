/*
 * Request model posted to fast50/tim/getCustomerList; its only field is fastVersion, which
 * defaults to "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * IMCustomerListRequest
 */
@Post("fast50/tim/getCustomerList")
class IMCustomerListRequest : ZbjTinaBasePreRequest(){
    var fastVersion = "1"
}
