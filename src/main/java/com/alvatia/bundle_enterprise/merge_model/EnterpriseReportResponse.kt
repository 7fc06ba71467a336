/*
 * Reply model for the report configuration. Data gives a title, a moreUrl and a list of report
 * entries. Each entry carries display text, colors, images and several links. Only Data implements
 * Serializable; ReportList does not.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EnterpriseReportResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var title:String? = null
        var moreUrl:String? = null

        var reportList: List<ReportList>? = null
    }

    class ReportList {
        /**
         * Both switch states are nullable Ints, so null is a separate case from any number.
         */
        var swichState: Int? = null
        var demoSwichState: Int? = null
        var mainTitle:String? = null
        var subTitle: String? = null
        var descText: String? = null
        var icon: String? = null
        var bgImg: String? = null
        var bgColor: String? = null
        var textColor: String? = null
        var buttonText: String? = null
        var h5Url: String? = null
        var imgUrl: String? = null
        var sampleUrl: String? = null
        var vipUrl: String? = null
        /**
         * tags is one String, not a list.
         */
        var tags: String? = null
        var imgLinkUrl : String? = null//跳转链接
        var extTitle: String? = null
        var fastSub:String? = null
        var hot:String? = null
    }
}
