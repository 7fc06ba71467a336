/*
 * Payload shared by both phone responses: a privacy number, a flag for whether one exists, a
 * privacyNumType defaulting to 2, and an optional report block.
 */
package com.alvatia.bundle_basic.private_contact.model

import java.io.Serializable

class PrivatePhoneNmber : Serializable {
    var privacy: PrivacyNumVO? = null
    var hasPrivacyNum = false

    //是否需要先建档
    var privacyNumType = 2
    var reportNumberVO: ReportNumberVO? = null

    /**
     * Every report field is nullable, including the error texts and link.
     */
    class ReportNumberVO : Serializable {
        var timCandidateId: Int? = null

        var hasReportNum: Boolean? = null

        //错误title
        var errorTitle: String? = null

        //错误内容
        var errorDesc: String? = null

        //错误文本
        var errorSubmitText: String? = null

        //错误跳转链接
        var errorSubmitUrl: String? = null

    }


}
