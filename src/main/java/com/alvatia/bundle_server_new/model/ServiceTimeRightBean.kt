/*
 * Pairs a period title with its list of PeriodVO entries from ZuoMuNiaoServiceTimeResponse.
 */
package com.alvatia.bundle_server_new.model

class ServiceTimeRightBean {
    /**
     * 时间段标题
     */
    var periodName: String? = null

    /**
     * 时间段列表
     */
    var periodList: ArrayList<ZuoMuNiaoServiceTimeResponse.PeriodVO>? = null
}
