/*
 * Request model posted to subscribeChance/addChance through the @Post annotation; every field is
 * nullable, so callers set only the fields that apply.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("subscribeChance/addChance")
class GetChanceIDRequest : ZbjTinaBasePreRequest() {
    var mediaType : String? = null
    var chanceDescription : String? = null
    var chanceTitle : String? = null
    var objectId : String? = null
    var objectType : Int? = null
    var sign : String? = null
    /**
     * Starts at 1 rather than null, so it carries a value unless a caller clears it.
     */
    var isSwitchConsultant : Int? = 1
    var shopId : String? = null
    var phone : String? = null
    var unionJson : String? = null
    var zyConsultDemand : Int? = 1
    var qwbhPageFrom : String? = null
    var source : String? = null
    var categoryId : Int? = null
    /**
     * Mutable, so callers can add entries after assigning it.
     */
    var preferentialTypeList : MutableList<Int>? = null
    var fDataSource : String? = null
    var fChannelType : Int? = null
    var fChanceSource : Int? = null
}
