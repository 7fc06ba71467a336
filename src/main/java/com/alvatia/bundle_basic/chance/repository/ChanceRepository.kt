/*
 * Wraps ChanceApi so callers can submit a chance or fetch its floor configuration asynchronously;
 * each method enqueues the Retrofit Call and reports through the given IResCallBack, and the class
 * declares only the api field.
 */
package com.alvatia.bundle_basic.chance.repository

import com.telnoren.base.net.IResCallBack
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_basic.chance.api.ChanceApi
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigRequest
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse
import com.alvatia.bundle_basic.chance.model.CommitChanceRequest
import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import com.alvatia.config.BuyerLiteNetConfig

class ChanceRepository : BaseRepository() {
    /**
     * Built once per repository instance from the BuyerLiteNetConfig network setup.
     */
    val api: ChanceApi =
        ZbjNet.getInstance().request(BuyerLiteNetConfig.get()).create(ChanceApi::class.java)

    //提交商机
    fun commitChance(
        request: CommitChanceRequest,
        callback: IResCallBack<CommitChanceResponse>
    ) {
        // enqueue returns at once; the result arrives later through the callback.
        api.commitChance(request).enqueue(callback)
    }

    //获取商机配置
    fun chanceFloorConfig(
        request: ChanceFloorConfigRequest,
        callback: IResCallBack<ChanceFloorConfigResponse>
    ) {
        api.chanceFloorConfig(request).enqueue(callback)
    }
}
