/*
 * Holds eight nullable counts of waiting or overdue items, all defaulting to null, so an absent
 * value stays distinct from zero.
 */
package com.alvatia.bundle_business.model.response

class IndexDataVO(
    var chanceWaitFollowNum: Int? = null,
    var customerWaitFollowNum: Int? = null,
    var disputeWaitHandleNum: Int? = null,
    var informWaitHandleNum: Int? = null,
    var orderWaitPayNum: Int? = null,
    var orderWaitRefundNum: Int? = null,
    var chanceOverTimeNum: Int? = null,
    var requirementWaitFollowNum: Int? = null
)
