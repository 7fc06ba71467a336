/*
 * Reply model whose optional Data holds two nullable integer counts, managementNumber and
 * companyNumber.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EnterpriseApplyResponse:ZbjTinaBaseResponse(){
    var data: Data? = null

    /**
     * Implements Serializable, so it can be written with Java serialization.
     */
    class Data:Serializable{
        var managementNumber:Int? = null
        var companyNumber:Int? = null
    }
}
