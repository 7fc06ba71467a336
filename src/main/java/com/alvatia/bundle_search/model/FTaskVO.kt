/*
 * Carries one task or demand entry as a Java-serializable bean of mutable properties, and reuses
 * nested types from DispatchOrdersResponse for the dispatch activity and the property tags. Every
 * property starts null except releaseType, which defaults to 0 and so can be read without a null
 * check.
 */
package com.alvatia.bundle_search.model

import com.alvatia.bundle_business.model.response.DispatchOrdersResponse
import java.io.Serializable

class FTaskVO : Serializable {
    var id: String? = null
    var taskTitle: String? = null
    var taskInfoId : String? = null
    var budgetAmount: String? = null
    var position : String? = null
    var taskMode: Int? = null
    var taskSource: Int? = null
    var releaseType: Int = 0
    var taskDesc : String? = null
    var supplement: Int? = null
    var missState: Int? = null
    var customerId: Int? = null
    var customerName: String? = null
    var customerAvatarUrl: String? = null
    var customerPhone: String? = null
    var totalDayName : String? = null
    var settlementMethodName : String? = null
    var dailyWorkingHours : String? = null
    /**
     * Times and durations are Long? rather than Long, so a missing value stays distinct from zero.
     */
    var dispatchLeftTime: Long? = null
    var bidThanTime : Long? = null
    var bidThanTimeState : Int? = null
    var isBid: Int? = null
    var isDispatch: Int? = null
    var dispatchType: Int? = null
    var bidResult: Int? = null
    var dispatchOrderId : Int? = null
    var focusState: Int? = null
    var beanBackRatio: String?=null

    /**
     * Java serialization walks this field and the list at propertyTagList, so their types must
     * also be Serializable, or writing an instance with non-null values throws
     * NotSerializableException.
     */
    var dispatchActVO : DispatchOrdersResponse.DispatchActFrontDTO? = null

    /**
     * The element type is Int?, so the list itself and any of its entries may be null.
     */
    var topTagList: List<Int?>? = null
    var topTagNameList: List<String>?  = null
    var customerIdentity: Int? = null
    var customerHighTag: List<String>? = null

    var topState: Int? = null
    var acceptEndState: Int? = null
    var propertyTagList: List<DispatchOrdersResponse.PropertyTagList>? = null
    var demandLeftMinute: Long? = null
    var demandLeftMinuteSwitch: Int? = null
    var demandEndTime: Long? = null

    var demandSource: Int? = null
    var demandSourceName: String? = null
    var encodeId: String? = null
    var encodeUrl: String? = null
    var customerIndustryTag: String? = null
    var customerListTag: List<String>? = null
    var customerSizeTag: String? = null
    var backBeanLeftTime : Long? = null
    var sincereState: Int? = null
    var sincereChoose: Int? = null
    var financingTag: String? = null
    var chanceId: String? = null //机会点

    var beforeTagList: List<String>? = null
    var demandHighTag: List<String>? = null
    var demandListTag: List<String>? = null
    var endTagList: List<String>? = null
    /**
     * The total price is held as text, so it must be parsed before any comparison or sum.
     */
    var demandTotalPrice: String? = null
    var demandH5TagList: List<String>? = null
    var demandH5HighTagList: List<String>? = null
    var positionH5TagList: List<String>? = null

    var demandType: Int? = null

    var sourceTaskId: String? = null
    var demandCategory3tag: String? = null
    var demandCityTag: String? = null
    var surname: String? = null
    var enterpriseBuy: Int? = null
}
