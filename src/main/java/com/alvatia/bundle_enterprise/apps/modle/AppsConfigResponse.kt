/*
 * Response model for modules of apps, nested two levels deep. The data field holds a list of
 * ModuleInfoVO, and each module in turn holds a list of AppInfoVO. The outer class and all three
 * nested classes implement java.io.Serializable, and every field is nullable with a null default.
 */
package com.alvatia.bundle_enterprise.apps.modle

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class AppsConfigResponse  : ZbjTinaBaseResponse() ,Serializable {

    var data: Data? = null
    class Data :Serializable{
        var moduleInfoDtoList: List<ModuleInfoVO>? = null
    }
    /**
     * One module entry, where the nonData fields form a second set of title, button, icon and
     * colour values next to btnTitle and btnUrl.
     */
    class ModuleInfoVO :Serializable{
        var showMaxSize: Int? = null
        var btnTitle: String? = null
        var btnUrl: String? = null
        var appInfoDtoList: List<AppInfoVO>? = null
        var key: String? = null
        var nonDataBtnTitle: String? = null
        var nonDataBtnUrl: String? = null
        var simple: Int? = null
        var nonDataBtnColor: String? = null
        var nonDataIcon: String? = null
        var listSimple: Boolean? = null
        var value: String? = null
        var nonDataMainTitle: String? = null
        var nonDataBtnBackColor: String? = null
        var nonDataModuleBackColor: String? = null
        var type: Boolean? = null
        var nonDataState: Boolean? = null
        var nonDataSubTitle: String? = null
    }
    /**
     * One app entry inside a module, pairing Boolean flags with its own button, icon and colour
     * strings.
     */
    class AppInfoVO :Serializable{
        var addUser: Boolean? = null
        var hasBindCompany: Boolean? = null
        var btnUrl: String? = null
        var majorUpdate: Boolean? = null
        var payBtnTitle: String? = null
        var label: String? = null
        var key: String? = null
        var liveCode: String? = null
        var bindCompany: Boolean? = null
        var hasOrganization: Boolean? = null
        var appPay: Boolean? = null
        var value: String? = null
        var hasAuth: Boolean? = null
        var btnColor: String? = null
        var btnTitle: String? = null
        var desc: String? = null
        var userBtnTitle: String? = null
        var btnSideColor: String? = null
        var icon: String? = null
        var btnBackColor: String? = null
    }
}
