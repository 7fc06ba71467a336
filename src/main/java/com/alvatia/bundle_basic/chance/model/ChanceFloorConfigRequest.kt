package com.alvatia.bundle_basic.chance.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Lead (chance) floor to insert into search results for [keyword]; [showcase] is the result tab
 * (1 services, 4 talents ...). Posted by ChanceApi.chanceFloorConfig.
 */
class ChanceFloorConfigRequest : ZbjTinaBasePreRequest() {
    var keyword: String? = null
    var showcase: Int? = null
}
