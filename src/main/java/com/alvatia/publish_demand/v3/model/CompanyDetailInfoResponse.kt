/*
 * Response model whose data holds one company's name, province, city, industry, a Long
 * registration value and a set of yes/no category flags. Every field is nullable and starts as
 * null, so a flag that the reply leaves out stays null rather than becoming false.
 */
package com.alvatia.publish_demand.v3.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CompanyDetailInfoResponse : ZbjTinaBaseResponse() {
    var data : ComapnyData? = null

    class ComapnyData {
        var city : String? = null
        var company_name : String? = null
        var industry : String? = null
        var province : String? = null
        var small_and_micro_enterprises : Boolean? = null
        var top500_china : Boolean? = null
        var top500_world : Boolean? = null
        var gazelles : Boolean? = null
        var zhuanjing_xiaojuren : Boolean? = null
        var unicorn : Boolean? = null
        var high_tech_company : Boolean? = null
        var zhuanjing : Boolean? = null
        var regit_date : Long? = null
    }
}
