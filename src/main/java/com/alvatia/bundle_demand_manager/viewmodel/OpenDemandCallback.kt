/*
 * Handles the result of opening a demand. A response whose data reports open triggers
 * successCallback, and anything else becomes a TinaException with code 111 and the server's
 * errMsg. On failure, certain codes first show a dialog on the current top activity, and then the
 * exception is always forwarded to failCallback.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import android.os.Bundle
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import com.alvatia.config.Config
import com.alvatia.widget.LiveDialogUtils
import com.alvatia.widget.PubLimitDialog

class OpenDemandCallback(private val successCallback:() -> Unit, private val failCallback:(TinaException)->Unit,private val viewModel: DemandDetailViewModel) :
    TinaSingleCallBack<DemandOpenResponse> {

    override fun onSuccess(response: DemandOpenResponse?) {
        // A null response or null data compares unequal to true, so it takes the failure path,
        // possibly with a null message.
        if (response?.data?.isOpenBool() == true) {
            successCallback.invoke()
        } else
            failCallback.invoke(
                TinaException(
                    111,
                    response?.errMsg
                )
            )
    }

    override fun onFail(exception: TinaException) {
        // Codes 502 and 503 show a limit dialog for the demand id from the loaded detail bean, and
        // that id is null if the details have not loaded.
        if (exception.code == 502 || exception.code == 503) {
            PubLimitDialog(
                ZbjContainer.getInstance().topActivity,
                viewModel.detailBean.value?.data?.demandId,
                null
            ).show()
        }
        if(exception.code==504){
            // Code 504 shows the server message with a pay action that opens the web bundle at
            // VAS_PRLIST followed by viewModel.demandId.
            LiveDialogUtils(ZbjContainer.getInstance().topActivity).showDialog("", exception.errorMsg, "取消", "去支付"){
                    Bundle().let {
                        it.putString("url",Config.VAS_PRLIST+viewModel.demandId)
                        ZbjContainer.getInstance().goBundle(ZbjContainer.getInstance().topActivity,"web",it)
                    }
            }
        }
        // This runs after any dialog, so callers still see every failure.
        failCallback.invoke(exception)
    }
}
