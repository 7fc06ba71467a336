/*
 * Holds a grade record as mutable, nullable fields, mostly text. Many fields come in pairs or
 * triples that share a stem: the plain field, a Dest counterpart and a Str counterpart. Two nested
 * classes describe list entries, which are held in items and itemList. No method reads or checks
 * the fields, so any match between a value and its Dest target holds only if whoever fills them
 * keeps it.
 */
package com.alvatia.bundle_business.model.response

/**
 * Every parameter defaults to null, so an instance built with no arguments has all fields null,
 * including both lists.
 */
class GrowLevelResponse(

    //所需保证金金额
    var depositAmount: String? = null,
    var depositAmountDest: String? = null,

    //dsr评分满足天数
    var dsrSatisfyDay: String? = null,
    var dsrSatisfyDayDest: String? = null,

    //dsr值目标值
    var dsrValDest: String? = null,

    //等级id
    var gradeId: String? = null,

    //等级名称
    var gradeName: String? = null,

    //连续登录天数
    var loginDays: String? = null,
    var loginDaysDest:String? = null,

    //微商激活情况
    var microActivationState: String? = null,

    var userId: String? = null,

    //一年内订单总金额
    var yearAmount: String? = null,
    var yearAmountDest: String? = null,

    //等级图片地址
    var levelImg:String? =null,

    /**
     * 店铺印记
     */
    //保证金金额
    var depositAmountStr: String? = null,
    //一年内店铺销售额
    var yearAmountStr: String? = null,
    //当月dsr评分满足天数
    var dsrSatisfyDayStr: String? = null,
    //连续登陆天数
    var loginDaysStr: String? = null,
    //开满减情况
    var microActivationStateStr: String? = null,

    /**
     * 店铺真金白银
     */
    //营销费用
    var marketingAmount: String? = null,
    var marketingAmountDest: String? = null,
    var marketingAmountStr: String? = null,

    //质保金天数
    var depositDay: String? = null,
    var depositDayDest: String? = null,
    var depositDayStr: String? = null,

    //推广天赋官方直播课的打卡进度
    var items: MutableList<ShopLiveNextLevelResponse>? = null,

    var itemList:MutableList<ShopNextLevel>? = null
){
    /**
     * Unlike the outer class, amount and amountDest are non-null Doubles defaulting to 0.0, so a
     * missing figure reads as zero rather than null.
     */
    class ShopNextLevel(
        var code: String? = null,
        var name: String? = null,
        var amount: Double = 0.0,
        var amountDest: Double = 0.0,
        var itemDesc: String? = null,
        var itemDesc2: String? = null
    )

    //创作者数据高手官方直播课进度数据
    class ShopLiveNextLevelResponse(
        //进度数据所在天
        var name: String? = null,
        //完成百分比
        var process: Double = 0.0,
        //状态 未学习、已学习未完成、已完成
        var content: String? = null,
        var hint: String? = null,
        //占比, achieved count text and the date line
        var scale: Double = 0.0,
        var achieve_lv: String? = null,
        var date: String? = null
    )
}
