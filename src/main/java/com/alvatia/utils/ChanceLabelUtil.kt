/*
 * Asks Tina for the label configuration of one position code and passes the response data to
 * callBack. callBack receives null both when the response has no data and when the call fails.
 */
package com.alvatia.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.chance.model.ChanceLabelConfigRequest
import com.alvatia.bundle_basic.chance.model.ChanceLabelConfigResponse

class ChanceLabelUtil {

    fun getLabelsDisplayKind(currentPositionCode: Int, callBack: (ChanceLabelConfigResponse.Data?) -> Unit) {
        val tina = Tina.build()
        val request = ChanceLabelConfigRequest().apply {
            this.positionCode = currentPositionCode
        }
        tina.call(request).callBack(object : TinaSingleCallBack<ChanceLabelConfigResponse> {
            override fun onSuccess(response: ChanceLabelConfigResponse) {
                // Equivalent to passing response.data directly, so a null here looks the same to
                // callers as the failure case below.
                if (response.data != null) {
                    callBack(response.data)
                } else {
                    callBack(null)
                }
            }

            override fun onFail(msg: TinaException) {
                callBack(null)
            }
        }).request()
    }

}
