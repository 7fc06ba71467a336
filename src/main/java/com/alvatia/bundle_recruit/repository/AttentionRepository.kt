/*
 * Queries, adds and deletes attention records for a position through the attention API. Each call
 * runs inside the base repository's request wrapper. Each one builds a fresh request object with
 * arType set to 1 and fills it from the arguments. It then returns the handled response as
 * request's result. Add and delete take the sender id from the user cache on each call.
 */
package com.alvatia.bundle_recruit.repository

import com.telnoren.base.model.handle
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_recruit.api.AttentionApi
import com.alvatia.bundle_recruit.model.request.RecruitAddAttentionRequest
import com.alvatia.bundle_recruit.model.request.RecruitDeleteAttentionRequest
import com.alvatia.bundle_recruit.model.request.RecruitSearchAttentionRequest

class AttentionRepository : BaseRepository() {

    private val attentionApi: AttentionApi =
        ZbjNet.getInstance().request().create(AttentionApi::class.java)

    /**
     * Resolves to the handled Boolean of the query; both ids are forwarded unchanged.
     */
    suspend fun fetchQueryAttention(
        searchUserId: String,
        positId: String,
    ): Boolean = request {
        RecruitSearchAttentionRequest().run {
            arType = 1
            this.positId = positId
            this.searchUserId = searchUserId
            // The labeled return leaves the request lambda, not just run, so the handled response
            // becomes request's value.
            return@request attentionApi.fetchQuery(this).handle()
        }
    }

    suspend fun fetchAddAttention(
        companyId: String,
        positId: String,
        toUserId: String,
    ): Any? = request {
        RecruitAddAttentionRequest().run {
            arType = 1
            this.companyId = companyId
            // Read from the user cache each time rather than stored in the repository, so it
            // reflects the current user.
            this.fromUserId = UserCache.getInstance().getUserId()
            this.positId = positId
            this.toUserId = toUserId
            return@request attentionApi.fetchAdd(this).handle()
        }
    }

    suspend fun fetchDelAttention(
        companyId: String,
        positId: String,
        toUserId: String,
    ): Any? = request {
        // Carries the same fields as the add request, so both target one record by company,
        // position and both user ids.
        RecruitDeleteAttentionRequest().run {
            arType = 1
            this.companyId = companyId
            this.fromUserId = UserCache.getInstance().getUserId()
            this.positId = positId
            this.toUserId = toUserId
            return@request attentionApi.fetchDelete(this).handle()
        }
    }
}
