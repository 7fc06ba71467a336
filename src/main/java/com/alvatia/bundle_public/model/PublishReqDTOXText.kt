/*
 * Holds a demand publish request as text fields grouped into base, detail and employer parts under
 * one demand id. Every property is nullable and defaults to null. There is no logic or validation
 * here, and amounts, counts and dates are all kept as strings. The nested types implement
 * Serializable, but the outer class does not.
 */
package com.alvatia.bundle_public.model

import java.io.Serializable

/**
 * Generated equality compares the nested parts with their own equals. EditBaseDto and
 * EditDetailDto are plain classes, so those parts match only when they are the same instances.
 */
data class PublishReqDTOXText(
    var currentDemandId: Long? = null,
    var editBaseDto: EditBaseDto? = null,
    var editDetailDto: EditDetailDto? = null,
    var editEmployerDto: EditEmployerDto? = null,
) {
    class EditBaseDto : Serializable {
        var baseCategoryName: String? = null
        var content: String? = null
        //标准的 几小时/天
        var dayAverageTimeDesc: String? = null
        //标准的 标题
        var demandTitle: String? = null
        var employDurationDesc: String? = null
        var employDurationUnit: String? = null
        var fileList: String? = null
        var paymentsType: String? = null
        var rewardAmount: String? = null
        //标准的 预算，元/
        var rewardTotalPrice: String? = null
        //标准的 远程/现场
        var workManner: String? = null
        //标准的 日期，周二四
        var workTime: String? = null
    }

    class EditDetailDto : Serializable {
        var categoryKill: String? = null
        var educationalBackground: String? = null
        var employDuration: String? = null
        //标准的 保险工作经验三年
        var experience: String? = null
        var recruitEndDate: String? = null
        //标准的 0
        var recruitNum: String? = null
        var regions: String? = null
        //专业技能要求，Excel
        var skilltext: String? = null
        var weekAverageTime: String? = null
        var workManner: String? = null
    }

    /**
     * Unlike the other two parts, this is a data class, so equality and copy cover all seventeen
     * properties.
     */
    data class EditEmployerDto(
        var topSelectedId: String? = null,
        var identityinfoName: String? = null,
        var employerNameLabel: String? = null,
        var employerName: String? = null,
        var industryTextLabel: String? = null,
        var employerText: String? = null,
        var enterpriseScaleStrLabel: String? = null,
        //标准的 10~20人
        var enterpriseScaleStr: String? = null,
        var industry2Name: String? = null,
        //标准的 互联网·互联网
        var industryName: String? = null,
        var officeStr: String? = null,
        var contactTitle: String? = null,
        var contectDesc: String? = null,
        var allowedContact: String? = null,
        var contactType: String? = null,
        //标准的 周二四
        var choseContactTime: String? = null,
        var mobile: String? = null,
    ) : Serializable
}
