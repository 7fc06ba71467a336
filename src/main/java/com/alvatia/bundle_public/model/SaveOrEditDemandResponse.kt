/*
 * Response model for the save-or-edit demand call; the result fields sit in the nested Data
 * object, which may itself be null.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Declared as a data class, so equality, hashCode and copy are derived from the data property.
 */
data class SaveOrEditDemandResponse(
    val data: Data?
):ZbjTinaBaseResponse() {
    /**
     * Every field is nullable with a null default, so any field missing from the reply stays null.
     */
    data class Data (
        /**
         * 需求id
         */
        var demandId: Long? = null,
        /**
         * 商机ID
         */
        var bjsChanceId: String? = null,

        var orderId:Long?=null,
        /**
         * 是否成功
         */
        var isSuccess:Boolean?=null,

        var payUrl:String?=null,
        /**
         * 关联任务
         */
        var taskFailVO: TaskFailResp? = null,
        var aiContent:String?=null,
        var demandTitle:String?=null,
        var demandContent:String?=null
    )
}
