/*
 * Reply to the work-day calculation, holding nullable workDay and worksTime values inside an
 * optional data block.
 */
package com.alvatia.bundle_parttime.bean

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class EmployRealDayCountResponse : ZbjTinaBaseResponse(), Serializable {
    var data: Data? = null

    class Data {
        var workDay: Int? = null
        var worksTime: Int? = null // 小时
    }
}
