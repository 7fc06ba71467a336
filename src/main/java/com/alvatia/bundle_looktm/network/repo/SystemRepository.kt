/*
 * Wraps SystemApi suspend calls, passing each response through handle() before returning it. All
 * calls share one api instance, created with the repository.
 */
package com.alvatia.bundle_looktm.network.repo

import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.dto.handle
import com.alvatia.bundle_looktm.network.api.SystemApi
import com.alvatia.bundle_looktm.searchresult.common.SensitiveBean
import com.alvatia.config.LooktmNetConfig

class SystemRepository : BaseRepository() {

    /**
     * Built from the LooktmNetConfig settings; every method below calls through it.
     */
    val api: SystemApi = ZbjNet.getInstance().request(LooktmNetConfig.get()).create(SystemApi::class.java)


    /**
     * JT-CMS
     * @param cpkey string 应用名称
     * @param cprl string 场景，默认为looktmAppIndex
     */
    suspend fun getJtCmsData(cpkey: String? = null, cprl: String? = "looktmAppIndex"): JTCmsDto? {
        return api.getJtCmsData(cpkey, cprl).handle()
    }

    /**
     * CSMS
     * @param keyWord 关键词
     */
    suspend fun compareSensitive(keyWord: String? = null): SensitiveBean {
        // The !! turns a null result from handle() into a NullPointerException, so callers get
        // either a non-null SensitiveBean or an exception.
        return api.compareSensitive(keyWord).handle()!!

    }

    /**
     * 获取前端模板管理接口，加载前端模板信息
     */
    suspend fun getFrontManagerList() : JTCmsDto.JTCmsItemDto?{
        return api.getFrontManagerList().handle()
    }



}
