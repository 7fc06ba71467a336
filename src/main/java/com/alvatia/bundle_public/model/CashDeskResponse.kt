/*
 * Response model whose only payload is a nullable string in data.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 收银台的数据类
 */
class CashDeskResponse : ZbjTinaBaseResponse(){
    var data:String? = null
}
