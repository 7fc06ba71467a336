package com.alvatia.bundle_personnel.model

/**
 * One page of the comments a cloud shop received, with the total count.
 */
class PersonelCommentResponse {
    /**
     * 总数
     */
    var total: Int? = null
    var commentList: List<CommentList>? = null

    class CommentList {
        /**
         * 服务标题
         */
        var title: String? = null
        /**
         * 评价内容
         */
        var comment: String? = null
        /**
         * 金额
         */
        var amount: String? = null
        /**
         * 交付方式
         */
        var serviceDeliverMethod: String? = null
        /**
         * 星级 1–5
         */
        var newStarScore: Int? = null
        /**
         * 印象标签, comma-separated
         */
        var impress: String? = null
        /**
         * 评价时间, in seconds
         */
        var dateline: Long? = null
    }
}
