package com.alvatia.bundle_business.model.response

/**
 * The seller guarantee agreement (userAgreement/getEnsureAgreementInfo): status 0 not signed yet.
 */
class EnsureAgreementResponse {
    var status: Int? = null
    var title: String? = null
    var description: String? = null
    var content: String? = null
}
