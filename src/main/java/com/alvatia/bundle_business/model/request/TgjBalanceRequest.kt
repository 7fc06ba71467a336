/*
 * Request for the path commerce/available/balance, with a non-null productCode that defaults to 1.
 */
package com.alvatia.bundle_business.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("commerce/available/balance")
class TgjBalanceRequest : ZbjTinaBasePreRequest() {
    var productCode: Int = 1 ///产品类型 0:销量宝,1:生意宝,2:流量宝,3:网点宝,5 智赢宝  10连锁推广通
}
