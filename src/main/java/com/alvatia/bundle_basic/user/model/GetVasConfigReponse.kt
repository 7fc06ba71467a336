/*
 * Response model for value-added service cards: data wraps a list of VasCardVO, each describing
 * one card's type, titles, tags, description, optional image and image link, button text and link,
 * and switch state.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

    class GetVasConfigReponse : ZbjTinaBaseResponse() {

        var data: Data? = null

        class Data : Serializable {
            var list: List<VasCardVO>? = null
        }

        /**
         * swichState is a String here, while the popup models in this package type it as Int.
         */
        class VasCardVO : Serializable {
            //vas类型（0：广告推广，1：关联服务推荐，2、代理投放）
            var type: Int? = null
            //主标题
            var mainTitle: String? = null
            //副标题
            var subTitle: String? = null
            //tag标签
            var tags: String? = null
            //描述
            var descText: String? = null
            //周报链接跳转地址，没有的时候不显示
            var imgLinkUrl: String? = null
            //周报图片，没有的时候不显示
            var imgUrl: String? = null
            //文案，值支持英文
            var buttonText: String? = null
            //操作区链接地址
            var btnLinkUrl: String? = null
            //开关状态
            var swichState: String? = null
        }
    }
