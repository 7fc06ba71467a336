/*
 * Carries the details of one evaluation on top of the base response. Data holds the evaluation's
 * scores, comment text, ids and location. It also nests two lists: EvaluationExplainVo entries and
 * EvaluationAddVo follow-ups. Every property is nullable and starts as null, and most numbers and
 * flags are kept as strings, so callers must parse and null-check them before use.
 */
package com.alvatia.bundle_order.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EvaluateDetailsReponse : ZbjTinaBaseResponse() {
    /**
     * data is null until it is set, so every read of the evaluation first goes through a null
     * check on it.
     */
    var data: Data? = null

    /**
     * Data mixes Int fields such as score, newStarScore and isrecommend with String flags such as
     * isEffective, isAuto and hasAbility, so each field must be compared using its own type.
     */
    class Data {
        var nickname: String? = null

        /**
         * 总做单数
         */
        var amount: String? = null
        var atAmount: String? = null
        var catalogId: String? = null
        var evaluationId: String? = null
        var orderId: String? = null
        var taskId: String? = null
        var worksId: String? = null
        var userId: String? = null
        var serviceId: String? = null
        var channelId: String? = null
        var puserId: String? = null
        var pnickname: String? = null
        /**
         * dateline and dateymd both hold time as strings, and no conversion to a date type happens
         * in this class.
         */
        var dateline: String? = null
        var dateymd: String? = null
        var districtName: String? = null
        var provinceName: String? = null
        var cityName: String? = null
        var ptype: String? = null

        /**
         * 雷达，图表第1个数字
         */
        var quality: String? = null

        /**
         * 服务态度
         */
        var attitude: String? = null

        /**
         *  雷达，图表第2个数字
         */
        var ability: String? = null

        /**
         * 合作愉快
         */
        var cooperation: String? = null

        /**
         * 付款速度
         */
        var speed: String? = null

        /**
         * 及时性
         */
        var timeliness: String? = null

        var categoryId: String? = null
        var industryId: String? = null
        /**
         * Category, catalog and industry ids come at several levels and are stored as given, with
         * no check that they agree with each other.
         */
        var catalog2id: String? = null
        var catalog2name: String? = null
        var category1id: String? = null
        var category2id: String? = null

        /**
         * 综合评分
         */
        var score: Int? = null

        /**
         * 评论内容
         */
        var comment: String? = null

        /**
         * 行业信誉值
         */
        var credit: String? = null

        /**
         * 表情印象
         */
        var impressions: List<String>? = null

        /**
         * 雷达分类方式：是否显示雷达
         */
        var hasAbility: String? = null

        /**
         * 服务改变次数
         */
        var changetimes: String? = null

        /**
         * 客户回复
         */
        var reply: String? = null

        /**
         * 评价改变说明
         */
        var evaluationExplainDTOList: List<EvaluationExplainVo>? = null

        /**
         * 评价追评
         */
        var evaluationAddDTOList: List<EvaluationAddVo>? = null

        /**
         * 返点比例
         */
        var rebate: String? = null

        /**
         * ip is stored on the evaluation itself and again on each follow-up entry.
         */
        var ip: String? = null

        /**
         * 评价类型（ps：0：客户评价模板
         * 1：文字评论
         * 5：小能评论）
         */
        var type: String? = null
        /**
         * title sits beside type, and type is a free String that is not checked against the values
         * listed in its comment.
         */
        var title: String? = null

        /**
         * 新版星级评论
         */
        var newStarScore: Int? = null

        /**
         * 是否有价值
         */
        var isEffective: String? = null

        /**
         * 是否是系统自动好评
         */
        var isAuto: String? = null

        /**
         * 是否是推荐评论
         */
        var isrecommend: Int? = null


        /**
         * 悬赏类型：悬赏或者招标
         */
        var rewardType: String? = null

    }

    /**
     * One element of evaluationAddDTOList. Here evaluationId is an Int while the parent Data keeps
     * evaluationId as a String, so matching a follow-up to its evaluation needs a conversion.
     */
    class EvaluationAddVo {

        /**
         * 评价补充ID
         */
        var evaluationAddId: Int? = null

        /**
         * 1、价格低，效果好。;2、沟通快，合作愉快。;3、非常专业。;4、希望能一直保持这水平。
         */
        var status: String? = null

        /**
         * 评论内容
         */
        var comment: String? = null

        /**
         * 评论人
         */
        var nickname: String? = null

        /**
         * p站用户昵称
         */
        var pnickname: String? = null

        /**
         * 评论时间
         */
        var createymd: String? = null
        /**
         * createtime is a Long next to the String createymd, and nothing here keeps the two in
         * step.
         */
        var createtime: Long? = null

        /**
         * 用户ID
         */
        var userId: String? = null

        /**
         * P站用户ID
         */
        var puserId: String? = null

        /**
         * ip地址
         */
        var ip: String? = null

        /**
         * 评价Id
         */
        var evaluationId: Int? = null
    }

    /**
     * One element of evaluationExplainDTOList. Each entry carries its own type, a preformatted
     * date string and its content, all nullable.
     */
    class EvaluationExplainVo {
        var type: String? = null
        var datelineStr: String? = null
        var content: String? = null
    }
}
