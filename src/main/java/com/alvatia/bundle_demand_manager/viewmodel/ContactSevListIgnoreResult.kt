/*
 * Receives a nullable list of RecommendBidUserBean and discards it without reading it.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean

object ContactSevListIgnoreResult : (List<RecommendBidUserBean>?) -> Unit {
    override fun invoke(p1: List<RecommendBidUserBean>?) {

    }
}
