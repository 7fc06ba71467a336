/*
 * Request posted to the global popup path; popType defaults to 0 and is never null.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/getGlobalPopData")
class GlobalPopupConfigRequest : ZbjTinaBasePreRequest() {
    //弹窗类型
    var popType: Int = 0
}
