/*
 * Holds one reward's amount, name, type, unit and validity period.
 */
package com.alvatia.bundle_business.model.response

// 满赏乐信息
class RewardResponse {
    var rewardCount:String? = null // 奖励额度
    var rewardName:String? = null // 奖励名称
    var rewardType:Int? = null
    var rewardUnit:String? = null
    var valPeriodDay:Int? = null // 有效期
}
