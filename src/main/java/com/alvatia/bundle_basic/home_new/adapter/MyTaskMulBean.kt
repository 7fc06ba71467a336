/*
 * Holds an integer type, defaulting to 0, alongside three nullable payloads: a task, a no-data
 * config and a recommended hall demand. Each payload is null until assigned.
 */
package com.alvatia.bundle_basic.home_new.adapter

import com.alvatia.bundle_basic.home.model.DemandNovalidResponse
import com.alvatia.bundle_basic.home_new.model.HallDemandListResponse
import com.alvatia.bundle_basic.home_new.model.TaskListResponse

class MyTaskMulBean {
    var type: Int = 0

    var task: TaskListResponse.DemandListBean? = null

    var noDataCfg: DemandNovalidResponse.NoValidDemandVO? = null


    var recommend: HallDemandListResponse.HallDemand? = null
}
