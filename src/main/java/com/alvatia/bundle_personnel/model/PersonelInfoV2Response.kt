/*
 * Groups a personnel profile into one nested structure: base details, quality scores, service
 * statistics, and lists of skills, services, education, cases, work history, certificates and
 * labels. Every field is nullable and starts null, so any section or list may be absent, and
 * readers must check each one before use. The nested classes are plain mutable holders with no
 * logic. Nothing here ties fields together or checks their values, so consistency between related
 * IDs and names rests entirely with whoever fills them.
 */
package com.alvatia.bundle_personnel.model

import com.alvatia.widget.LabelLayout.LabelResponse

class PersonelInfoV2Response {

    /**
     * shopId inside this section is a String, the same type as PersonelInfoRequest.shopId, so the
     * two can be compared directly.
     */
    var baseDto: BaseDto? = null
    var qualityDto: QualityDto? = null
    var serveDto: ServeDto? = null
    /**
     * A null list and an empty list are different values here, and this class does nothing to turn
     * one into the other.
     */
    var skillList: List<SkillList>? = null
    /**
     * Entries use this file's own ServiceList, not PersonelServiceResponse.ServiceList, even
     * though the two share most field names.
     */
    var serviceList: List<ServiceList>? = null
    var educList: List<EducList>? = null
    var caseList: List<CaseList>? = null
    var workList: List<WorkList>? = null
    var certificateList: List<CertificateList>? = null
    /**
     * This uses the widget's LabelResponse.LabelList type instead of a nested class, as
     * CaseList.labelList does too.
     */
    var labelList: List<LabelResponse.LabelList>? = null

    class BaseDto {
        var areaId: Int? = null
        /**
         * 姓名
         */
        var name: String? = null
        /**
         * 性别
         */
        var sex: String? = null
        var identityStatus: Int? = null
        /**
         * 简介
         */
        var intro: String? = null
        /**
         * 字符串年份
         */
        var firstWorkTime: String? = null
        var cityName: String? = null
        /**
         * 年龄
         */
        var age: Int? = null
        var areaName: String? = null
        var introDetail: String? = null
        var shopAvatar: String? = null
        var onlineStatus: Int? = null
        var provinceName: String? = null
        /**
         * 认证 URL
         */
        var shopCertUrl: String? = null
        var shopId: String? = null
        /**
         * provinceId and cityId are Strings while areaId is an Int, so comparing or joining these
         * location IDs needs a conversion first.
         */
        var provinceId: String? = null
        var cityId: String? = null
    }

    class EducList {
        /**
         * 专业
         */
        var majorName: String? = null
        /**
         * 学校
         */
        var schoolName: String? = null
        /**
         * 学历
         */
        var education: String? = null
        /**
         * The times are Long here, unlike the String start and end times in CaseList and WorkList,
         * so shared date handling must cope with both types.
         */
        var endTime: Long? = null
        var startTime: Long? = null
    }
    //服务分项数据样式
    class QualityDto {
        /**
         * Each entry pairs a text name with a String score; serialNo is also a String, so sorting
         * by it is lexical, which puts "10" before "2".
         */
        var dsrList: List<DsrList>? = null

        /**
         * 评分
         */
        var overallScore: String? = null
        /**
         * 是否显示
         */
        var labelDisplay: Int? = null
        /**
         * 超越行业:label文案
         */
        var labelText: String? = null
    }

    /**
     * One scored item inside QualityDto.dsrList.
     */
    class DsrList {
        /**
         * 名称
         */
        var text: String? = null
        /**
         * 评分
         */
        var value: String? = null
        var serialNo: String? = null
    }

    /**
     * Every count and rate here is a String, so any arithmetic, comparison or number formatting
     * must parse it first and handle text that does not parse.
     */
    class ServeDto {
        /**
         * 服务商下雇主数
         */
        var srvEmployerNum: String? = null
        /**
         * 回复率
         */
        var replyRate: String? = null
        /**
         * 参与订单数
         */
        var partakeOrderNum: String? = null
        /**
         * 好评率
         */
        var goodCommentRate: String? = null
    }

    /**
     * categoryId and categoryName sit beside the level-one and level-two category fields, and
     * nothing here relates them to either level.
     */
    class SkillList {
        var categoryName: String? = null

        /**
         * 类目一ID
         */
        var category1id: String? = null
        /**
         * 类目二ID
         */
        var category2id: String? = null
        /**
         * 从业时间年份：字符串
         */
        var joinFrom: String? = null
        /**
         * 是否驻场
         */
        var isResident: String? = null
        /**
         * 类目一name
         */
        var category1Name: String? = null

        var category2Name: String? = null
        var categoryId: String? = null
    }

    /**
     * Its labelList holds AttrList name and ID pairs, while CaseList.labelList holds the widget
     * label type, so the two label lists cannot share one renderer unchanged.
     */
    class ServiceList {
        /**
         * 标准图
         */
        var standardImgUrl: String? = null
        /**
         * 服务ID
         */
        var serviceId: String? = null
        /**
         * 标签集合
         */
        var labelList: List<AttrList>? = null
        /**
         * 标题
         */
        var title: String? = null
        /**
         * 封面图
         */
        var imgUrl: String? = null
        /**
         * 二级类目ID
         */
        var category2Id: String? = null
        /**
         * 三级类目ID
         */
        var category3Id: String? = null
        /**
         * 二级类目名
         */
        var category2Name: String? = null
        var category3Name: String? = null
        /**
         * 用户ID
         */
        var userId: String? = null
        /**
         * 最多协作期
         */
        var leadTime: String? = null
        /**
         * 起始金额
         */
        var amount: String? = null
        /**
         * 金额单位
         */
        var amountUnit: String? = null
        /**
         * This is a per-service rate kept apart from ServeDto.goodCommentRate, and it is also a
         * String.
         */
        var goodCommentRate: String? = null
        /**
         * 被领单数
         */
        var saleCount: String? = null
        /**
         * 交付方式
         */
        var deliveryMethod: String? = null
        /**
         * 一级类目ID
         */
        var category1Id: String? = null
        var category1Name: String? = null
    }



    /**
     * views and amount are Strings, so counting, summing or sorting cases by them needs parsing.
     */
    class CaseList {
        /**
         * 标签
         */
        var labelList: List<LabelResponse.LabelList>? = null
        /**
         * 用户ID
         */
        var userId: String? = null
        /**
         * 三级类目ID
         */
        var category3Id: String? = null
        var caseId: String? = null
        /**
         * 封面图
         */
        var imgUrl: String? = null
        /**
         * 起始金额
         */
        var amount: String? = null
        /**
         * 二级类目ID
         */
        var category2Id: String? = null
        /**
         * 二级类目名
         */
        var category2Name: String? = null
        /**
         * 描述
         */
        var summary: String? = null
        /**
         * 阅览次数
         */
        var views: String? = null
        /**
         * startTime and endTime are plain Strings whose format this class does not fix.
         */
        var endTime: String? = null
        var startTime: String? = null
        /**
         * 一级类目ID
         */
        var category1Id: String? = null
        var category1Name: String? = null
        /**
         * 三级类目名
         */
        var category3Name: String? = null
        var title: String? = null
        /**
         * caseOldId is a field separate from caseId, and nothing here keeps the two in step.
         */
        var caseOldId: String? = null
    }

    /**
     * Both position and positionId are kept, and nothing checks that they match.
     */
    class WorkList {
        var endTime: String? = null
        /**
         * 简介
         */
        var introduction: String? = null
        var positionId: String? = null
        var position: String? = null
        var companyName: String? = null
        var startTime: String? = null
    }

    /**
     * getDate and validTime are plain Strings, and this class does no validity or expiry check.
     */
    class CertificateList {
        var name: String? = null
        var getDate: String? = null
        var validTime: String? = null
        var userId: String? = null
        /**
         * 证书id
         */
        var id: String? = null
        /**
         * 水印证书URL
         */
        var watermarkUrl: String? = null
    }

    /**
     * A name and ID pair used only by ServiceList.labelList in this file.
     */
    class AttrList {
        var valName: String? = null
        var valId: String? = null
    }


}
