package com.alvatia.bundle_business.model

/**
 * score, confScore and showPlus are strings. showPlus must be compared as the text "true", not
 * used as a Boolean.
 */
class TaskItem {
    /**
     * 任务id
     */
    var missionId: String? = null

    /**
     * 任务描述
     */
    var description: String? = null

    /**
     * 任务标题
     */
    var name: String? = null

    /**
     * 完成按钮
     */
    var buttonLabel: String? = null

    /**
     * 执行状态：
     * 0-未领取 1-已领取 2-审核中 3-失败 4-审核通过 5-已过期
     */
    var executionState: Int? = null

    /**
     * 链接（小程序）
     */
    var jumpUrl: String? = null

    /**
     * 链接（h5）
     */
    var wapJumpUrl: String? = null

    /**
     * 任务点击标识，每点击一个任务都要上报后台打点，1-写字打电话； 2-呼叫云 3- 接入专属号 4-云服务 5-使用规范
     */
    var clickMissionMark: String? = null

    /**
     * 分数
     */
    var score: String? = null

    /**
     * 最高任务计划分数
     */
    var confScore: String? = null

    /**
     * false：不显示分数加 true： 后面可以加个“+”
     */
    var showPlus: String? = null

    /**
     *  新任务中心
     */
    var everyAbilityValDes: String? = null

    var confScoreDesc: String? = null
}
