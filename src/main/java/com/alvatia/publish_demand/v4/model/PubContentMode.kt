package com.alvatia.publish_demand.v4.model

/**
 * One title/content row of the publish summary, e.g. 交易模式 / 招标.
 */
class PubContentMode {
    var title: String? = null

    var content: String? = null
}
