/*
 * Request for the open hall tab item list; terminalType defaults to 2 and is a var, so a caller
 * may send another code.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("cms/getOpenHallTabItemList")
class ConfigSellerTabRequest : ZbjTinaBasePreRequest() {
    /**
     * 1:WEB
     * 2:IOS
     * 3:Android
     * 4:小程序
     * 5:H5
     * 6:手机QQ
     */
    var terminalType: Int = 2
}
