/*
 * Event carrying a type, default 0, and a sourceType, default 1.
 */
package com.alvatia.bundle_business.model.event

class DemandChildEvent {
    companion object {
        const val SIGN = "DemandChildEvent"
    }

    var type: Int = 0
    /**
     * 0 新接需求 1主动接需求
     */
    var sourceType = 1
}
