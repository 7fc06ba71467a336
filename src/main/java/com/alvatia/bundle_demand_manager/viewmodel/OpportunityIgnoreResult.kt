/*
 * Accepts a nullable String result and ignores it entirely.
 */
package com.alvatia.bundle_demand_manager.viewmodel

object OpportunityIgnoreResult : (String?) -> Unit {
    override fun invoke(p1: String?) {
    }
}
