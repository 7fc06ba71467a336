package com.alvatia.bundle_business.model.response

/**
 * 成长中心 任务列表属性
 */
class GrowMissionListResponse {

    var missionId: String? = null // 任务id

    var name: String? = null    // 任务标题

    var description: String? = null // 任务描述

    var score: String? = null    // 分值

    /**
     * Nullable, so a missing state stays null rather than 0; handle null separately from
     * in-progress.
     */
    var executionState: Int? = null // 执行状态 0-进行中;1-已完成

    var buttonLabel: String? = null // 按钮标签名称

    var jumpUrl:String? = null //app跳转链接

    var wapbuttonLable:String? = null//非app传送门展示按钮上的文字

    var wapJumpUrl:String? = null //wap跳转链接

    var clickMissionMark: Int? = null//点击任务传过来的值

    var everyAbilityValDes: String? = null//预计每周可涨分　

    var confScore: String? = null//全部任务完成可获得的分值

    var confScoreDesc: String? = null//全部任务完成可获得的分值描述

    //是否有 【+？】
    var showPlus: String? = null

    /**
     * Kept nullable because an absent value selects the original popup style.
     */
    var popType: Int? = null//弹出页的样式 不传(原先样式),1是带学支付宝和信托的样式

}
