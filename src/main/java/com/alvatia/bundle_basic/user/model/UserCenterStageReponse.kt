package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Demand counts per publish type and status for the user centre (UserCenterStageRequest), cached
 * whole under DataCacheConfig.ORDER_COUNT.
 */
class UserCenterStageReponse : ZbjTinaBaseResponse(), Serializable {
    var data: List<Stage>? = null

    class Stage : Serializable {
        var pulishType: Int? = null
        var statusList: List<StatusCount>? = null
    }

    class StatusCount : Serializable {
        var status: Int? = null
        var count: Int? = null
    }
}
