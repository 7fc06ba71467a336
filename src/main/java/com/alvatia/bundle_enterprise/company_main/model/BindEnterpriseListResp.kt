/*
 * Models the response listing the user's bound companies as a nullable list of Data entries. Each
 * entry carries company details, an optional CompanyColorDto of colour strings, a bind state and a
 * new-data flag. The outer response and both nested types implement Serializable, so the whole
 * tree can be passed where Java serialization is required.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class BindEnterpriseListResp :ZbjTinaBaseResponse(),Serializable{
    var data: List<Data>? = null

    /**
     * The constructor argument only seeds companyId, and every other field starts null.
     */
    class Data (companyId:String?):Serializable{
        var companyAddress:String?=null
        var companyColorDto:CompanyColorDto?=null
        var companyId:String ?=companyId
        var companyLogo:String?=null
        var companyLogoColor:String?=null
        var companyName:String?=null
        var establishmentTime:String?=null
        var registeredCapital:String?=null
        var creditNumber:String?=null
        var juridicalPerson:String?=null
        var bindState:Int?=null//1.绑定中 2.待处理 3.解绑
        var stateDesc:String?=null//状态描述
        var csort:String?=null
        var hasNewData:Boolean ?=null //true:有新数据 false:无新数据
    }

    class CompanyColorDto(): Serializable{
        var characterColor:String?=null
        var backGroundColor:String?=null
        var cheekColor:String?=null
        var logoColor:String?=null
    }

}
