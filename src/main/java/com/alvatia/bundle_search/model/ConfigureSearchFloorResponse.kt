/*
 * Models the search floor reply: data wraps a nullable list of ItemBean floors. Each floor names
 * its type as a String and holds three ItemBeanMSG blocks (buttom, items and searchBlank). All
 * three blocks share one shape of image, title, button and label fields.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ConfigureSearchFloorResponse : ZbjTinaBaseResponse() {
    companion object {
        const val TYPE_PROVIDER = 1 //发现服务商
        const val TYPE_SERVICE = 2 //官方定制
        const val TYPE_CASE = 3 //优秀案例
        const val TYPE_TALENT = 6 //找人才
    }

    var data: DataBean? = null

    class DataBean : Serializable {
        var list: List<ItemBean>? = null
    }

    class ItemBean : Serializable {
        /**
         * The type here is a String while the companion codes are Int, so a comparison needs a
         * conversion such as toIntOrNull first.
         */
        var type: String? = null
        var buttom: ItemBeanMSG? = null
        var items: ItemBeanMSG? = null
        var searchBlank: ItemBeanMSG? = null
    }

    class ItemBeanMSG : Serializable {
        var imgUrl: String? = null
        var imgLinkUrl: String? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        var swichState: String? = null
        var repeatType: Int? = null
        var isNativeRepeat = false
        var floor: String? = null
        var buttonText: String? = null
        var icon: String? = null
        var descText: String? = null
        var secondaryTitle : String? = null
        var hot: String? = null
    }

}
