/*
 * Exposes one suspending balance query. It builds the AccountApi from the ZbjNet instance with the
 * JDYNetConfig settings, sends a new ZbjTinaBasePreRequest inside the request block inherited from
 * BaseRepository, and returns what handle() yields.
 */
package com.alvatia.bundle_business.repository

import com.telnoren.base.model.handle
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_business.api.AccountApi
import com.alvatia.bundle_business.model.response.AccountBalanceResponse
import com.alvatia.config.JDYNetConfig

class AccountRepository : BaseRepository() {

    val api: AccountApi = ZbjNet.getInstance().request(JDYNetConfig.get()).create(AccountApi::class.java)

    /**
     * 查询商户余额账户信息列表
     */
    suspend fun fetchQueryAccountBalance(): AccountBalanceResponse {
        return request {
            api.getBalance(ZbjTinaBasePreRequest()).handle()
        }
    }

}
