/*
 * Fetches one company's detail by posting its companyId to the search endpoint.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recruitment/search/company/detail")
class RecruitCompanyDetailRequest: ZbjTinaBasePreRequest() {

    var companyId :String ?= null
}
