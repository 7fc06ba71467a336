/*
 * Holds one demand label as four nullable strings defaulting to null.
 */
package com.alvatia.bundle_demand_manager.model.detail

data class DemandLabelsBean(
        var floatValue: String? = null,
        var labelId: String? = null,
        var labelName: String? = null,
        var value: String? = null
)
