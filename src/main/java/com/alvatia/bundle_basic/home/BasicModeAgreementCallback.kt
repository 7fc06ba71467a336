package com.alvatia.bundle_basic.home

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_order.model.response.CheckAgreementReponse

class BasicModeAgreementCallback internal constructor() :
    TinaSingleCallBack<CheckAgreementReponse?> {
    override fun onSuccess(response: CheckAgreementReponse?) {
        if (response?.data?.basicAgreementDto != null) {
            ZbjDataCache.getInstance().saveModelData(
                KEY_BASIC_AGRAMEENT_DTO,
                response.data!!.basicAgreementDto!!, -1
            )
        }
    }

    override fun onFail(e: TinaException) {}

    companion object {
        private val KEY_BASIC_AGRAMEENT_DTO = "BASIC_AGRAMEENT_DTO"
    }
}
