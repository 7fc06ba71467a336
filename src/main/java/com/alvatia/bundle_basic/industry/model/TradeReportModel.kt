/*
 * A plain holder for one trade report entry. It has a title and amount, the report scope type, and
 * task fields, with taskTime held as a Date.
 */
package com.alvatia.bundle_basic.industry.model

import java.util.Date

class TradeReportModel {
    var title: String? = null
    var amount //总成交额
            : String? = null

    /**
     * 1全平台（默认），2当前用户最近三个月自己平台成交订单，3商家近3个月自己平台成交额(1,2,3)
     */
    var tradeReportType: Int? = 1
    var appUrl: String? = null

    var categoryName: String? = null
    var taskId: String? = null
    var taskState: String? = null
    var taskUserId: String? = null
    var taskMode: Int? = null
    var taskTime: Date? = null
    var taskUserName: String? = null
}
