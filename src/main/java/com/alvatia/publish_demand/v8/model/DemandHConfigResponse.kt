package com.alvatia.publish_demand.v8.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FacetAttribute

import java.io.Serializable

class DemandHConfigResponse : ZbjTinaBaseResponse(), Serializable {
  /**
   * Null until the response is filled in. Step data is read through data.stepList.
   */
  var data: Data? = null

    class Data : Serializable {
        var stepList: List<DemandHStepInfoDTO>? = null
    }

    /**
     * One step of the flow. Any of its sections (questions, budget, modes or skill groups) may be
     * null, so readers check each section before use.
     */
    class DemandHStepInfoDTO : Serializable {
        /**
         * 问题信息
         */
        var questionInfo: DemandHQuestionInfo? = null
        /**
         * 推荐价格信息
         */
        var demandHStepBudgetInfos: DemandHStepBudgetInfo? = null
        /**
         * 服务模式列表
         */
        var demandHStepModeInfos: List<DemandHStepModeInfo>? = null
        /**
         * 标签列表
         */
        var skillSortGroups: List<SkillSortGroup>? = null
        /**
         *step编码
         */
        var stepCode: String? = null
        /**
         * step名称
         */
        var stepName: String? = null
    }

    /**
     * isRequired and skillSortGroupId are nullable Ints, so a missing value stays null rather than
     * 0.
     */
    class SkillSortGroup:Serializable{
        /**
         *输入类型
         */
        var inputType: String? = null
        /**
         *是否必选
         */
        var isRequired: Int? = null
        /**
         *技能属性列表
         */
        var skillAttrs: MutableList<FacetAttribute>? = null
        /**
         *技能组ID
         */
        var skillSortGroupId: Int? = null
        /**
         *技能组名称
         */
        var skillSortGroupName: String? = null
    }

    /**
     * DemandHQuestionInfo：问题信息
     */
    class DemandHQuestionInfo : Serializable {
        var continueSubmit: String? = null
        var guideText: String? = null
        var openSubmit: String? = null
        var openText: String? = null
        /**
         * Declared as an Int, unlike the string fields beside it, so it is read as a number.
         */
        var opentimeOut: Int? = null
        /**
         * 问题集合
         */
        var questions: List<QuestionInfo>? = null
    }

    class QuestionInfo : Serializable {
        /**
         * answers：单个问题的答案集合
         */
        var answers: List<AnswerInfo>? = null
        /**
         * optionType：选择类型
         */
        var optionType: String? = null
        /**
         * question：问题
         */
        var question: String? = null
        /**
         * questionType：问题类型
         */
        var questionType: Int? = null

    }

    class AnswerInfo : Serializable {
        /**
         *answer: 答案
         */
        var answer: String? = null
        /**
         * The only non-nullable field in these models: an absent value reads as false, not null.
         */
        var mark: Boolean = false
        /**
         *value: 值
         */
        var value: String? = null
    }

    class DemandHStepModeInfo : Serializable {
        /**budgetText: 推荐预算说明
         *
         */
        var budgetText: String? = null
        var guideText: String? = null

        /**minBudget: 最小预算
         *
         */
        var minBudget: Int? = null
        /**
         *服务模式
         */
        var mode: Int? = null
        var outputText: String? = null
        var showText: String? = null
    }

    class DemandHStepBudgetInfo : Serializable {
        var guideText: String? = null
        var inputText: String? = null
        /**
         * Start and end prices in these entries are strings paired with a unit, so numeric use
         * needs parsing first.
         */
        var recPrices: List<CategoryRecommendPriceInfo>? = null
    }

    class CategoryRecommendPriceInfo : Serializable {
        var endPrice: String? = null
        var hoverText: String? = null
        var priceText: String? = null
        var startPrice: String? = null
        var unit: String? = null
    }
}
