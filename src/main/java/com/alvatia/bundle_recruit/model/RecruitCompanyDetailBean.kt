/*
 * Describes one company's recruiting detail: its base profile, addresses, welfare labels, the
 * staff in charge of posts, post categories, cities and individual posts, each held in a nested
 * class. The outer class only stores these values and derives nothing. positionTotal is a separate
 * field next to the positions list, and no code here ties the two together. Every constructor
 * parameter of the outer class is a nullable var, so readers must handle null for any list or
 * number.
 */
package com.alvatia.bundle_recruit.model

/**
 * Items inside employees and positions are non-null when the list is present, while every other
 * list here may also hold null items.
 */
class RecruitCompanyDetailBean(
        var addresses: List<Address?>?,      //公司地址
        var companyBaseSearch: CompanyBaseSearch?,
        //标签福利
        var companyWelfareLabs: List<String?>?,
        var dataId: String?,
        //岗位人员
        var employees: List<Employee>?,
        //类型职位
        var positionCategorys: List<PositionCategory?>?,
        //城市
        var positionCitys: List<PositionCity?>?,
        var positionTotal: Int?,
        //公司岗位
        var positions: List<Position>?,
        var scene: String?,
        //全景
        var workEnvironments: List<String?>?
) {
    /**
     * Region codes are stored as numbers next to their names, and this class does not keep each
     * code and name pair matched.
     */
    class Address(
            var address: String?,       //详细地址
            //区
            var areaCode: Int?,
            var areaName: String?,
            //市
            var cityCode: Int?,
            var cityName: String?,
            var detail: String?,
            var id: Int?,
            var loc: String?,
            var name: String?,
            //省
            var provinceCode: Int?,
            var provinceName: String?,
            var type: String?
    )

    /**
     * Each numeric code, such as financingStatus or overTime, has a matching ...Name field holding
     * its text, and this class does not keep the two in sync.
     */
    class CompanyBaseSearch(
            var companyEnterprise: Int?,
            var companyEnterpriseName: String?,
            var companyId: String?,
            var companyIndustry: Int?,
            var companyIndustryName: String?,       //行业名称
            var companyLogo: String?,
            var companyName: String?,
            var financingStatus: Int?,
            var financingStatusName: String?,
            var halfTime: Int?,
            var halfTimeName: String?,
            var introduce: String?,
            var overTime: Int?,
            var overTimeName: String?,
            var positionTotal: Int?,
            var shortName: String?,
            var workTime: String?
    )

    /*
    岗位人员
     */
    class Employee(
            //职位头像
            var dutyHeadPath: String?,
            var dutyUserId: Int?,
            //负责人名字
            var dutyUserName: String?,
            //职位名字
            var employeeDuty: String?,
            var id: Int?,
            //当前职位所属人的工作名字
            var positionNames: List<Any?>?,
            //岗位数量
            var positionNum: Int?
    )

    //类型职位
    class PositionCategory(
            var ids: List<Any?>?,
            //数量
            var number: Int?,
            //类型职位id
            var positionType: Int?,
            //类型职位名称
            var positionTypeName: String?
    )

    //工作城市
    class PositionCity(
            //区
            var areaId: Int?,
            var areaName: String?,
            //市
            var cityId: Int?,
            var cityName: String?,
            //省
            var provinceId: Int?,
            var provinceName: String?
    )

    //公司岗位
    class Position(
            //市
            var cityId: Int?,
            var cityName: String?,
            var dutyUserId: Int?,
            //负责人名字
            var dutyUserName: String?,
            //职位头像
            var dutyUserHeadPath: String?,
            var employeeDuty: String?,
            //岗位的最大月薪
            var maxSalary: Int?,
            var minSalary: Int?,
            //岗位所属公司名称
            var name: String?,
            var positionExperience: Int?,
            //岗位工作经验
            var positionExperienceName: String?,
            var positionId: String?,
            var positionType: Int?,
            var positionTypeName: String?,
            //招聘类型
            var recruitType: Int?,
            var recruitTypeName: String?,
            //学历
            var education: Int?,
            var educationName: String?,
            //岗位的固定或者绩效
            var salaryFormat: String?,
            var salaryStructure: Int?
    )

    //公司福利
    class CompanyWelfareLabVosBean {
        /**
         * Its ids are strings, unlike the Int ids of Address and Employee.
         */
        var companyId: String? = null
        /**
         * createTime and updateTime default to 0 and are not nullable, so an unset time reads as 0
         * rather than null.
         */
        var createTime: Long = 0
        var id: String? = null
        var updateTime: Long = 0
        var welfareId: String? = null
        /**
         * welfareIsAudit is a non-null Int that starts at 0, and welfareIsAuditName holds its text
         * form.
         */
        var welfareIsAudit = 0
        var welfareIsAuditName: String? = null
        var welfareName: String? = null
    }

    //工作场景
    class WorkEnvironment {
        /**
         * Unlike CompanyWelfareLabVosBean, its times are nullable, so an unset time is null here.
         */
        var companyId: String? = null
        var createTime: Long? = null
        var id: String? = null
        var optionType: Int? = null
        var updateTime: Long? = null
        /**
         * weStatus and weType are numeric codes paired with weStatusName and weTypeName for
         * display.
         */
        var weStatus: Int? = null
        var weStatusName: String? = null
        var weType: Int? = null
        var weTypeName: String? = null
        var weUrl: String? = null
    }
}
