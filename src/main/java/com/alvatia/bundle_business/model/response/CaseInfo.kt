/*
 * Case counts: a mutable list of NumBean entries plus nullable totals, including failed audits.
 */
package com.alvatia.bundle_business.model.response

class CaseInfo(
        var caseNumList: MutableList<NumBean>? = null,
        var leftNum: Int? = null,
        var pubNum: Int? = null,
        var offCount: Int? = null,
        /**审核未通过个数*/
        var auditFailedCount: Int? = null
)
