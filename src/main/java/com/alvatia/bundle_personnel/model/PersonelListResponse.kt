/*
 * Holds one personnel list entry: position text, hire count, star score and salary format.
 */
package com.alvatia.bundle_personnel.model

class PersonelListResponse {

    /**
     * 职位多个逗号,分割
     */
    var position: String?= null
    /**
     * 服务商被企业雇佣数
     */
    var employerCount: Int?= null
    /**
     * 服务商评分
     */
    var star: String?= null
    var salaryFormat: String?= null
}
