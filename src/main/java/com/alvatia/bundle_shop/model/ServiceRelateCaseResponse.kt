/*
 * Response model whose data wraps a read-only list of CaseGetResponse.CaseBasic items and a count
 * that starts at 0.
 */
package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ServiceRelateCaseResponse :ZbjTinaBaseResponse(){
    var data: CaseListData? = null

    class CaseListData {
        var data: List<CaseGetResponse.CaseBasic>? = null
        /**
         * Kept apart from the list's size; nothing here makes the two agree.
         */
        var count: Int? = 0
    }

}
