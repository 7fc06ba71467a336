/*
 * Carries a shop's service counts and a service number list, built either empty or filled in one
 * call.
 */
package com.alvatia.bundle_business.model.response

class ServiceInfo {
    var pubNum: Int? = null
    var offCount: Int? = null
    var auditFailedCount: Int? = null
    var leftNum:Int?=null
    var serviceNumList:List<NumBean>?=null

    constructor()
    /**
     * Parameters begin with leftNum, unlike the field order, so positional calls must follow this
     * list and not the fields above.
     */
    constructor(
            leftNum: Int?,
            pubNum: Int?,
            offCount: Int?,
            auditFailedCount:Int?,
            serviceNumList:List<NumBean>?
    ) {
        this.leftNum = leftNum
        this.pubNum = pubNum
        this.offCount = offCount
        this.auditFailedCount = auditFailedCount
        this.serviceNumList = serviceNumList
    }
}
