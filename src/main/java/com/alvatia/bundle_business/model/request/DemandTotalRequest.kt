/*
 * Request whose type and demandType codes both stay null unless a caller assigns them.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class DemandTotalRequest : ZbjTinaBasePreRequest() {
    //（0：招标大厅、1：分分钟大厅、2: 极速任务、3：沙龙）
    var type: Int? = null
    // 0:普通任务 1:大任务
    var demandType: Int? = null
}
