/*
 * Models the response for an enterprise detail screen: a single nullable Data payload groups one
 * optional object per page section, and each section is built from the small nested classes below.
 * Nearly every field is a mutable var that starts as null, so each value can be set after
 * construction and readers must handle any of them being absent. The few non-null fields start at
 * fixed defaults instead. DigitalAssetsSectionDto is the only class with behaviour: it implements
 * MultiItemEntity, so a multi-item list adapter can pick a layout from its module_id.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The whole payload sits in data, which stays null until it is assigned, so callers check it
 * before reading any section.
 */
class EnterpriseDetailInfoResp : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        /**
         * bindType starts at 1, while bindState starts as null, so reading bindType without
         * setting it gives 1 rather than null.
         */
        var bindType: Int? = 1
        var bindState: Int? = null
        /**
         * Reuses the Data type of EnterpriseCardInfoResp, so changes to that class also change
         * this field.
         */
        var companyInfoDto: EnterpriseCardInfoResp.Data? = null
        var newsActionDto: NewsActionDto? = null
        /**
         * Each entry carries its own module_id, which serves as the item type when the list is
         * shown in a multi-item adapter.
         */
        var digitalAssetsSectionDtoList: MutableList<DigitalAssetsSectionDto>? = null
        var dynamicsSectionDto: DynamicsSectionDto? = null
        var riskSectionDto: RiskSectionDto? = null
        var toDoSectionDto: ToDoSectionDto? = null
        var humanResSectionDto: HumanResSectionDto? = null
        var reportEntranceDto: ReportEntranceDto? = null
        var companyModuleSummaryDto: FindIndexSummaryVO? = null
    }

    /**
     * The constructor has no default value, so every instance must be created with a moduleId. The
     * value is copied into a mutable var, so reassigning module_id later also changes what
     * getItemType returns.
     */
    class DigitalAssetsSectionDto(moduleId: Int) : MultiItemEntity {
        var module_id = moduleId
        var title: String? = null
        var scoreInfo: ScoreInfo? = null
        var digitalAssetsDtoList: List<DigitalAssetsDto>? = null

        // The module id doubles as the adapter's item type
        override fun getItemType(): Int {
            return module_id
        }
    }

    /**
     * Every score is kept as a String, so numeric use needs parsing and must cope with null or
     * non-numeric text.
     */
    class FindIndexSummaryVO(){
        var busInfoScore: String? = null
        var brandScore: String? = null
        var iprScore: String? = null
        var digitScore: String? = null
        var riskScore: String? = null
        var id: String? = null
        var companyId: String? = null
        var linkMoreUrl: String? = null
        var linkMoreTitle: String? = null
        var title: String? = null
        var fatRiskScore: String? = null
        var manageRiskScore: String? = null
        var lawRiskScore: String? = null
        var totalScore: String? = null
    }

    class ScoreInfo {
        var title: String? = null
        var score: String? = null
        var subTitle: String? = null
        var subTitleColor: String? = null
        var linkUrl: String? = null
        var bgColor: String? = null
        var textColor: String? = null
        var arrowIcon: String? = null
    }

    class DigitalAssetsDto {
        var icon: String? = null
        var title: String? = null
        var jumpUrl: String? = null
        var quantity: String? = null
        var quantityDesc: String? = null
        var colourlessIcon: String? = null
        var firstTitle: String? = null
    }

    class DynamicsSectionDto {
        var statistics: List<Statistics>? = null
        var dynamicsDtoList: List<DynamicsDto>? = null

        var nonDataDynamicsView: NonDataView? = null
    }

    class DynamicsDto {
        var id: String? = null
        var eventId: String? = null
        var dynamicCategory: String? = null
        var dynamicBody: String? = null
        var content: String? = null
        var statusName: String? = null
        var statusColor: String? = null
        var assetModule: Int? = null
        var jumpUrl: String? = null
        var pushTime: String? = null
        var read: Int? = null
        var companyId: String? = null
        var unionId: String? = null
        var userId: String? = null
    }

    class NonDataView {
        var icon: String? = null
        var mainTitle: String? = null
        var subheading: String? = null
        var jumpCopy: String? = null
        var jumpUrl: String? = null
        var bindType: Int? = null
        /**
         * Unlike the nullable fields around it, emptyUrl is a plain Int that defaults to 0.
         */
        var emptyUrl = 0
    }

    class HumanResSectionDto {
        var salaryDistribution: PayingPositions? = null
        var highPayingPositions: PayingPositions? = null
        var hrResource: List<HrResource>? = null
    }

    class HrResource {
        var type: Int? = null
        var count: Int? = null
        var countDesc: String? = null
        var unit: String? = null
        var sign: String? = null
        var title: String? = null
        var jumpUrl: String? = null
        var unbindText: String? = null
        var unbindBtn: String? = null
        /**
         * bind is a non-null Int that starts at 1, just like Data.bindType.
         */
        var bind = 1
    }

    class PayingPositions {
        var columnarItems: List<ColumnarItems>? = null
        /**
         * maxValue defaults to 0f, so scaling any ColumnarItems.value against it must handle the
         * zero case to avoid dividing by zero.
         */
        var maxValue: Float = 0.toFloat()
    }

    class ColumnarItems {
        var classifyName: String? = null
        var value: Float = 0.toFloat()
    }

    class NewsActionDto {
        var countDesc: String? = null
        var count: String? = null
        var linkMoreUrl: String? = null
        var news: List<News>? = null
    }

    class News {
        var id: String? = null
        var title: String? = null
        /**
         * These names use snake_case while the rest of the file uses camelCase; renaming them
         * changes the property names that any name-based mapping sees.
         */
        var publish_content: String? = null
        var publish_date: String? = null
        var publishDateDesc: String? = null
        var url: String? = null //跳转url
        var come_from: String? = null
        /**
         * company_id holds a list of ids rather than a single value.
         */
        var company_id: List<String>? = null
    }

    class ReportEntranceDto {
        var text: String? = null
        var linkUrl: String? = null
        var imgSrc: String? = null
    }

    class RiskSectionDto {
        var riskStatistics: List<RiskStatistics>? = null
        var riskDtoList: List<RiskDto>? = null

        var nonDataRiskView: NonDataView? = null
    }

    class RiskDto

    {
        var id: String? = null
        var eventId: String? = null
        var pushTime: String? = null
        var assetModule: Int? = null
        var riskBody: String? = null
        var riskLabel: String? = null
        var riskContent: String? = null
        var riskGrade: String? = null
        var backColor: String? = null
        var color: String? = null
        var jumpUrl: String? = null
        var companyId: String? = null
        var unionId: String? = null
        var userId: String? = null
        // The grade is held twice: as riskGrade text and as riskGradeValue, a nullable Int.
        var riskGradeValue: Int? = null
        var ignored: String? = null
    }

    class RiskStatistics {
        var type: Int? = null
        var typeName: String? = null
        /**
         * quantity is an Int here but a String in Statistics, so the two kinds of statistics
         * cannot share quantity handling.
         */
        var quantity: Int? = null
        var quantityDesc: String? = null
    }

    class ToDoSectionDto {
        var statistics: List<Statistics>? = null
        var scrollList: List<ScrollList>? = null

        var nonDataTodoView: NonDataView? = null
        /**
         * Typed as NonView, which has a different set of fields from the NonDataView in
         * nonDataTodoView.
         */
        var notBindTodoView: NonView? = null
    }

    class NonView {
        var icon: String? = null
        var copy: String? = null
        var btnCopy: String? = null
        var linkUrl: String? = null
    }

    class ScrollList {
        var assetModule: Int? = null
        var todoCategory: String? = null
        var eventId: String? = null
        var id: String? = null
        var content: String? = null
        var optBtn: String? = null
        var jumpUrl: String? = null
        var unionId: String? = null
    }

    class Statistics {
        var type: Int? = null
        var typeName: String? = null
        var quantity: String? = null
        var quantityDesc: String? = null
        var csort: String? = null
    }
}
