/*
 * Declares the Retrofit endpoints that add, check and remove a saved position record. Each call
 * posts its request object as the body, and every method is suspend, so it must be called from a
 * coroutine.
 */
package com.alvatia.bundle_recruit.api

import com.telnoren.base.model.ZbjBaseResp
import com.alvatia.bundle_recruit.model.request.RecruitAddAttentionRequest
import com.alvatia.bundle_recruit.model.request.RecruitDeleteAttentionRequest
import com.alvatia.bundle_recruit.model.request.RecruitSearchAttentionRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AttentionApi {
    //收藏
    @POST("recruitment/attention/record/add")
    suspend fun fetchAdd(@Body req: RecruitAddAttentionRequest): ZbjBaseResp<Any>
    //查询收藏
    @POST("recruitment/attention/record/searchIsAttentionPosition")
    suspend fun fetchQuery(@Body req: RecruitSearchAttentionRequest): ZbjBaseResp<Boolean>
    //取消收藏
    @POST("recruitment/attention/record/delete")
    suspend fun fetchDelete(@Body req: RecruitDeleteAttentionRequest): ZbjBaseResp<Any>
}
