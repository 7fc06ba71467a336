/*
 * Request posted to the view delete path, with viewId defaulting to 0 and an optional type left
 * null unless set.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/view/del")
class EnterpriseSearchDelScanRecordRequest:ZbjTinaBasePreRequest() {

    var viewId :Int=0
    var type:Int?=null
}
