/*
 * Fetches patent details. getDmPatentDetailsById forwards both ids to PatentDetailApi, passes the
 * response through handle and returns its result.
 */
package com.alvatia.bundle_looktm.network.repo

import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_looktm.detail.patent.PatentDetailBean
import com.alvatia.bundle_looktm.dto.handle
import com.alvatia.bundle_looktm.network.api.PatentDetailApi
import com.alvatia.config.LooktmNetConfig

class PatentDetailRepository : BaseRepository() {


    val api: PatentDetailApi = ZbjNet.getInstance().request(LooktmNetConfig.get())
        .create(PatentDetailApi::class.java)


    suspend fun getDmPatentDetailsById(detailId: String?, sceneId: String?): PatentDetailBean? {
        // Because of the safe call, a null response yields null directly and handle is skipped.
        return api.getDmPatentDetailsById(detailId, sceneId)?.handle()
    }

}
