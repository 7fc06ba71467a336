/*
 * Models the reply to a global configuration call. A nullable data section groups top bar, bottom
 * promotion, navigation tab, common and sidebar settings as nested beans, and the companion object
 * holds integer button-style codes. Nested values start as null, false or zero until filled from
 * the response.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ConfigureGlobalResponse : ZbjTinaBaseResponse() {
    var data: DataBean? = null

    open class DataBean {
        var topConfig: TopConfigBean? = null
        var bottomConfig: BottomConfigBean? = null
        var navConfig: List<TopTabItemVO>? = null
        var commonConfig: CommonConfig? = null
        var sidebarPos: SidebarPos? = null
    }

    /**
     * These members are val with null initializers, so Kotlin code can't assign them after
     * construction; only a reflective deserializer can fill them, while searchSwitch stays a
     * settable var.
     */
    open class TopConfigBean {
        val name: String? = null
        val tagDesc: String? = null
        val icon: String? = null
        val jumpType: String? = null
        val jumpUrl: String? = null
        val activityUrl: String? = null
        val activityImg: String? = null
        val activity2Url: String? = null
        val activity2Img: String? = null
        val showStatus: Int? = null
        val activityType: Int? = null
        val activity2Type: Int? = null
        var searchSwitch = false //搜索开关
    }

    open class BottomConfigBean {
        val bottomProConfig: List<BottomProConfig>? = null
        val bottomText: String? = null
    }

    open class BottomProConfig {
        val proIcon: String? = null
        val proName: String? = null
        val proText: String? = null
    }

    open class TopTabItemVO {
        var type: Int = 0
        var tabType: String? = null
        var checked = false
        /**
         * Unlike checked, selected and loginSwitch are nullable Booleans: they start false but can
         * be set to null, so readers must treat null apart from false.
         */
        var selected: Boolean? = false
        var title: String? = null
        var linkUrl: String? = null
        var tabImg: String? = null
        var tabSelectImg: String? = null
        var colorType: Int? = null
        var aspectRatio: String? = null
        var tabbarColorType: Int? = null
        var specialTitleChecked = false
        var sign: String? = null
        var loginSwitch: Boolean? = false //是否需要登录
    }

    open class CommonConfig {
        var isGetlocal: Boolean? = null
        var homeLayoutType: Int? = null
    }

    open class SidebarPos {
        var posImg: String? = null
        var linkUrl: String? = null
    }

    companion object {
        /***按钮样式  1 买服务 2交易服务 3热销榜单 4应用市场 5发布	6跳转链接 7 网页 8趣鲸链接  9 新默认频道**/
        val BUTTON_TYPE_BUY_SERVICE = 1
        val BUTTON_TYPE_DEAL = 2
        val BUTTON_TYPE_HOT_RANK = 3
        val BUTTON_TYPE_APP = 4
        val BUTTON_TYPE_PUBLISH = 5
        val BUTTON_TYPE_JUMP = 6
        val BUTTON_TYPE_WEB = 7
        val BUTTON_TYPE_QUJING = 8
        val BUTTON_TYPE_CHANNEL = 9
        /**
         * Code 10 is not in the style list above, which stops at 9.
         */
        val BUTTON_TYPE_DRAMA = 10
    }
}
