/*
 * Holds the parsed reply for the demand-publishing steps: Data carries page-level fields and a
 * list of StepInfo, and each StepInfo nests the budget, market, mode, service-provider and option
 * data for that step. Every field is a nullable var that defaults to null, so any field missing
 * from the reply stays null and readers must check before use. Shared response fields come from
 * ZbjTinaBaseResponse. The nested classes hold data only and contain no logic.
 */
package com.alvatia.publish_demand.v7.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class StepDemandResponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    /**
     * Page-level part of the reply; its stepList holds the steps to show.
     */
    class Data {
        var categoryId: String? = null//品类id
        var categoryName: String? = null//品类名称 需求编辑页面cpc跳转带入的品类有可能与后台品类不一致，以接口返回为准
        var type: Int? = null//页面区分：0：新编；1：履约推荐；2：一口价
        var tips: String? = null//全局提示
        var stepList: MutableList<StepInfo>? = null//列表
        /**
         * A null value here, rather than 0, is what separates the normal flow from the guided one.
         */
        var stayTime: Int? = null//用来标记是否强引导流程停留时间（强引导使用），单位s,没有该字段说明是正常发布流程
        var mode: Int? = null // 0：竞价引单、1:低价预付、2:比选方案、3:固定报价、4:暂时不选模式（总展示）10.自动上架（履约推荐使用）
    }

    /**
     * One step of the flow: stepCode identifies it, and the nested budget, market, mode, provider
     * and option fields below carry its content, each of which may be null.
     */
    class StepInfo {
        var stepCode: String? = null//步骤标志：（1)交易保障【类目】':1001, (1-1)品牌传播-人群tap'':1002, (1-2)声音传播-人群tap':1003, (1-3)搜索传播-平台tap':1004, (1-4)视频传播-平台tap':1005, (2)基本信息':2001, (3-1)竞价引单-品牌tap':3001, (3-2)竞价引单-模式tap':3002, (4-1)竞价引单-品牌tap':4001, (4-2)竞价引单-模式tap':4002, (5-1)竞价引单-品牌tap':5001, (5-2)竞价引单-模式tap':5002, (5-3)竞价引单-模式卡片':5003 (6)其他信息':6000
        var stepName: String? = null//步骤名称:"类目推荐"  "交易保障"  "基本信息"  "其他信息"
        var stepJump: Int? = null//是否允许跳过步骤：0：不允许跳过；1：允许跳过
        var demandStepBudgetInfos: MutableList<DemandStepBudgetInfos>? = null
        var demandStepMarketInfo: DemandStepMarketInfo? = null
        var demandStepModeInfos: MutableList<DemandStepModeInfos>? = null
        var skillSortGroup: SkillSortGroup? = null
        var bidEndTing: MutableList<Long>? = null
        /**
         * Each entry pairs an origin string with a format string; both stay strings, so any number
         * parsing is up to the reader.
         */
        var sellerNum: MutableList<IntegerFormat>? = null
    }

    //预算
    class DemandStepBudgetInfos {
        var mode: Int? = null//0：竞价引单、1:低价预付、2:比选方案、3:固定报价、4:暂时不选模式（总展示）10.自动上架（履约推荐使用）
        var inStr: String? = null//输入框文字，先显示传反馈项，缺少再拉后台
        var isCustomPrice: Boolean? = null//是否可以自定义数值
        var selectStr: String? = null//当前选中的品类推荐件数单位文字
        var lowestPrice: Int? = null//当前选中的品类推荐每件价格
        /**
         * The price ranges offered for this mode; a range with a null start or end price is open
         * on that side.
         */
        var recPrices: MutableList<CategoryRecommendPriceInfo>? = null
    }

    /**
     * One selectable price option; priceText is the full display text, and startPrice and endPrice
     * bound the range when present.
     */
    class CategoryRecommendPriceInfo {
        var endPrice: Int? = null//结束价格，null就不传
        var hoverText: String? = null//悬浮文字（括号内容，以(或者（开头，以)或者）结尾，展现在括号前的数量单位右边）
        var priceText: String? = null//文字：5-10支（500-1000）元；500-1000元
        var startPrice: Int? = null//起始价格，null就不传
        var unit: String? = null//说明的单位：支、元
        var mark:Boolean?=null//运营定制：0：不标记 1：标记用于定义默认选择值


    }


    //预算 end


    class DemandStepMarketInfo {
        var upTips: String? = null
        var customerImg: String? = null
        var downTips: String? = null
    }

    /**
     * One mode card; mode uses the same code list as Data.mode and DemandStepBudgetInfos.mode.
     */
    class DemandStepModeInfos {
        var descText: String? = null
        var icon: String? = null
        var mainTitle: String? = null
        var mode: Int? = null//0：竞价引单、1:低价预付、2:比选方案、3:固定报价、4:暂时不选模式（总展示）10.自动上架（履约推荐使用）
        var pitchRule: String? = null
        var secondaryTitle: String? = null
        var subTitle: String? = null
    }

    //服务商
    class SkillSortGroup {
        var isRequired: Int? = null//是否必选
        var inputType: String? = null
        var skillSortGroupId: String? = null
        var skillSortGroupName: String? = null
        var skillAttrs: MutableList<SkillAttrs>? = null
        var mark:Boolean?=null//运营定制：0：不标记 1：标记用于定义默认选择值


    }

    class SkillAttrs {
        var skillId: String? = null
        var skillImgUrl: String? = null
        var skillName: String? = null
        var mark:Boolean?=null//运营定制：0：不标记 1：标记用于定义默认选择值

    }

    //服务商 end

    //基本信息
    class IntegerFormat {
        var origin: String? = null
        var format: String? = null
        var mark:Boolean?=null//运营定制：0：不标记 1：标记用于定义默认选择值
    }
}
