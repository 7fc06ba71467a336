/*
 * Models the service-time reply as a list of days, each split into named periods, each holding
 * time ranges with start and end timestamps. Days and ranges carry a mark flag that defaults to
 * false instead of null.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ZuoMuNiaoServiceTimeResponse : ZbjTinaBaseResponse() {
    var data: List<ServiceTimeDto>? = null

    class ServiceTimeDto {
        var serviceDate: String? = null // 预约日期，yyyy-MM-dd形式
        var serviceDateLabel: String? = null // 预约日期标签,如"今天"/"明天"
        var servicePeriodVOList: List<ServicePeriodVO>? = null
        var mark: Boolean? = false // 是否选中
    }

    class ServicePeriodVO {
        var periodName: String? = null // 时段名称
        var periodList: List<PeriodVO>? = null
    }

    class PeriodVO {
        var timeRange: String? = null // 时间范围:10:00-12:00
        /**
         * Start and end are both nullable, so check each before using them in arithmetic.
         */
        var timeRangeStart: Long? = null // 时间段开始时间戳
        var timeRangeEnd: Long? = null // 时间段结束时间戳
        var mark: Boolean? = false // 是否选中
    }
}
