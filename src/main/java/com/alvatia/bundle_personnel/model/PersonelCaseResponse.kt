package com.alvatia.bundle_personnel.model

/**
 * One page of a cloud shop's cases, with the total count.
 */
class PersonelCaseResponse {
    /**
     * 总数
     */
    var total: Int? = null
    var caseList: List<CaseList>? = null

    class CaseList {
        var caseId: String? = null
        /**
         * 封面图
         */
        var imgUrl: String? = null
        var title: String? = null
        /**
         * 描述
         */
        var summary: String? = null
        /**
         * 标签
         */
        var labelList: List<String>? = null
    }
}
