package com.alvatia.bundle_business.model.response

/**
 * Mirrors GrowMissionListResponse, but executionState, clickMissionMark and popType are Strings
 * here, so compare against "0" or "1" text rather than Int values.
 */
class GrowMissionListV2Response {
    var missionId: String? = null // 任务id
    var name: String? = null    // 任务标题
    var description: String? = null // 任务描述
    var score: String? = null    // 分值
    var executionState: String? = null // 执行状态 0-进行中;1-已完成
    var jumpUrl: String? = null //跳转链接（pc和wap通用）
    var clickMissionMark: String? = null//点击任务传过来的值
    var everyAbilityValDes: String? = null//预计每周可涨分　
    var confScore: String? = null//全部任务完成可获得的分值
    var confScoreDesc: String? = null//全部任务完成可获得的分值描述
    var showPlus: String? = null//是否有 【+？】
    var popType: String? = null//弹出页的样式 不传(原先样式),1是带学支付宝和信托的样式
    var sort: String? = null//有没有顺序
    var appJumpUrl: String? = null//app跳转链接
    var appButtonLabel: String? = null//按钮名称wap和app都展示的
    var learnUrl: String? = null//详细学习页文案跳转页
    var learnTitle: String? = null//小标题文案
    var videoUrl: String? = null//视频地址
    var pictureUrl: String? = null//漫画地址
    var receiveType: String? = null//领取类型（0:翻牌子，1：任务列表）
    var createAmBusinessFlag: String? = null//开张标识 0,老店 1,新开张
    /**
     * finishUserNum is kept separately and need not equal this list's size.
     */
    var finishUserAvatarList: List<String>? = null//完成用户头像
    var finishUserNum: String? = null//完成用户数量

}
