/*
 * Holds one page of dispatch orders as mutable fields: paging counters plus a list of
 * DispatchOrderItem entries, each of which can carry an optional DispatchActFrontDTO and a list of
 * PropertyTagList tags. The three nested classes are not inner classes, so they can be created
 * without an outer instance. No value is checked or computed here. Nearly every field starts as
 * null, so callers must treat each one as possibly absent; only releaseType and highLight default
 * to 0.
 */
package com.alvatia.bundle_business.model.response

/**
 * @Description: 派单列表bean
 */
class DispatchOrdersResponse {

    var total: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    /**
     * Null and an empty list are separate states here, and nothing in this class turns one into
     * the other.
     */
    var list: List<DispatchOrderItem>? = null

    class DispatchOrderItem {
        var acceptEndState: Int? = null //派单任务是否已经关闭或者成交 1-关闭/成交
        var dispatchOrderId: Int? = null // 派单ID
        var encodeId: String? = null //商机码
        var chanceId: String? = null
        var id: String? = null
        /**
         * This Int is non-null and defaults to 0, so an item whose value is never set reads as the
         * old flow (0) rather than null.
         */
        var releaseType: Int = 0 // 0:旧流程 1:双机会流程
        var sourceTaskId: String? = null
        var supplement: Int? = null //派单是否已经补充 0-没有补充 1-已补充
        var surname: String? = null
        var taskTitle: String? = null
        var taskInfoId: String? = null //原任务ID
        var taskSource: Int? = null

        var propertyTagList: List<PropertyTagList>? = null /* 和property任务描述标签有重叠 */
        var bidThanTimeState: Int? = null //根据竞标结束时间状态传值，0：未开始；1：进行中；2：已结束；
        var isBid: Int? = null // 是否投标 1-已投标/2-未投标
        var isDispatch: Int? = null
        var demandSource: Int? = null // 任务来源
        var demandSourceName: String? = null // 任务来源名称
        var encodeUrl: String? = null //商机码的url

        var bidThanTime: Long? = null // 竞标结束时间
        var bidResult: Int? = null

        var demandCategory3tag: String? = null //该条派单所属三级品类
        var budgetAmount: String? = null // 预算
        var demandLeftMinute: Long? = null
        var customerId: Int? = null // 商家ID
        var customerName: String? = null // 商家名称
        var customerAvatarUrl: String? = null // 商家头像
        var customerIdentity: Int? = null
        var customerListTag: List<String>? = null // 客户列表标签
        var customerHighTag: List<String>? = null // 客户高亮标签
        var position: String? = null // 商家位置
        var demandCityTag: String? = null // 任务城市等级描述
        var customerIndustryTag: String? = null // 客户行业标签
        var customerSizeTag: String? = null // 商家人数标签

        var demandLeftMinuteSwitch: Int? = null

        var customerPhone: String? = null // 商家手机号码
        var demandType: Int? = null
        var dailyWorkingHours: String? = null
        /**
         * This is a nullable reference to the nested DispatchActFrontDTO, and null means no
         * activity object is attached to this item.
         */
        var dispatchActVO //客户主动行为描述
                : DispatchActFrontDTO? = null
        var dispatchLeftTime: Long? = null // 派单任务剩余时间
        var dispatchType: Int? = null
        var focusState: Int? = null
        var taskDesc: String? = null
        var taskMode: Int? = null
        var settlementMethodName: String? = null
        var demandTotalPrice: String? = null
        var enterpriseBuy: Int? = null
        var sincereChoose: Int? = null
        var sincereState: Int? = null

        var beforeTagList: List<String>? = null /* 前置标签 */
        var topState: Int? = null
        /**
         * topTagList holds Int codes while topTagNameList holds String names, and nothing here
         * keeps the two lists the same length or in matching order.
         */
        var topTagList: List<Int>? = null /* 头部标签 */
        var topTagNameList: List<String>? /* 头部标签名 */
                = null
        var endTagList: List<String>? = null /* 尾部标签 */
        var missState: Int? = null //任务是否错过了 1-错过了

        var demandListTag: List<String>? = null
        var positionH5TagList: List<String>? = null /* 地区标签 */
        var demandEndTime: Long? = null /* 结束时间 */
        var demandHighTag: List<String>? = null /* 任务高亮标签 */
        var demandH5HighTagList: List<String>? = null /* 任务高亮标签 */
        var demandH5TagList: List<String>? = null
        var financingTag: String? = null

        var backBeanLeftTime: Long? = null // 回退剩余
        var totalDayName: String? = null // 回退期限-天-时-分

        var beanBackRatio: String? = null // 回退比例

    }

    /**
     * 派单活动局部对象
     */

    class DispatchActFrontDTO {
        var actName // 活动详情名
                : String? = null
        /**
         * All six fields of this class are nullable Strings that default to null. The overlap flag
         * is kept as Y/N text rather than as a Boolean.
         */
        var actOverlap // 活动详情是否叠加 Y代表叠加，N代表不叠加
                : String? = null
        var actTimeCon // 活动时间 (文字)
                : String? = null
        var actType // 活动类型
                : String? = null
        var actTypeDesc // 活动描述
                : String? = null
        var id // 活动详情id
                : String? = null
    }

    class PropertyTagList {
        var name: String? = null
        var type: Int? = null
        /**
         * Unlike name and type, this starts at 0 instead of null, but it stays nullable, so an
         * explicit null can still replace the default.
         */
        var highLight: Int? = 0 //高亮标识
    }
}
