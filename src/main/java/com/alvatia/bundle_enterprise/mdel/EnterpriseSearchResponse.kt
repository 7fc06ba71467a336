/*
 * Models a paged enterprise search reply: Data carries a total, a page count, a total text and a
 * list of EnterpriseInfo. Each entry is a flat record of company facts, counts paired with display
 * texts and jump URLs, and logo details, all nullable.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class EnterpriseSearchResponse:ZbjTinaBaseResponse(),Serializable {
    var data: Data? = null

    class Data{
        var total: Int? = null
        var pages: Int? = null
        var totalText:String? = null
        /**
         * Declared as a read-only List, so entries can be read but not added through this type.
         */
        var list: List<EnterpriseInfo>? = null
    }

    class EnterpriseInfo: Serializable{
        var id: String? = null
        //绑定公司数量
        var bindState : Boolean? = null
        /**
         * Kept beside bindState as a separate count; neither field is derived from the other here,
         * so both must be set independently.
         */
        var bindStateNumber : Int? = null
        var companyStatus: String? = null
        var companyName: String? = null
        var juridicalPerson:String? = null
        //核心人员数量
        var corePersonnelCount: Int? = null
        var corePersonnelCountText: String? = null
        var corePersonnelJumpUrl: String? = null
        var corePersonnelFirstTitle: String? = null
        //股东数量
        var shareholderCount: Int? = null
        var shareholderCountText: String? = null
        var shareholderJumpUrl: String? = null
        var shareholderFirstTitle: String? = null
        //风险数量
        var riskCount: Int? = null
        var riskCountText: String? = null
        var regitCapital: String? = null
        var taxId:String? = null
        var regitDate: String? = null
        var province: String? = null
        var city: String? = null
        var address: String? = null
        var industry: String? = null
        var viewTime:String? = null

        var companyLogo:String? = null
        var companyLogoUrl: String? = null
        var companyLogoColor: String? = null
    }
}
