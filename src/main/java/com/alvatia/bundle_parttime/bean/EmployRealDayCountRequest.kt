/*
 * Parameters posted to task/pub/calculationWorkDay. Every field is nullable, and only terminalType
 * starts at 1 instead of null.
 */
package com.alvatia.bundle_parttime.bean

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/pub/calculationWorkDay")
class EmployRealDayCountRequest : ZbjTinaBasePreRequest() {
    var numType: Int? = null
    var weekList: List<Int>? = null
    var num: Int? = null//实际人数
    var dayWorksTime: Int? = null//小时
    var worksType: Int? = null
    var terminalType: Int? = 1//终端类型
}
