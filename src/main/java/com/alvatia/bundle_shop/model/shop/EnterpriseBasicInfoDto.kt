/*
 * A mutable holder for an enterprise's registration record. Every field is a nullable String that
 * defaults to null, including the dates, capital amounts and codes, so values are kept as received
 * with no parsing or validation.
 */
package com.alvatia.bundle_shop.model.shop

class EnterpriseBasicInfoDto {
    var id: String? = null
    var name: String? = null
    var regNo:String?=null
    var orgNo: String? = null
    var creditNo:String?=null
    var operName:String? =null
    var registCapi:String?=null
    var actualCapi:String?=null
    var historyNames: String? = null
    var status: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var econKindCode:String?=null
    var econKind:String?=null
    var typeNew:String?=null
    var domain: String? = null
    var categoryNew:String?=null
    var address:String?=null
    var districtCode:String?=null
    var checkDate:String?=null
    var belongOrg:String?=null
    var scope: String? = null
    var termStart:String?=null
    var termEnd:String?=null
    var currencyUnit:String?=null
    var tags:String?=null
}
