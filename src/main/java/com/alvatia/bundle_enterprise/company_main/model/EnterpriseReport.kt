package com.alvatia.bundle_enterprise.company_main.model

/**
 * Carries the report entrance of the current company from its main list to the page header.
 */
class EnterpriseReport {
    var report: EnterpriseDetailInfoResp.ReportEntranceDto? = null
}
