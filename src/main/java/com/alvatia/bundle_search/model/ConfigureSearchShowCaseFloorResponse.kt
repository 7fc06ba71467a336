/*
 * Models the showcase search reply: data is a single ItemBeanMSG rather than a list. It holds
 * image, title, button and label fields plus a nested list of mainTitleWenAn entries, each
 * carrying one mainTitle.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ConfigureSearchShowCaseFloorResponse : ZbjTinaBaseResponse() {
    companion object {
        const val TYPE_PROVIDER = 1 //服务商
        const val TYPE_SERVICE = 2 //官方定制
        const val TYPE_CASE = 3 //服务橱窗
    }

    var data: ItemBeanMSG? = null

    class ItemBeanMSG : Serializable {

        var imgUrl: String? = null
        var imgLinkUrl: String? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        /**
         * Here swichState and floor are Strings, while the employee floor item stores them as Int,
         * so they must be parsed before numeric checks.
         */
        var swichState: String? = null
        var repeatType: Int? = null
        var isNativeRepeat = false
        var floor: String? = null
        var buttonText: String? = null
        var icon: String? = null
        var descText: String? = null
        var secondaryTitle : String? = null
        var hot: String? = null
        var list : MutableList<mainTitleWenAn>? = null
    }
    class mainTitleWenAn : Serializable{
        var mainTitle : String? = null
    }

}
