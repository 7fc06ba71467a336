/*
 * Serializable bean for one label: explanatory texts, compensation fields and an icon URL, all
 * nullable and starting null.
 */
package com.alvatia.bundle_demand_manager.model.detail

import java.io.Serializable

/**
 * Implementing Serializable lets ServiceInfoDTO, itself Serializable, carry these items in its
 * list.
 */
class EnsureLabelInfoItem : Serializable {
    var labelId: String? = null
    var labelName: String? = null
    var calculationRulesExplainPrefix: String? = null
    var maxCompensationAmount: String? = null
    var compensationStatus: String? = null
    var brieflyExplain: String? = null
    var detailedExplain: String? = null
    var minimalismExplain: String? = null
    var minimalismWords: String? = null
    var minimalismIconUrl: String? = null
    var isCLicked: Boolean? = null
}
