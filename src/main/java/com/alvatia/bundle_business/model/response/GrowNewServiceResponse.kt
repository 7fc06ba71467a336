package com.alvatia.bundle_business.model.response

/**
 * userStage starts at 0, meaning no stage, while every other field starts null.
 */
class GrowNewServiceResponse {

    var shopId: String? = null  //店铺id

    //0：未开启 1：可进入新手编辑 2：可进入新手流量编辑 3：可进入新手编辑，且有历史修改记录
    var newState: String? = null    //是否是新手店铺

    var graduateState: String? = null   //是否满足毕业标准 0:不满足, 1:满足

    /**
     * 店铺所处阶段
     *
     * 0 没有阶段
     * 1 赠送流量阶段
     * 2 赠送流量结束一直到首笔在线交易完成
     * 3 首笔在线交易完成一直到开店X天内
     * 4 开店X天后到新手引导任务完成
     */
    var userStage: Int? = 0
}
