/*
 * Holds the decoded reply to the identity-switch configuration request: data wraps a list of Data
 * entries, each with titles, an icon, a background colour and integer switch and publish states,
 * all nullable.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ChangeIdentityConfigReponse : ZbjTinaBaseResponse() {

    /**
     * mainTitle 标题
     * boxMainTitle 盒子显示信息,
     * swichState开关状态 0-关闭 1-开启
     * icon
     * publishType  1发布2关闭3配管理只允许发一种
     */

    var data: ChangeIdentityConfig? = null

    class ChangeIdentityConfig {
        var list: List<Data>? = null
    }

    class Data : Serializable {
        var mainTitle: String? = null
        var boxMainTitle: String? = null
        var swichState: Int? = null
        var icon: String? = null
        var bgColor: String? = null
        var publishType: Int? = null
    }

}
