/*
 * Models a three-level response: data holds one config, whose list holds tabs, and each tab's
 * items hold entries. Every level has its own nullable swichState, and all fields start null.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PubDirectTypeConfigResponse : ZbjTinaBaseResponse() {
        var data: PubDirectTypeConfig? = null
        class PubDirectTypeConfig {
                var buttonText: String? = null
                var descText: String? = null
                var imgUrl: String? = null
                var list: List<PubDirectTypeConfigTab>? = null
                var mainTitle: String? = null
                var subTitle: String? = null
                var swichState: Int? = null
        }

        /**
         * Groups items under an Int type; its swichState is separate from the parent config's and
         * from each item's.
         */
        class PubDirectTypeConfigTab {
                var items: List<PubDirectTypeConfigItem>? = null
                var swichState: Int? = null
                var type: Int? = null
        }
        class PubDirectTypeConfigItem {
                var buttonText: String? = null
                var descText: String? = null
                /**
                 * Colour and link are held as raw strings, and no format is checked here.
                 */
                var fontColor:String? = null
                var imgLinkUrl :String? = null
                var imgUrl: String? = null
                var mainTitle: String? = null
                var subTitle: String? = null
                var swichState: Int? = null
                var type: Int? = null
                var words:String? = null
        }
}
