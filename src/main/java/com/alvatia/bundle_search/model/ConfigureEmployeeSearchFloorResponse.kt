/*
 * Models the employee search floor reply: data wraps a nullable list of ItemBean floors, each
 * carrying images, titles, button and keyword text, and optional TextLabel entries. The nested
 * classes implement Serializable, and the companion constants name the floor type codes 1 to 4.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ConfigureEmployeeSearchFloorResponse : ZbjTinaBaseResponse() {
    companion object {
        const val TYPE_SERVICE = 1 //灵工专家
        const val TYPE_PROVIDER = 2 //找全职
        const val TYPE_CASE = 3 //人才案例
        const val TYPE_SHOWCASE = 4 //人才橱窗
    }

    var data: DataBean? = null

    class DataBean : Serializable {
        var list: List<ItemBean>? = null

    }

    class ItemBean : Serializable {
        var imgUrl: String? = null
        var imgLinkUrl: String? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        var swichState: Int? = null
        var repeatType: Int? = null
        /**
         * Unlike the nullable fields around it, isNativeRepeat is a non-null Boolean that starts
         * as false, so it never needs a null check.
         */
        var isNativeRepeat = false
        var type : Int ? = null
        var items : MutableList<TextLabel>? = null
        var floor : Int? = null
        var buttonText : String? = null
        var keyWord : String? = null
        var title : String? = null
    }
    class TextLabel : Serializable {
        var mainTitle: String? = null
    }

}
