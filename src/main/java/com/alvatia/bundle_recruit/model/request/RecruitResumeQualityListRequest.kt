package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 简历信息健全度百分比
 */
@Post("recruitment/talents/quality/list")
class RecruitResumeQualityListRequest : ZbjTinaBasePreRequest()
