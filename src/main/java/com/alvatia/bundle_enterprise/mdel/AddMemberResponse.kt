/*
 * Response model whose data holds a Serializable pair of counts, failNumber and successNumber,
 * each starting at 0 instead of null.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class AddMemberResponse : ZbjTinaBaseResponse() {
    var data: AddMembersVO? = null

    class AddMembersVO : Serializable {
        var failNumber:Int? = 0
        var successNumber:Int? = 0
    }
}
