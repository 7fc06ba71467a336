/*
 * Request body for adding business licence details to a company, posted to the licence endpoint on
 * the class.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *@description : 添加营业执照
 */
@Post("recruitment/company/liense/addLienseInfo")
class RecruitAddLicenseInfoRequest : ZbjTinaBasePreRequest() {

    var companyId:String ?= null

    var companyName:String ?= null

    /**
     * Defaults to 0 when the caller leaves it unset.
     */
    var orgNature:Int = 0

    var licenseId:String ?= null

    var licenseUserId:String ?= null

    /**
     * Defaults to 5 and, unlike the String fields, is never null.
     */
    var sourceType:Int = 5

}
