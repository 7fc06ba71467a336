/*
 * Response body for the user balance call. The amounts stay as unparsed strings and every field
 * may be null. Unlike most sibling models, it has neither `@Keep` nor `Serializable`.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetBalanceReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var balance: String? = null //余额
        var expend: String? = null  //支出
        var income: String? = null //收入
        var boolean: Boolean? = null   //是否领取币
    }
}
