/*
 * Reply carrying registration tip texts: a description, a title and two name hints, all optional
 * strings, inside a data object that may itself be null.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class EnterpriseRegisterTipsResponse:ZbjTinaBaseResponse(),Serializable{

    /**
     * data : {"des":"地址：111","nameLightTip":"111","nameTip":"","title":"两项为一致"}
     */

    var data: DataBean? = null

    class DataBean:Serializable {

        /**
         * des : 地址：111
         * nameLightTip : 111
         * nameTip :
         * title : 两项为一致
         */

        var des: String? = null
        var nameLightTip: String? = null
        var nameTip: String? = null
        var title: String? = null
    }
}
