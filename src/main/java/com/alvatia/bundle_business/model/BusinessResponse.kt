/*
 * Result of the order-pool join check for one user; every field may be null.
 */
package com.alvatia.bundle_business.model

class BusinessResponse {
    /**
     * 是否可加入接单池0可加入(默认) 1不可加入
     */
    var judgeRes: Int? = null

    /**
     * userId
     */
    var userId: String? = null

    /**
     * 已加入接单池的需求，被他人抢单成功
     */
    var sourceTaskId: String? = null
}
