package com.alvatia.publish_demand.v3.model

import com.alvatia.publish_demand.v4.model.PubContentMode

/**
 * One title/content row of the demand summary; the same row model as the later flows' PubContentMode.
 */
typealias DemandDetailBean = PubContentMode
