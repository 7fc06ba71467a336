/*
 * Holds the details of a shared case as a plain mutable bean, carried in ShareCaseResponse.data.
 * Most fields are nullable and start as null. A few counters, flags and the cover URL start as 0
 * or an empty string instead, so they can be read without null checks.
 */
package com.alvatia.bundle_share.model

class ShareCaseData {
    var amount: String? = null
    var anchorId: String? = null
    var avatar: String? = null
    var background: String? = null
    var caseImgs: List<CaseImg>? = null
    /**
     * Nullable, while caseNums below starts at 0; only this one needs null handling.
     */
    var caseNum: Int? = null
    var caseNums: Int = 0
    var category1Id: String? = null
    var category2Id: String? = null
    var categoryId: String? = null
    var city: String? = null
    var comment: String? = null
    var content: String? = null
    /**
     * Starts as an empty string rather than null.
     */
    var coverFileUrl: String = ""
    var coverFileinfoId : Int?= null
    var coverImg: String? = null
    var customerIntro: String? = null
    var cycle: Int? = null
    var directoryId: Long = 0
    var expertTagNames: List<String>? = null
    var favNum: Int? = null          // 关注数
    var fileLabels: List<FileLabel>? = null          // 案例标签
    var hasPrize: Int? = null
    var isPriceHiden: Int = 0
    var label: List<String>? = null
    var liveStatus: Int = 0
    var nickname: String? = null
    var onLineStatus: Int = 0
    var province: String? = null
    var questions: List<String>? = null
    var results: String? = null
    var richText: String? = null                    // 案例文描
    /**
     * Non-null counterpart of serviceNum; reads 0 when never set.
     */
    var servNums: Int = 0
    var serviceNum: Int? = null//同为服务数
    var shareContent: String? = null
    var shareUrl: String? = null
    var shopName: String? = null
    var taskId: Int? = null
    var thumbsUp: Int? = null        // 点赞数
    var title: String? = null
    var tpCase: Boolean? = null
    var url: String? = null
    var userId: String? = null
    var views: Int? = null//浏览量
}
