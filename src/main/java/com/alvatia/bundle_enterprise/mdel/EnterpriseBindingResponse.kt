/*
 * Holds enterprise binding data. The response wraps one optional Data, which has two nullable
 * mutable lists of the same EnterpriseInfo type: one for bound enterprises and one for unbound
 * ones. Each class here implements Serializable.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class EnterpriseBindingResponse : ZbjTinaBaseResponse(), Serializable {

    var data: Data? = null

    class Data : Serializable {

        var bindEnterpriseManageDtoList: MutableList<EnterpriseInfo>? = null
        var unBindEnterpriseDtoList: MutableList<EnterpriseInfo>? = null

    }
    class EnterpriseInfo : Serializable {
        var authEnterpriseState: Int? = null
        //企业注册地址
        var companyAddress: String? = null
        var companyId: String? = null
        var companyLogo: String? = null
        var companyLogoColor: String? = null
        var companyName: String? = null
        var enterpriseMemberCount: Int? = null
        //企业注册时间
        var establishmentTime: String? = null
        /**
         * These flags are nullable Boolean, so null is kept apart from false, and checks must
         * compare with true.
         */
        var isBindingEnterprise: Boolean? = null
        //法人/经营者
        var juridicalPerson: String? = null
        var masterName: String? = null
        var masterPhone: String? = null
        var registeredCapital: String? = null
        var stateDesc: String? = null
        var taxId: String? = null
        var mark: Boolean? = null
        var masterState: Boolean? = null
        //强绑
        var strongBinding:Boolean? = null
    }

}
