/*
 * Submits a sales lead as GET query parameters through one Retrofit Call, which the caller must
 * execute or enqueue to get a BaseChanceDto<AddChanceResp>.
 */
package com.alvatia.bundle_looktm.network.api

import com.alvatia.bundle_looktm.dto.AddChanceResp
import com.alvatia.bundle_looktm.dto.BaseChanceDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Only regName, mobile, chanceType and itemid lack defaults. Every other query has a non-null
 * default such as sid=3740, so it is sent on each request, because Retrofit skips only null
 * values.
 */
interface ChanceApi {

    /**
     * 添加机会
     *   @param regName 姓名
     *   @param mobile 电话号码
     *	 @param chanceType 子渠道
     */
    @GET("chanceapi/add/chance")
    fun commitChance(
        @Query("json") json: String = "1",
        @Query("reg_name") regName: String,
        @Query("mobile") mobile: String,
        @Query("chanceType") chanceType: String,
        @Query("union_uid") uId: String = "",
        @Query("union_itemid") itemid: String,
        @Query("reg_username") regUsername: String = "",
        @Query("appMarketType") appMarketType: String = "999",
        @Query("is_default") isDefault: String = "0",
        @Query("sid") sid: String = "3740",
        @Query("createMode") createMode: String = "1",
        @Query("preferentialType") preferentialType: String = "",
        @Query("preferentialTypeList") preferentialTypeList: String = ""
    ): Call<BaseChanceDto<AddChanceResp>>
}
