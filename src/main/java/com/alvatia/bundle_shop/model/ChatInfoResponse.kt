/*
 * Response model whose nullable data holds account figures: amounts come as strings, counts and
 * types as integers, and all start as null.
 */
package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ChatInfoResponse :ZbjTinaBaseResponse(){
    var data: GetAccount? = null

    class GetAccount {
        var chatBalance: String? = null
        var chatNum: Int? = null
        var creditLineAmount: String? = null
        var depositEnough: Boolean? = null
        var tgjBalance: String? = null
        var tipType: Int? = null
    }
}
