/*
 * Edit body for a company position, identified by companyId and positionId, with two Int status
 * codes.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recruitment/company/position/editComPosition")
class RecruitEditPositionRequest: ZbjTinaBasePreRequest() {

    var companyId:String ?= null

    var positionId:String ?= null

    /**
     * This code and positionPassed below are never null; if left unset they stay 0.
     */
    var positionStatus:Int = 0

    var positionPassed:Int = 0

}
