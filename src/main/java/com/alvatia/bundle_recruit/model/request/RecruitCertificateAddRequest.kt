/*
 * POST body that submits a batch of certificates in one call as a nullable list of resume
 * certificate beans.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_recruit.model.resume.RecruitCertificateBean

/**
 * des 添加证书
 *
 */
@Post("recruitment/talents/certificate/add")

class RecruitCertificateAddRequest : ZbjTinaBasePreRequest() {
    var certificateList: List<RecruitCertificateBean>?= null//添加证书
}
