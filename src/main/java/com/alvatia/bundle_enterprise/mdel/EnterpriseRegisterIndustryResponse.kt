/*
 * Models the registration industry list, whose entries nest further entries of the same type.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable
import java.util.ArrayList

class EnterpriseRegisterIndustryResponse:ZbjTinaBaseResponse(),Serializable {

    var data: DataBean? = null

    class DataBean:Serializable {
        var industryList: ArrayList<IndustryListBean>? = null
    }

    class IndustryListBean:Serializable {

        var title: String? = null
        /**
         * Starts as an empty list rather than null, unlike the top-level list in DataBean.
         */
        var industryList: ArrayList<IndustryListBean>? = ArrayList()
        var isChecked:Boolean? = false
        var industry: String? = null
        var leftSelected: String? = null

    }
}
