/*
 * Wraps a resume parse reply whose payload stays one raw string.
 */
package com.alvatia.bundle_recruit.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 语义化解析简历数据
 */
class RecruitParseResumeResponse : ZbjTinaBaseResponse() {

    var data: String? = null
}
