/*
 * Response model whose nullable data carries an order's work summary: man-hour totals, click
 * counts, activity index, amount and state. Most fields are strings shown as received, with
 * display defaults filled in on read.
 */
package com.alvatia.bundle_work.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class WorkDetailTopResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    /**
     * Six string properties have getters that turn a null or empty backing value into a default:
     * "0", "0分钟" or "0次". A received "" for keyboardClickNumber therefore reads back as "0次". The
     * stored field itself is unchanged, so a later set still wins.
     */
    class Data {
        var activeIndex: String? = null //活跃度
            get() = if (field.isNullOrEmpty()) "0" else field
        var automaticManHour: String? = null //自动捕捉人时
            get() = if (field.isNullOrEmpty()) "0分钟" else field
        var createTime: String? = null //入账时间
        var customerName: String? = null //客户名称
        var dayLimitHours: Int? = null //当日投入上限
        var keyboardClickNumber: String? = null //总键盘点击数
            get() = if (field.isNullOrEmpty()) "0次" else field
        var manualManHour: String? = null  //手动填写人时,该字段为分钟为单位
            get() = if (field.isNullOrEmpty()) "0分钟" else field
        var mark: String? = null //说明
        var mouseClickNumber: String? = null  //总鼠标点击数
            get() = if (field.isNullOrEmpty()) "0次" else field
        var orderName: String? = null //订单名称
        var predictAmount: String? = null  //预期金额
        /**
         * screenClickNumber and the other plain properties have no such getter and return null as
         * stored.
         */
        var screenClickNumber: String? = null //总屏幕点击数
        var timeOutManHour: String? = null //超时人时,该字段为分钟为单位
            get() = if (field.isNullOrEmpty()) "0分钟" else field
        var totalHours: String? = null//总投入人时  ,该字段为分钟为单位
            get() = if (field.isNullOrEmpty()) "0分钟" else field
        var totalMinute: Int? = null //总投入时间
        var workState: Int? = null  //工作状态
    }

}
