/*
 * Response model for a global popup: Data carries display settings, a link, timing values and an
 * optional FPartJobVO job list, alongside popStatus.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FPartJobVO
import java.io.Serializable

class GlobalPopupConfigReponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : Serializable {
        var popType: Int? = null
        var dataType: Int? = null
        var dataLink: String? = null
        var autoCloseTime: Int? = null
        var backStyle: String? = null
        var popTitle: String? = null
        var popHeaderImg: String? = null
        var popTitleImg: String? = null
        var dwellTime: Int? = null
        var jobList : List<FPartJobVO>? = null
        // 弹窗状态 -1 不弹窗 1 弹窗 2 已经弹过窗
        var popStatus: Int? = null
        /**
         * This is the only field here with a non-null default, so it stays 1 unless it is
         * overwritten.
         */
        var dayPopLimit: Int? = 1
    }
}
