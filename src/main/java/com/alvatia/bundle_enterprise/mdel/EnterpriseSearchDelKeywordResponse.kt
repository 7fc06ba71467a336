/*
 * Response whose only payload is a nullable Boolean, left null unless set.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class EnterpriseSearchDelKeywordResponse: ZbjTinaBaseResponse(),Serializable{
    var  data:Boolean? =null
}
