/*
 * Reply for the exam-result request; data is a bare nullable integer.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMIsExamResponse : ZbjTinaBaseResponse() {
    var data: Int? = null
}
