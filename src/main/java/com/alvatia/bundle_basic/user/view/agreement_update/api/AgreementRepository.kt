/*
 * Calls the agreement endpoints asynchronously. The constructor builds AgreementApi from the
 * ZbjNet Retrofit instance using JDYNetConfig, and each method sends a fresh ZbjTinaBasePreRequest
 * with no other fields set. It then enqueues the call, passing the caller's IResCallBack as the
 * Retrofit Callback that receives the wrapped response.
 */
package com.alvatia.bundle_basic.user.view.agreement_update.api

import com.telnoren.base.model.ZbjBaseResp
import com.telnoren.base.net.IResCallBack
import com.telnoren.base.net.NetConfig
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.config.JDYNetConfig
import retrofit2.Callback

class AgreementRepository : BaseRepository() {
    val api: AgreementApi

    init {
        val netConfig = JDYNetConfig.get() as NetConfig
        api = ZbjNet.getInstance().request(netConfig).create(AgreementApi::class.java)
    }

    /**
     * 获取协议列表
     */
    fun getAgreementList(callBack: IResCallBack<AgreementResponse>) {
        api.getAgreementList(ZbjTinaBasePreRequest()).enqueue(callBack as Callback<ZbjBaseResp<AgreementResponse>>)
    }

    /**
     * 签署协议
     */
    fun agreementSign(callBack: IResCallBack<Boolean>) {
        api.agreementSign(ZbjTinaBasePreRequest()).enqueue(callBack as Callback<ZbjBaseResp<Boolean>>)
    }
}
