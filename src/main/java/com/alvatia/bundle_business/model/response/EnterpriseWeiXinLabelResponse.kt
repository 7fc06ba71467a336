/*
 * Holds the nullable popup text, join status and link for a group-join labelling prompt; unset
 * Booleans stay null, not false.
 */
package com.alvatia.bundle_business.model.response

class EnterpriseWeiXinLabelResponse {
    var icon: String? = null
    /**
     * 弹窗编辑
     */
    var popTitle: String? = null
    var popContent: String? = null
    var joinStatus //加群打标状态
            : Boolean? = null
    var isPop: Boolean? = null
    var popBtnText: String? = null
    var jumpH5: String? = null
    var tips: String? = null //加群为您打标提示
}
