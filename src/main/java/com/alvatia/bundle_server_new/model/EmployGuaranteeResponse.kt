/*
 * Guarantee label data placed directly on the response rather than inside a data wrapper. It is
 * Serializable so that it can be passed whole between components.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EmployGuaranteeResponse : ZbjTinaBaseResponse(), Serializable {
    /**
     * Every field except isDisplayLabels is nullable, so callers must treat absent values
     * explicitly.
     */
    var baseGuaranteeOroptimization: Int? = null
    var labelId: Int? = null
    var labelForPcIconUrl: String? = null
    var labelForPcGreyIconUrl: String? = null
    var calculationRulesExplainPrefix: String? = null
    var labelName: String? = null
    var minimalismIconUrl: String? = null
    var minimalismGreyIconUrl: String? = null
    var minimalismWords: String? = null
    var employerDetailedExplain: String? = null
    var employerBrieflyExplain: String? = null
    var calculationRulesExplainForPc: String? = null
    var compensationAmount: Int? = null
    var labelType: Int? = null
    var minimalismExplain: String? = null
    var isModification: Boolean? = null
    var status: Int? = null
    var viewType: Int? = null
    var isClick: Boolean? = null
    /**
     * Defaults to true, so the labels show unless a value of false arrives or is set.
     */
    var isDisplayLabels: Boolean = true
}
