/*
 * Response model wrapping a mutable list of CaseBasic items, which callers may change in place,
 * plus a count starting at 0 that is not tied to the list size.
 */
package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ShopCaseListResponse :ZbjTinaBaseResponse(){

    var data: CaseListData? = null

    class CaseListData {
        var data: MutableList<CaseGetResponse.CaseBasic>? = null
        var count: Int? = 0
    }

}
