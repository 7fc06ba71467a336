/*
 * Floor configuration returned for a chance: type and module mark, floor number, input and button
 * text, tip text and repeat settings; only isNativeRepeat is non-null, defaulting to false.
 */
package com.alvatia.bundle_basic.chance.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class ChanceFloorConfigResponse : ZbjTinaBasePreRequest() {

    /**
     * typeId stores these codes as strings, so comparisons need conversion.
     */
    companion object {
        const val TYPE_SERVICE = 1    //服务
        const val TYPE_PROVIDER = 2   //服务商
        const val TYPE_CASE = 3       //案例
        const val TYPE_TALENT = 4     //人才
        const val TYPE_NOTE = 5       //笔记
        const val TYPE_USERS = 6
    }

    var typeId: String? = null //类型 1：服务 2：服务商 3：案例 4：人才 5：笔记
    var srcMark: String? = null //模块标识
    var floorNum: Int? = null

    var inputCopy: String? = null
    var buttonCopy: String? = null

    var tipTitle: String? = null
    var tipDescription: String? = null
    var repeatType: Int? = null
    var isNativeRepeat: Boolean = false
}
