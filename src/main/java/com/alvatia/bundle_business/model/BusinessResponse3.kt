/*
 * Popup record for one user; popState starts false, not null, while popPageNum starts null.
 */
package com.alvatia.bundle_business.model

class BusinessResponse3 {
    /**
     * 弹框几次了
     */
    var popPageNum: Int? = null

    /**
     * userId
     */
    var userId: String? = null

    /**
     * 是否显示弹框
     */
    var popState: Boolean? = false
}
