/*
 * Holds one demand item's fields as mutable properties. Most are nullable and start as null.
 * showMark, isDivider and releaseType are non-null with defaults, and bidThanTimeState starts at
 * 0.
 */
package com.alvatia.bundle_business.model.response

class DemandItemResponse {

    var acceptEndState: Int? = null
    /**
     * Tag lists are nullable, so a missing list stays null rather than empty.
     */
    var beforeTagList: List<String>? = null
    /**
     * The amount is kept as text, not a number.
     */
    var budgetAmount: String? = null
    var showMark: Boolean = false
    var customerHighTag: List<String>? = null
    var customerId: Int? = null
    var customerIdentity: Int? = null
    var customerIndustryTag: String? = null
    var customerAvatarUrl: String? = null
    var customerListTag: List<String>? = null
    var customerName: String? = null
    var customerPhone: String? = null
    var customerSizeTag: String? = null
    var demandCategory3tag: String? = null
    var demandCityTag: String? = null
    /**
     * End time and minutes left use Long, unlike the Int counters.
     */
    var demandEndTime: Long? = null
    var demandHighTag: List<String>? = null
    var demandLeftMinute: Long? = null
    var demandLeftMinuteSwitch: Int? = null
    var demandListTag: List<String>? = null

    var demandSource: Int? = null
    var demandSourceName: String? = null
    var encodeUrl: String? = null
    var encodeId: String? = null
    var endTagList: List<String>? = null
    var financingTag: String? = null
    var focusState: Int? = null
    /**
     * The id is a String, while customerId is an Int.
     */
    var id: String? = null
    var isBid: Int? = null
    /**
     * Non-null and false unless set.
     */
    var isDivider: Boolean = false
    var missState: Int? = null
    var position: String? = null
    /**
     * Never null; 0 until assigned.
     */
    var releaseType: Int = 0
    var sourceTaskId: String? = null
    var surname: String? = null

    var taskDesc: String? = null
    var taskInfoId: String? = null

    var taskSource: Int? = null
    var taskTitle: String? = null
    var topState: Int? = null
    var taskMode: Int? = null
    var sincereState: Int? = null
    var sincereChoose: Int? = null
    var demandH5HighTagList: List<String>? = null
    var demandH5TagList: List<String>? = null
    var positionH5TagList: List<String>? = null


    var supplement: Int? = null

    var backBeanLeftTime: Int? = null

    /** 需求状态（竞标期或者超时）*/
    var bidThanTimeState: Int? = 0

    var beanBackRatio: String? = null


    /**
     * Price, hours and day count are strings, so parse them before any arithmetic.
     */
    var demandTotalPrice: String? = null
    var settlementMethodName: String? = null
    var dailyWorkingHours: String? = null
    var totalDayName: String? = null
    var isDispatch: Int? = null
    var dispatchLeftTime: Int? = null
    var enterpriseBuy: Int? = null
}
