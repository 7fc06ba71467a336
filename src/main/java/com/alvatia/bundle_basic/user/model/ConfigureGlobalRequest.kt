/*
 * Global configuration request; terminalType is a val fixed at 1, so callers cannot change it, and
 * only proGroup, default 0, can be set.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/global")
class ConfigureGlobalRequest : ZbjTinaBasePreRequest() {
    /*1:WEB
    2:IOS
    3:Android
    4:小程序
    5:H5
    6:手机QQ*/
    val terminalType:Int=1
    var proGroup: Int = 0
}
