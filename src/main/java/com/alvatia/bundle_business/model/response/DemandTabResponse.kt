package com.alvatia.bundle_business.model.response

/**
 * Every field defaults to null, so name, type or URL may be missing.
 */
class DemandTabResponse {
    var tabName: String? = null
    /*
    * 1抢订单 （""为刷新订单列表）
    * 2抢任务
    * 3新服务订单
    * 4服务咨询
    * */
    var type: Int? = null
    var tabUrl: String? = null
}
