/*
 * Asks for a resume parse result, identified only by resultId, which starts null.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recruitment/talents/resume/getParseResumeResult")
class RecruitParseResumeResultRequest : ZbjTinaBasePreRequest() {
    var resultId: String? = null
}
