/*
 * Response model whose data is one nullable boolean, null until filled.
 */
package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CheckZuoMuNiaoShopResponse :ZbjTinaBaseResponse(){
    var data: Boolean? = null
}
