/*
 * Response model for demand description templates. Its data carries an id, a title, an industry
 * code, a company-intro config and two lists, one of template entries and one of
 * intellectual-property entries. All three nested entry classes share label, button text, tips and
 * an Int id. Template and IprAppend also carry contentText and a mark flag, while
 * CompanyInfoConfig has neither.
 */
package com.alvatia.publish_demand.v3.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PublishDemandDesV3Response : ZbjTinaBaseResponse() {
    var data : DesData? = null
    class DesData {
        //企业id
        var id : Int? = null

        var title : String? = null

        //行业标记：1：工业互联网 2：企业数字化
        var belongIndustry : Int? = null

        //企业简介以及云计算部分
        var companyInfoConfig : CompanyInfoConfig? = null

        //知识产权产品配置项列表
        var iprAppend : List<IprAppend>? = null

        //模版内容列表
        var template : List<Template>? = null
    }

    class Template {
        var btnText : String? = null
        var contentText : String? = null
        var label : String? = null
        var tips : String? = null
        var mark : Boolean? = null
        var id : Int? = null
    }

    class CompanyInfoConfig {
        var label : String? = null
        var btnText : String? = null
        var tips : String? = null
        var id : Int? = null
    }

    //知识产权产品配置项列表
    class IprAppend {
        var contentText : String? = null
        var label : String? = null
        var btnText : String? = null
        var tips : String? = null

        //是否是知识产权主标题内容
        var mark : Boolean? = null

        //用于区分标签的id
        var id : Int? = null
    }
}
