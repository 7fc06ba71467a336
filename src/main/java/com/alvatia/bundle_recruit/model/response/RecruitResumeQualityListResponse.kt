/*
 * Wraps the configured quality entries as a nullable list, so callers must check for null before
 * iterating.
 */
package com.alvatia.bundle_recruit.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_recruit.model.resume.ResumeQualityBean

/**
 * 获取当前工作地点下合作伙伴相关资质配置
 */
class RecruitResumeQualityListResponse : ZbjTinaBaseResponse() {


    var data: List<ResumeQualityBean>? = null
}
