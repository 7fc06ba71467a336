package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 附件简历新增
 */
@Post("recruitment/talents/attach/add")
class RecruitOnlineResumeAddRequest : ZbjTinaBasePreRequest() {
    /**
     * 附件名称
     */
    var attachName: String? = null
    /**
     * 附件地址
     */
    var attachPath: String? = null
    /**
     * 附件大小，如 "120KB"
     */
    var attachSize: String? = null
    /**
     * 附件类型（2 上传的文件）
     */
    var attachType: Int? = null
    /**
     * 文件扩展名，如 "pdf"
     */
    var contentType: String? = null
}
