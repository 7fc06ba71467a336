package com.alvatia.bundle_basic.industry.model

import java.io.Serializable

/**
 * One page of the in-order tip dialog: type 1 a task (content is its text), type 2 an order the
 * consultant created (content is the service name, count the number of such orders).
 */
class MergeTipVo : Serializable {
    var type: Int? = null
    var content: String? = null
    var count: Int? = null
    var orderID: String? = null
    var h5Url: String? = null
}
