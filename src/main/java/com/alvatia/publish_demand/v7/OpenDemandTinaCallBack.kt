/*
 * Handles the reply to opening a demand. On both outcomes it reports the result to the given
 * callback, opens the configured success page in the web container if there is one, dismisses the
 * loading dialog and finishes the activity. A failure also shows its error message as a toast.
 */
package com.alvatia.publish_demand.v7

import android.os.Bundle
import android.text.TextUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_demand_manager.model.response.DemandOpenResponse
import kotlin.jvm.internal.Ref

class OpenDemandTinaCallBack(
    private val callback: (Boolean) -> Unit, private val activity: PublishDemandV7Activity,
    private val demandId: Ref.ObjectRef<Long>
) : TinaSingleCallBack<DemandOpenResponse> {

    override fun onSuccess(response: DemandOpenResponse?) {
        callback.invoke(true)
        // The literal text demandId in the URL is replaced by the shared id, so ...?id=demandId
        // with id 42 becomes ...?id=42. The emptiness check covers the !!.
        if (!TextUtils.isEmpty(activity.allConfigData?.successVO?.h5Url)) {
            val bundle = Bundle()
            bundle.putString(
                "url", activity.allConfigData?.successVO?.h5Url!!.replace(
                    "demandId",
                    demandId.element.toString(), false
                )
            )
            ZbjContainer.getInstance().goBundle(activity, "web", bundle)
        }
        activity.demandV7LoadingDialog.dismiss()
        activity.finish()
    }

    /**
     * Same steps as onSuccess, except that it reports false and adds the toast.
     */
    override fun onFail(exception: TinaException) {
        callback.invoke(false)
        if (!TextUtils.isEmpty(activity.allConfigData?.successVO?.h5Url)) {
            val bundle = Bundle()
            bundle.putString(
                "url", activity.allConfigData?.successVO?.h5Url!!.replace(
                    "demandId",
                    demandId.element.toString(), false
                )
            )
            ZbjContainer.getInstance().goBundle(activity, "web", bundle)
        }
        ToastUtil.toastShortMessage(exception.errorMsg)
        activity.demandV7LoadingDialog.dismiss()
        activity.finish()
    }
}
