/*
 * Describes one attachment to be parsed as a resume, sent to the parseResume path.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recruitment/talents/resume/parseResume")
class RecruitParseResumeRequest : ZbjTinaBasePreRequest() {
    //  1:截图
    //  2:附件简历
    var attachType: Int? = null
    var attachName: String? = null
    var attachSize: String? = null
    /**
     * Every attach field and contentType are nullable and start null, so unset ones stay null.
     */
    var attachPath: String? = null
    var contentType: String? = null
}
