/*
 * Models a publish request as a tree of nested holders. The outer object carries demand and seller
 * ids, a Header, and a Body whose TradeCoreData wraps an EditReqDTO. EditReqDTO gathers base,
 * detail, employer and purchased-service sections. Almost every field is nullable and defaults to
 * null, so a caller fills only what it has and leaves the rest empty. Every type is Serializable
 * and carries @Keep, so shrinking tools leave these classes and their members in place.
 */
package com.alvatia.bundle_public.model

import androidx.annotation.Keep
import com.alvatia.bundle_demand_manager.model.detail.EnsureLabelInfoItem
import java.io.Serializable
import java.math.BigDecimal

/**
 * The outer demandId and sellerId are separate from the same-named fields inside EditReqDTO, so
 * setting one never updates the other.
 */
@Keep
data class PublishReqDTOX(
    var body: Body? = null,
    var demandId: Long? = null,
    var header: Header? = null,
    var sellerId: Long? = null
) : Serializable {
    /**
     * jsonExtendAttributes holds extra attributes as a raw string, next to the typed
     * tradeCoreData, and nothing here parses or checks it.
     */
    @Keep
    data class Body(
        var jsonExtendAttributes: String? = null,
        var tradeCoreData: TradeCoreData? = null
    ) : Serializable

    /**
     * A new Header already has sign set to "123" and markCheck set to 1, while step and the other
     * fields start as null; callers must overwrite these defaults if they need other values.
     */
    @Keep
    data class Header(
        var sign: String? = "123",
        var step: Int? = null,
        var markCheck: Int? = 1,
        var unionJson: String? = null,
        var version: String? = null
    ) : Serializable

    /**
     * This publishType is independent of EditReqDTO.publishType, so the two can hold different
     * values.
     */
    @Keep
    data class TradeCoreData(
        var editReqDTO: EditReqDTO? = null,
        var publishType: Int? = null
    ) : Serializable

    @Keep
    data class ServiceExtras(
        var serviceExtraId: String? = null,
        var serviceExtraNum: Int? = null
    ) : Serializable

    /**
     * step, demandId and publishType also appear at other levels of this tree, and no code keeps
     * the copies in agreement. Each copy must be filled in wherever it is read.
     */
    @Keep
    data class EditReqDTO(
        var editBaseDto: EditBaseDto? = null,
        var editDetailDto: EditDetailDto? = null,
        var editEmployerDto: EditEmployerDto? = null,
        var buyServiceDTO: BuyServiceDTO? = null,
        var editType: Int? = null,
        var step: Int? = null,
        var demandId: Long? = null,
        var publishType: Int? = null,
        var queryType: Int? = null,
        var openState: Int? = null,
        var sellerId: Int? = null,
        var extInfo: ExtInfo? = null,
        var serveState: Int? = null,
        var rate: Double? = null
    ) : Serializable

    /**
     * sceneInfoDTO nests a further holder, so it stays null unless a caller creates and attaches
     * one.
     */
    @Keep
    data class ExtInfo(
            var pubCustom: Boolean? = null,
            var serviceId: Long? = null,
            var serviceBaseCategoryId: Long? = null,
            var sceneInfoDTO: SceneInfoDTO? = null,
    ) : Serializable

    @Keep
    data class SceneInfoDTO(
        var shieldIcon: String? = null,
        var shieldTitle: String? = null,
        var shieldDesc: String? = null,
    ) : Serializable

    /**
     * Unlike most holders here, this is a plain class and not a data class. It has no generated
     * equals, hashCode, copy or toString, so two instances compare by identity.
     */
    @Keep
    class EditBaseDto : Serializable {
        var baseCategory1Id: Int? = null
        var baseCategory1Name: String? = null
        var baseCategory2Id: Int? = null
        var baseCategory2Name: String? = null
        var baseCategoryId: Int? = null
        var baseCategoryName: String? = null
        var content: String? = null
        var dayAverageTime: Int? = null//	每日服务时间（小时)
        var dayAverageTimeDesc: String? = null//	每日服务时间描述
        var deliverDate: Long? = null//日期
        var demandMark: Int? = null//需求标签
        var demandTitle: String? = null//需求标题
        var drillingCateFlag: String? = null//是否钻取类目
        var employDuration: Int? = null//周期持续数量
        var employDurationDesc: String? = null//缺省工作时长描述
        var employDurationUnit: String? = null
        var publishMode: Int? = null //发布模式

        var fileList: MutableList<File>? = null//	附件列表
        /**
         * This is the only non-null Boolean in the model, so it is always present and is false
         * unless set.
         */
        var isNotCheckServiceKeyword: Boolean = false//	是否不检测服务关键词
        var mark: String? = null//不要服务商报价的人(逗号分割)
        var price: BigDecimal? = null//期望单价
        var priceMax: BigDecimal? = null//预算最大金额
        var priceMin: BigDecimal? = null//预算最小金额
        var priceText: String? = null//自定义内容
        var priceType: Int? = null//价格类型
        var rewardAmount: BigDecimal? = null//悬赏金额
        var settleManner: Int? = null//结算方式
        var unit: String? = null//时间单位 如：天 次
        var workManner: Int? = null//工作方式
        var workTime: MutableList<Int>? = null
        /**
         * The initializer runs on each construction, so every instance gets its own mutable list
         * holding 1 through 5. Changing one instance's list leaves every other instance untouched.
         */
        var preCheckTypeList: MutableList<Int> = mutableListOf(1, 2, 3, 4, 5)
    }

    /**
     * EditDetailDto is also a plain class, so it too has no value-based equality or copy.
     */
    @Keep
    class EditDetailDto : Serializable {
        var address: String? = null//工作地点详细地址
        var allowedBidNum: Int? = null//允许的报价个数
        var appointment: Appointment? = null//邀约时间
        var categoryConfigDto: String? = null
        var companyRegion: Region? = null
        var deliverDate: Long? = null//期望交付时长
        var educationalBackground: Int? = null//学历
        var employDuration: Int? = null//雇佣周期
        var endTime: Long? = null// 结束日期
        var ensureLabelList: MutableList<EnsureLabelInfoItem>? = null
        var experience: Int? = null//工作经验要求
        var openBillRequirement: Int? = null//开票要求
        var opportunityItems: MutableList<BusCategory>? = null//商机
        var reactionTimeRequirement: Int? = null//响应时间要求
        var recruitEndDate: Long? = null//截止日期
        var recruitNum: Int? = null//招聘数量
        var region: Region? = null
        var sellerScale: Int? = null//服务商规模
        var sellerType: Int? = null//服务商类型
        var serviceRequirements: MutableList<ServiceInfoConfigItem>? = null//服务要求
        var skillCategoryDto: ArrayList<SkillCategoryDto>? = null//技能类目
        var skillConfigDto: String? = null// 技能配置
        var weekAverageTime: Int? = null//每周平均服务时间
        var workManner: Int? = null//工作方式
        /**
         * regions starts as an empty list rather than null, and allowedContact starts as a list
         * holding the single value 0.
         */
        var regions: List<Region>? = listOf()//多地区选择
        var allowedContact: List<Int>? = mutableListOf(0)//允许请求方联系的时间
        var serviceCity: ServiceCity? = null

        /**
         * Defaults to a one-element list with "不限", the same default EditEmployerDto uses. Each
         * class builds its own list.
         */
        var contactTimeCustoms: List<String?>? = mutableListOf("不限")
    }

    /**
     * allowedContact and contactTimeCustoms repeat the EditDetailDto defaults here. The two sets
     * of lists are independent, so changing one class's lists leaves the other's as they were.
     */
    @Keep
    data class EditEmployerDto(
        var employerName: String? = null,    //	雇主名称
        var employerType: Int? = null,    //	雇主类型
        var enterpriseScale: Int? = null,       //	企业规模
        var enterpriseScaleStr: String? = null,
        var industry: Int? = null,
        var industry2: Int? = null,
        var industry2Name: String? = null,
        var industryName: String? = null,
        var office: Int? = null,
        var officeStr: String? = null,
        var allowedContact: List<Int>? = mutableListOf(0), //	允许联系的时间
        var contactTimeCustoms: List<String?>? = mutableListOf("不限"),    //不限时传不限
        var contactType: String? = null,
        var choseContactTime: String? = null,
        var editEmployerDto: String? = null,
        var mobile: String? = null,
        var entityCods: String? = null,
        var entityCompanyId: String? = null,
        var companyIndustry: String? = null
    ) : Serializable

    /**
     * Per the field comment, filePath is a local path and fileUrl is a separate value. Both are
     * optional, so either may be null.
     */
    @Keep
    data class File(
        var fileExt: String? = null,
        var fileName: String? = null,
        var fileSize: Int? = null,
        var fileUrl: String? = null,
        var filePath: String? = null//本地地址
    ) : Serializable

    /**
     * type defaults to 0, the non-custom case in the field comment; set it to 1 for a custom
     * entry.
     */
    @Keep
    data class BusCategory(
        var categoryId: String? = null,      //主数据尾级类目对应id
        var editProblem: String? = null,     //编辑引导
        var opportName: String? = null,      //商机类目名
        var opportTitle: String? = null,     //商机名
        var intro: String? = null,
        var type: Int? = 0,//1 自定义 0 不是
    ) : Serializable

    @Keep
    data class Region(
        var areaId: Int? = null,
        var areaName: String? = null,
        var cityId: Int? = null,
        var cityName: String? = null,
        var provinceId: Int? = null,
        var provinceName: String? = null,
    ) : Serializable

    /**
     * buyOtherServices holds further BuyServiceDTO instances, so purchases can nest to any depth.
     * A null or empty list ends a branch. This is a plain class, so nested items compare by
     * identity.
     */
    @Keep
    class BuyServiceDTO(
        var buyOtherServices: MutableList<BuyServiceDTO>? = null,
        var serviceId: String? = null,
        var count: Int? = null,
        var opportunityItems: MutableList<BusCategory>? = null,
        var deliverDeadline: Int? = null,
        var serviceVersion: Int? = null,
        var serviceExtras: MutableList<ServiceExtras>? = null
    ) : Serializable

    @Keep
    data class ServiceInfoConfigItem(
        var optionKey: String? = null, // 选项key
        var optionName: String? = null,   // 选项名称
        var optionValue: String? = null, // 选项值
        var optionChoiceType: String? = null, // 是否可自定义
        var tagId: String? = null,    // 服务类别标签id
        var tagName: String? = null,   // 服务类别标签名称
        var unit: String? = null,  // 单位
        var tagSysType: String? = null,
        var tagSysTypeDes: String? = null,
    ) : Serializable

    @Keep
    data class SkillCategoryDto(
        var categoryId: Int? = null,
        var skillSortGroupId: String? = null,
        var skillSortGroupName: String? = null,
        var skillId: String? = null,
        var skillName: String? = null
    ) : Serializable

    @Keep
    data class Appointment(
        var date: String? = null, // 日期
        var timeRange: String? = null// 时间段
    ) : Serializable

    /**
     * All four city identifiers are kept as strings, including the ones that hold ids.
     */
    @Keep
    data class ServiceCity(
            /** 城市Id */
            var zbCityCode: String? = null,
            /** 城市名称 */
            var zbjCityName: String? = null,
            /** 合作方城市Id */
            var zmnCityCode: String? = null,
            /** 合作方城市名称 */
            var zmnCityName: String? = null,
    ) : Serializable
}
