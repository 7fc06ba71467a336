/*
 * Holds a user's id plus membership grade id and name, all nullable.
 */
package com.alvatia.bundle_basic.user.model.shopCenter

class GrowthGradeInfoDto {
    // 当前登录用户id
    var userId: String? = null
    //  用户等级id
    var gradeId:Int?=null
    //  会员等级名称
    var gradeName:String?=null

}
