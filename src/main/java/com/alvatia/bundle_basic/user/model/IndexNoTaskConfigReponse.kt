package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * mainTitle: 返回主标题，类型string
 * subTitle: 返回副标题，类型string
 * tags: 配置关键词tag，英文逗号分隔
 * descText: 返回按钮左侧描述文本，类型string
 * buttonText: 返回按钮文本，类型string
 * imgUrl: 配置背景图，类型string
 * swichState: 配置开关，类型string，"true"为开启
 * imgLinkUrl: 点击跳转链接
 */
class IndexNoTaskConfigReponse : ZbjTinaBaseResponse() {
    var data: ConfigureItemVO? = null

    class ConfigureItemVO : Serializable {
        var buttonText: String? = null
        var descText: String? = null
        var hot: String? = null
        var imgLinkUrl: String? = null
        var imgUrl: String? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        /**
         * swichState is text; only the value "true" turns the block on.
         */
        var swichState: String? = null
        /**
         * tags packs several keywords into one string, separated by English commas; split it
         * before showing individual tags.
         */
        var tags: String? = null
    }


}
